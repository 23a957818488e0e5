/*
 * Holds typed references to the views of the activity_search_address layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each of fifteen child views by id, stops at the first one missing, and
 * otherwise passes them all with the root to the private constructor. A missing view ends binding
 * with a NullPointerException naming its id, so an instance exists only when every view was found.
 * getRoot returns that root view.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Implements ViewBinding, so getRoot can be used wherever a ViewBinding's root view is expected.
 */
public final class ActivitySearchAddressBinding implements ViewBinding {
  /**
   * Kept private with getRoot as its only accessor; bind fills it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are set once in the constructor. Each is non-null because bind returns
   * only after finding it, this one under R.id.cl_delete_history.
   */
  @NonNull
  public final ConstraintLayout clDeleteHistory;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final ConstraintLayout clSelectLocation;

  @NonNull
  public final ConstraintLayout clSelectMyLocation;

  /**
   * Typed EditText; if the view with R.id.et_address is of another class, the assignment from
   * findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivDeleteInput;

  @NonNull
  public final ImageView ivSelectLocationIcon;

  @NonNull
  public final ImageView ivSelectMyLocationIcon;

  /**
   * Typed only as View, so nothing beyond the base View class is assumed for R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelectMyLocationText;

  @NonNull
  public final TextView tvSelectOnMapText;

  /**
   * Private, so instances come only from bind, which passes a value for every argument only after
   * each lookup succeeded.
   */
  private ActivitySearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteHistory, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clSelectLocation,
      @NonNull ConstraintLayout clSelectMyLocation, @NonNull EditText etAddress,
      @NonNull ImageView ivBack, @NonNull ImageView ivDeleteAll, @NonNull ImageView ivDeleteInput,
      @NonNull ImageView ivSelectLocationIcon, @NonNull ImageView ivSelectMyLocationIcon,
      @NonNull View line, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSelectMyLocationText, @NonNull TextView tvSelectOnMapText) {
    this.rootView = rootView;
    this.clDeleteHistory = clDeleteHistory;
    this.clSearch = clSearch;
    this.clSelect = clSelect;
    this.clSelectLocation = clSelectLocation;
    this.clSelectMyLocation = clSelectMyLocation;
    this.etAddress = etAddress;
    this.ivBack = ivBack;
    this.ivDeleteAll = ivDeleteAll;
    this.ivDeleteInput = ivDeleteInput;
    this.ivSelectLocationIcon = ivSelectLocationIcon;
    this.ivSelectMyLocationIcon = ivSelectMyLocationIcon;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvSelectMyLocationText = tvSelectMyLocationText;
    this.tvSelectOnMapText = tvSelectOnMapText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets inflate build layout params for the root, while false keeps inflate returning
    // the layout's own root rather than parent. Attaching, when asked for, is done by the addView
    // below, so bind always receives the right view.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView, in alphabetical order of id name, and builds the
   * binding. rootView must be a ConstraintLayout because of the cast in the return statement.
   */
  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // For example, if cl_delete_history and cl_search are found but cl_select is not, the break
    // leaves id set to R.id.cl_select and the remaining lookups never run.
    missingId: {
      id = R.id.cl_delete_history;
      ConstraintLayout clDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteHistory == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.cl_select_location;
      ConstraintLayout clSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLocation == null) {
        break missingId;
      }

      id = R.id.cl_select_my_location;
      ConstraintLayout clSelectMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (clSelectMyLocation == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_all;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      id = R.id.iv_delete_input;
      ImageView ivDeleteInput = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteInput == null) {
        break missingId;
      }

      id = R.id.iv_select_location_icon;
      ImageView ivSelectLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_my_location_icon;
      ImageView ivSelectMyLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectMyLocationIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_select_my_location_text;
      TextView tvSelectMyLocationText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMyLocationText == null) {
        break missingId;
      }

      id = R.id.tv_select_on_map_text;
      TextView tvSelectOnMapText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOnMapText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySearchAddressBinding((ConstraintLayout) rootView, clDeleteHistory,
          clSearch, clSelect, clSelectLocation, clSelectMyLocation, etAddress, ivBack, ivDeleteAll,
          ivDeleteInput, ivSelectLocationIcon, ivSelectMyLocationIcon, line, recyclerView,
          tvSelectMyLocationText, tvSelectOnMapText);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
