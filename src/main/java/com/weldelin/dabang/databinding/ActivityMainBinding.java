/*
 * Gives typed fields for the three required views of the activity_main layout. inflate inflates
 * the layout and hands the root to bind. bind checks each view by id and throws a
 * NullPointerException naming the first one missing, or builds the binding with the root cast to
 * ConstraintLayout.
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
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BottomNavigationView mainNavigationView;

  @NonNull
  public final ViewPager2 mainViewPager;

  public ActivityMainBinding(ConstraintLayout rootLayout, LoadingView loadingView,
      BottomNavigationView mainNavigationView, ViewPager2 mainViewPager) {
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.mainNavigationView = mainNavigationView;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; it is also used during inflation to give
   * the root fitting layout params.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its id.
    int id;
    // If a lookup fails, the code breaks here with id holding that view's id; with loadingView
    // present but mainNavigationView absent, the message names mainNavigationView.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainNavigationView;
      BottomNavigationView mainNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationView == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three lookups have passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, loadingView, mainNavigationView,
          mainViewPager);
    }
    // Turns the id into package:type/entry form, so the message names the missing view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
