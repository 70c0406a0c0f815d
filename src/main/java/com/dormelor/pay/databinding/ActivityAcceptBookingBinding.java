/*
 * Wraps the inflated activity_accept_booking layout so callers reach its pager, divider and title
 * bar through final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks the three views up in a fixed order and builds the binding only when all are found;
 * otherwise it throws with the resource name of the first absent id. The root must be a
 * LinearLayout for the cast in bind to succeed.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

public final class ActivityAcceptBookingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; its declared type is why bind casts the passed view to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeLockableViewPager acceptViewPager;

  @NonNull
  public final DividerCV dividerToolbarView;

  @NonNull
  public final TitleNavBarCV mamipayAcceptBookingToolbar;

  public ActivityAcceptBookingBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeLockableViewPager acceptViewPager, @NonNull DividerCV dividerToolbarView,
      @NonNull TitleNavBarCV mamipayAcceptBookingToolbar) {
    this.rootView = rootView;
    this.acceptViewPager = acceptViewPager;
    this.dividerToolbarView = dividerToolbarView;
    this.mamipayAcceptBookingToolbar = mamipayAcceptBookingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree comes back detached and the caller must place getRoot itself,
    // for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while still letting a non-null parent supply
    // layout params. Attaching is then done once, explicitly, below. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_accept_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptBookingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the first missing one.
    int id;
    // A null lookup breaks out of this labelled block and skips the return, so control reaches the
    // throw below only when a view is missing.
    missingId: {
      id = R.id.acceptViewPager;
      SwipeLockableViewPager acceptViewPager = ViewBindings.findChildViewById(rootView, id);
      if (acceptViewPager == null) {
        break missingId;
      }

      id = R.id.dividerToolbarView;
      DividerCV dividerToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (dividerToolbarView == null) {
        break missingId;
      }

      id = R.id.mamipayAcceptBookingToolbar;
      TitleNavBarCV mamipayAcceptBookingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mamipayAcceptBookingToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityAcceptBookingBinding((LinearLayout) rootView, acceptViewPager,
          dividerToolbarView, mamipayAcceptBookingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
