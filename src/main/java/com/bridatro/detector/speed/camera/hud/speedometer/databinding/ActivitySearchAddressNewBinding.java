/*
 * Holds typed references to the views of the activity_search_address_new layout. It binds the same
 * fifteen views as ActivitySearchAddressBinding plus three more: a ConstraintLayout Group, an
 * AppCompatImageView and an AppCompatTextView. inflate creates the layout and passes its root to
 * bind, which looks up all eighteen views in turn. A single missing view aborts with a
 * NullPointerException naming its id, so a constructed binding always carries every view. getRoot
 * returns the root ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

/**
 * Implements ViewBinding; getRoot is the member that interface requires, and the static inflate
 * and bind methods are the only ways to obtain an instance.
 */
public final class ActivitySearchAddressNewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once by the constructor, and is non-null because bind
   * refuses to build a binding without it.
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

  @NonNull
  public final EditText etAddress;

  /**
   * A ConstraintLayout Group is a helper that draws nothing itself. Changing its visibility
   * applies to the views it references, so this one field can show or hide several views together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeleteAll;

  @NonNull
  public final ImageView ivDeleteInput;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view with R.id.iv_empty must be
   * of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ImageView ivSelectLocationIcon;

  @NonNull
  public final ImageView ivSelectMyLocationIcon;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Declared as AppCompatTextView; as with ivEmpty, the layout's view with R.id.tv_empty must have
   * a compatible class.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final TextView tvSelectMyLocationText;

  @NonNull
  public final TextView tvSelectOnMapText;

  /**
   * Private, so the only caller is bind, which reaches it only after all eighteen lookups returned
   * non-null views.
   */
  private ActivitySearchAddressNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDeleteHistory, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clSelect, @NonNull ConstraintLayout clSelectLocation,
      @NonNull ConstraintLayout clSelectMyLocation, @NonNull EditText etAddress,
      @NonNull Group groupEmpty, @NonNull ImageView ivBack, @NonNull ImageView ivDeleteAll,
      @NonNull ImageView ivDeleteInput, @NonNull AppCompatImageView ivEmpty,
      @NonNull ImageView ivSelectLocationIcon, @NonNull ImageView ivSelectMyLocationIcon,
      @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvEmpty,
      @NonNull TextView tvSelectMyLocationText, @NonNull TextView tvSelectOnMapText) {
    this.rootView = rootView;
    this.clDeleteHistory = clDeleteHistory;
    this.clSearch = clSearch;
    this.clSelect = clSelect;
    this.clSelectLocation = clSelectLocation;
    this.clSelectMyLocation = clSelectMyLocation;
    this.etAddress = etAddress;
    this.groupEmpty = groupEmpty;
    this.ivBack = ivBack;
    this.ivDeleteAll = ivDeleteAll;
    this.ivDeleteInput = ivDeleteInput;
    this.ivEmpty = ivEmpty;
    this.ivSelectLocationIcon = ivSelectLocationIcon;
    this.ivSelectMyLocationIcon = ivSelectMyLocationIcon;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvSelectMyLocationText = tvSelectMyLocationText;
    this.tvSelectOnMapText = tvSelectOnMapText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root receives no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySearchAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflate build layout params for the root; false keeps the return value
    // the layout's own root, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_search_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view below rootView in alphabetical order of id name. When several are
   * missing, the message names only the first one in that order.
   */
  @NonNull
  public static ActivitySearchAddressNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // For example, if every view up to et_address is present but group_empty is absent, the break
    // exits with id equal to R.id.group_empty, skipping the fourteen later lookups.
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

      // group_empty is checked like any other view: a Group is itself a View with an id, so
      // findChildViewById can return it.
      id = R.id.group_empty;
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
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

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // Only reached when every lookup succeeded; the cast requires rootView to be a
      // ConstraintLayout, matching the type of the private field.
      return new ActivitySearchAddressNewBinding((ConstraintLayout) rootView, clDeleteHistory,
          clSearch, clSelect, clSelectLocation, clSelectMyLocation, etAddress, groupEmpty, ivBack,
          ivDeleteAll, ivDeleteInput, ivEmpty, ivSelectLocationIcon, ivSelectMyLocationIcon, line,
          recyclerView, tvEmpty, tvSelectMyLocationText, tvSelectOnMapText);
    }
    // getResourceName gives the package:type/entry name of the failing id for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
