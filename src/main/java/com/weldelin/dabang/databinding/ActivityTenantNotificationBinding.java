/*
 * Exposes the tenant notification screen's views as typed final fields so that callers can reach
 * them without looking them up again. Both inflate overloads end in bind, and a caller that
 * already holds an inflated root can call bind directly. bind looks up nine views by ID in a fixed
 * order and builds the instance only when every one of them is present. Otherwise it throws,
 * naming the first ID that was absent. The instance holds nothing but these references, and
 * getRoot returns the root that was bound.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV;

public final class ActivityTenantNotificationBinding implements ViewBinding {
  /**
   * Holds the view that was given to bind, cast to ConstraintLayout; getRoot returns this same
   * object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionResultButton;

  @NonNull
  public final ImageView avatarResultImageView;

  @NonNull
  public final HorizontalFilterCV categoryFilter;

  @NonNull
  public final TextView descriptionResultTextView;

  @NonNull
  public final ViewPager2 notificationTenantViewPager;

  @NonNull
  public final LinearLayout resultNotificationView;

  @NonNull
  public final FrameLayout shimmerMoreView;

  @NonNull
  public final TextView titleResultTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Stores each reference as given, with no lookups or null checks; bind is the path that confirms
   * every view exists before calling this.
   */
  public ActivityTenantNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionResultButton, @NonNull ImageView avatarResultImageView,
      @NonNull HorizontalFilterCV categoryFilter, @NonNull TextView descriptionResultTextView,
      @NonNull ViewPager2 notificationTenantViewPager,
      @NonNull LinearLayout resultNotificationView, @NonNull FrameLayout shimmerMoreView,
      @NonNull TextView titleResultTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.actionResultButton = actionResultButton;
    this.avatarResultImageView = avatarResultImageView;
    this.categoryFilter = categoryFilter;
    this.descriptionResultTextView = descriptionResultTextView;
    this.notificationTenantViewPager = notificationTenantViewPager;
    this.resultNotificationView = resultNotificationView;
    this.shimmerMoreView = shimmerMoreView;
    this.titleResultTextView = titleResultTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTenantNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated with no parent layout parameters and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view; with true it would return
    // the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_tenant_notification, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since a null parent makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so reaching the return
    // means all nine views were found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID that
      // failed; if several views are absent, only the first in this order is reported.
      id = R.id.actionResultButton;
      AppCompatButton actionResultButton = ViewBindings.findChildViewById(rootView, id);
      if (actionResultButton == null) {
        break missingId;
      }

      id = R.id.avatarResultImageView;
      ImageView avatarResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarResultImageView == null) {
        break missingId;
      }

      id = R.id.categoryFilter;
      HorizontalFilterCV categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.descriptionResultTextView;
      TextView descriptionResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionResultTextView == null) {
        break missingId;
      }

      id = R.id.notificationTenantViewPager;
      ViewPager2 notificationTenantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationTenantViewPager == null) {
        break missingId;
      }

      id = R.id.resultNotificationView;
      LinearLayout resultNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (resultNotificationView == null) {
        break missingId;
      }

      id = R.id.shimmerMoreView;
      FrameLayout shimmerMoreView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMoreView == null) {
        break missingId;
      }

      id = R.id.titleResultTextView;
      TextView titleResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleResultTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityTenantNotificationBinding((ConstraintLayout) rootView, actionResultButton,
          avatarResultImageView, categoryFilter, descriptionResultTextView,
          notificationTenantViewPager, resultNotificationView, shimmerMoreView, titleResultTextView,
          toolbarView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
