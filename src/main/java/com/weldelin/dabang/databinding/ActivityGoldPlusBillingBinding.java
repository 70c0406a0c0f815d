/*
 * Binds the Gold Plus billing screen's layout to typed references for nine views: the root
 * ConstraintLayout, an app bar with a collapsing toolbar, a tab layout, a view pager, a
 * swipe-to-refresh container, a title, a loading view and a toolbar view. inflate builds the
 * layout and passes it to bind; bind can also be called on a view that already holds the layout.
 * bind resolves each required child by id in a fixed order, and any missing child aborts with an
 * exception naming that id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.views.DetailToolbarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGoldPlusBillingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppBarLayout gpAppBar;
   @NonNull
   public final CollapsingToolbarLayout gpCollapseToolbar;
   @NonNull
   public final TabLayout gpTabLayout;
   @NonNull
   public final DetailToolbarView gpToolbar;
   @NonNull
   public final ViewPager gpViewPager;
   @NonNull
   public final LoadingView loadingView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;
   @NonNull
   public final TextView titlePageTextView;

   public ActivityGoldPlusBillingBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout gpAppBar, @NonNull CollapsingToolbarLayout gpCollapseToolbar, @NonNull TabLayout gpTabLayout, @NonNull DetailToolbarView gpToolbar, @NonNull ViewPager gpViewPager, @NonNull LoadingView loadingView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titlePageTextView) {
      this.rootView = rootView;
      this.gpAppBar = gpAppBar;
      this.gpCollapseToolbar = gpCollapseToolbar;
      this.gpTabLayout = gpTabLayout;
      this.gpToolbar = gpToolbar;
      this.gpViewPager = gpViewPager;
      this.loadingView = loadingView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.titlePageTextView = titlePageTextView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Looks up eight children in declaration order and only then builds the binding, so every field
    * of the result is non-null.
    */
   @NonNull
   public static ActivityGoldPlusBillingBinding bind(@NonNull View rootView) {
      String missingId;
      // id is overwritten before each lookup, so after a failed lookup it still names the view
      // that was missing. For example, a missing gpViewPager leaves id at R.id.gpViewPager after
      // four successful lookups.
      int id = R.id.gpAppBar;
      AppBarLayout gpAppBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (gpAppBar != null) {
         id = R.id.gpCollapseToolbar;
         CollapsingToolbarLayout gpCollapseToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
         if (gpCollapseToolbar != null) {
            id = R.id.gpTabLayout;
            TabLayout gpTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (gpTabLayout != null) {
               id = R.id.gpToolbar;
               DetailToolbarView gpToolbar = (DetailToolbarView) ViewBindings.findChildViewById(rootView, id);
               if (gpToolbar != null) {
                  id = R.id.gpViewPager;
                  ViewPager gpViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                  if (gpViewPager != null) {
                     id = R.id.loadingView;
                     LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
                     if (loadingView != null) {
                        id = R.id.swipeRefreshLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                        if (swipeRefreshLayout != null) {
                           id = R.id.titlePageTextView;
                           TextView titlePageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                           if (titlePageTextView != null) {
                              // Reached only after all eight lookups succeed. The cast means the
                              // bound view's top element must be a ConstraintLayout, or a
                              // ClassCastException is thrown here.
                              return new ActivityGoldPlusBillingBinding((ConstraintLayout) rootView, gpAppBar, gpCollapseToolbar, gpTabLayout, gpToolbar, gpViewPager, loadingView, swipeRefreshLayout, titlePageTextView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the numeric id of the missing view into its resource name for the exception text.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates with no parent, so no container's layout params are applied to the root.
    */
   @NonNull
   public static ActivityGoldPlusBillingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup) null, false);
   }

   @NonNull
   public static ActivityGoldPlusBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false so that inflate returns the layout root. When attachToParent
      // is true, the view is added to parent by hand below, which requires parent to be non-null.
      // It is attached before bind runs, so a missing view throws after the view is already added.
      View root = inflater.inflate(R.layout.activity_gold_plus_billing, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
