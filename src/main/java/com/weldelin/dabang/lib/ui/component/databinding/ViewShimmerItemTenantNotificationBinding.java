/*
 * Binds the view_shimmer_item_tenant_notification layout: a root ConstraintLayout that holds a
 * RoundedImageView and four AppCompatImageViews, kept as final fields. Both inflate overloads
 * inflate the layout and hand the root to bind. bind resolves each child by id in the order the
 * fields are declared. It builds the instance only when all five are found, and otherwise throws a
 * NullPointerException that names the first absent id.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewShimmerItemTenantNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView iconImageView;

  /**
   * Same object as rootView; bind casts the root for this field rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainItemView;

  @NonNull
  public final AppCompatImageView messageImageView;

  @NonNull
  public final AppCompatImageView subMessageImageView;

  @NonNull
  public final AppCompatImageView timeImageView;

  @NonNull
  public final AppCompatImageView titleImageView;

  public ViewShimmerItemTenantNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iconImageView, @NonNull ConstraintLayout mainItemView,
      @NonNull AppCompatImageView messageImageView,
      @NonNull AppCompatImageView subMessageImageView,
      @NonNull AppCompatImageView timeImageView, @NonNull AppCompatImageView titleImageView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.mainItemView = mainItemView;
    this.messageImageView = messageImageView;
    this.subMessageImageView = subMessageImageView;
    this.timeImageView = timeImageView;
    this.titleImageView = titleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemTenantNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerItemTenantNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without adding it; the addView below does the attaching, and with attachToParent true it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_shimmer_item_tenant_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerItemTenantNotificationBinding bind(@NonNull View rootView) {
    // The first required child that is missing leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iconImageView;
      // The generic lookup result is cast on assignment, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RoundedImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // This cast runs after the icon lookup, so when the icon is missing the absent id is
      // reported before a wrongly typed root can throw ClassCastException.
      ConstraintLayout mainItemView = (ConstraintLayout) rootView;

      id = R.id.messageImageView;
      AppCompatImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.subMessageImageView;
      AppCompatImageView subMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (subMessageImageView == null) {
        break missingId;
      }

      id = R.id.timeImageView;
      AppCompatImageView timeImageView = ViewBindings.findChildViewById(rootView, id);
      if (timeImageView == null) {
        break missingId;
      }

      id = R.id.titleImageView;
      AppCompatImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      return new ViewShimmerItemTenantNotificationBinding((ConstraintLayout) rootView, iconImageView,
          mainItemView, messageImageView, subMessageImageView, timeImageView, titleImageView);
    }
    // id still holds the lookup that failed. For example, if both timeImageView and titleImageView
    // are absent, the timeImageView check breaks first, so the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
