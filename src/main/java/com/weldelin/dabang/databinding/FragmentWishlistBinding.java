/*
 * Binds the views of the wishlist fragment layout to typed fields. The inflate overloads create
 * the tree from R.layout.fragment_wishlist, optionally add it to a parent, and call bind. Bind
 * finds the app bar views, back icon, title, view pager and tab layout under the root and passes
 * them, with the root cast to CoordinatorLayout, to the constructor. Any missing child makes bind
 * throw a NullPointerException that names its ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWishlistBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; all other fields are views found beneath it.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appBarView;

  @NonNull
  public final BasicIconCV backImageView;

  @NonNull
  public final TextView favoriteTitleView;

  @NonNull
  public final CustomViewPager historyViewPager;

  @NonNull
  public final TabLayout wishListTabLayout;

  public FragmentWishlistBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout appBarView, @NonNull BasicIconCV backImageView,
      @NonNull TextView favoriteTitleView, @NonNull CustomViewPager historyViewPager,
      @NonNull TabLayout wishListTabLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarView = appBarView;
    this.backImageView = backImageView;
    this.favoriteTitleView = favoriteTitleView;
    this.historyViewPager = historyViewPager;
    this.wishListTabLayout = wishListTabLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root that bind
    // needs. Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The layout ID is app_bar though the field is appBar, so any lookup of this view by ID must
      // use the underscore form.
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarView;
      ConstraintLayout appBarView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      BasicIconCV backImageView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.favoriteTitleView;
      TextView favoriteTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitleView == null) {
        break missingId;
      }

      id = R.id.historyViewPager;
      // The view under this ID must be a CustomViewPager or a subclass, or the cast throws
      // ClassCastException before the null check is reached.
      CustomViewPager historyViewPager = (CustomViewPager) ViewBindings.findChildViewById(rootView, id);
      if (historyViewPager == null) {
        break missingId;
      }

      id = R.id.wishListTabLayout;
      TabLayout wishListTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (wishListTabLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a CoordinatorLayout.
      return new FragmentWishlistBinding((CoordinatorLayout) rootView, appBar, appBarView,
          backImageView, favoriteTitleView, historyViewPager, wishListTabLayout);
    }
    // id still holds the ID whose lookup failed. For example, if historyViewPager alone is absent,
    // getResourceName turns that ID into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
