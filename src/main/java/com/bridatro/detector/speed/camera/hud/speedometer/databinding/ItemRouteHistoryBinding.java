/*
 * Binds the item_route_history layout: a date text view and a nested RecyclerView for detail rows.
 * Both inflate overloads create the tree and pass it to bind. bind requires both children and
 * otherwise throws naming the missing ID. Nothing here gives the RecyclerView an adapter or layout
 * manager, so callers must set those on rvHistoryDetail themselves.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class ItemRouteHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryDetail;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemRouteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHistoryDetail, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.rvHistoryDetail = rvHistoryDetail;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled only by the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_route_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteHistoryBinding bind(@NonNull View rootView) {
    int id;
    // rv_history_detail is checked before tv_date, so if both are missing the message names
    // rv_history_detail.
    missingId: {
      id = R.id.rv_history_detail;
      RecyclerView rvHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws a ClassCastException
      // here.
      return new ItemRouteHistoryBinding((ConstraintLayout) rootView, rvHistoryDetail, tvDate);
    }
    // id still names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
