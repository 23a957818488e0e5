/*
 * Binds the layout_notification_remote_view layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind finds a close image, a
 * nested LinearLayout and two text views, then returns a binding holding them with the root, or
 * throws naming the first missing id. getRoot returns the LinearLayout.
 */
package com.bridatro.detector.speed.camera.hud.speedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatro.detector.speed.camera.hud.speedometer.R;

public final class LayoutNotificationRemoteViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind. Code that changes the layout's root element
   * must change this type and that cast together.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested LinearLayout found by its own id. It is separate from the root, even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvContent;

  private LayoutNotificationRemoteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTitle, @NonNull TextView tvAppName,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.tvAppName = tvAppName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToParent true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.layout_notification_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order decides which id is reported. For example, if iv_close is present but
    // ll_title is absent, id holds R.id.ll_title at the break, and tv_app_name and tv_content are
    // never checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutNotificationRemoteViewBinding((LinearLayout) rootView, ivClose, llTitle,
          tvAppName, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
