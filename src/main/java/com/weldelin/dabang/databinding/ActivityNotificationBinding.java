/*
 * Binds the activity_notification layout to typed, final references for its category filter,
 * toolbar and pager. Callers either call inflate, which builds the tree and hands its root to
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id and
 * constructs the binding only when all three are found. Otherwise it throws a NullPointerException
 * that names the first id it could not find, so a returned binding never holds a null child.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterCV;

public final class ActivityNotificationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalFilterCV categoryFilter;

  @NonNull
  public final MamiToolbarView notificationToolbarView;

  @NonNull
  public final ViewPager2 notificationViewPager;

  public ActivityNotificationBinding(ConstraintLayout rootView,
      @NonNull HorizontalFilterCV categoryFilter, @NonNull MamiToolbarView notificationToolbarView,
      @NonNull ViewPager2 notificationViewPager) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.notificationToolbarView = notificationToolbarView;
    this.notificationViewPager = notificationViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout_* attributes have nothing to
    // resolve against, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout root rather than parent,
    // which is the view bind needs; parent still supplies layout params. parent must be non-null
    // whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out of the labelled block with id still holding the id that failed,
    // which skips the return and reaches the error path below.
    missingId: {
      id = R.id.categoryFilter;
      HorizontalFilterCV categoryFilter = (HorizontalFilterCV) ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.notificationToolbarView;
      MamiToolbarView notificationToolbarView = (MamiToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (notificationToolbarView == null) {
        break missingId;
      }

      id = R.id.notificationViewPager;
      ViewPager2 notificationViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (notificationViewPager == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((ConstraintLayout) rootView, categoryFilter,
          notificationToolbarView, notificationViewPager);
    }
    // Example: if categoryFilter is found but notificationToolbarView is not, id still holds
    // R.id.notificationToolbarView, and getResourceName gives a name of the form
    // package:id/notificationToolbarView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
