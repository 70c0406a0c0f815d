/*
 * Binds the activity_property_owner layout: an app bar with toolbar and collapsing title,
 * owner-type text labels, a search form, an add-property button, a ViewPager2 inside a coordinator
 * layout, and a loading view. Both inflate overloads produce the view tree and hand its root to
 * bind. bind resolves the twelve required children by id, one after another. It either returns a
 * binding with every field set or throws NullPointerException with the resource name of the first
 * id that is absent. No field is optional here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.views.FormSearchView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPropertyOwnerBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV addPropertyButtonCV;

  @NonNull
  public final TextView apartmentOwnerTextView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView kostOwnerTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TextView marketplaceOwnerTextView;

  @NonNull
  public final FormSearchView searchPropertyView;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Only copies the twelve children and the root into fields, with no checks.
   */
  public ActivityPropertyOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV addPropertyButtonCV, @NonNull TextView apartmentOwnerTextView,
      @NonNull AppBarLayout appBar, @NonNull TextView kostOwnerTextView,
      @NonNull LoadingView loadingView, @NonNull CoordinatorLayout mainCoordinatorLayout,
      @NonNull ConstraintLayout mainView, @NonNull ViewPager2 mainViewPager,
      @NonNull TextView marketplaceOwnerTextView, @NonNull FormSearchView searchPropertyView,
      @NonNull TextView titleCollapsingToolbarTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.addPropertyButtonCV = addPropertyButtonCV;
    this.apartmentOwnerTextView = apartmentOwnerTextView;
    this.appBar = appBar;
    this.kostOwnerTextView = kostOwnerTextView;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainView = mainView;
    this.mainViewPager = mainViewPager;
    this.marketplaceOwnerTextView = marketplaceOwnerTextView;
    this.searchPropertyView = searchPropertyView;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the layout's own root, which bind
    // needs; the parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_property_owner, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyOwnerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each break exits this labelled block, skipping the return so the code after the block
    // throws, with id left at the resource id whose lookup returned null.
    missingId: {
      id = R.id.addPropertyButtonCV;
      ButtonCV addPropertyButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (addPropertyButtonCV == null) {
        break missingId;
      }

      id = R.id.apartmentOwnerTextView;
      TextView apartmentOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentOwnerTextView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.kostOwnerTextView;
      TextView kostOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostOwnerTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // The generic result is cast to LoadingView when assigned, so a view carrying this id but of
      // another class fails with ClassCastException, not the missing-view error.
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.marketplaceOwnerTextView;
      TextView marketplaceOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceOwnerTextView == null) {
        break missingId;
      }

      id = R.id.searchPropertyView;
      FormSearchView searchPropertyView = ViewBindings.findChildViewById(rootView, id);
      if (searchPropertyView == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // The last of the twelve lookups, reached only after the other eleven succeed; if this one
      // and, say, appBar were both missing, the error would name appBar.
      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException after all lookups have passed.
      return new ActivityPropertyOwnerBinding((ConstraintLayout) rootView, addPropertyButtonCV,
          apartmentOwnerTextView, appBar, kostOwnerTextView, loadingView, mainCoordinatorLayout,
          mainView, mainViewPager, marketplaceOwnerTextView, searchPropertyView,
          titleCollapsingToolbarTextView, toolbarView);
    }
    // Converts the failed id to its package:type/name resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
