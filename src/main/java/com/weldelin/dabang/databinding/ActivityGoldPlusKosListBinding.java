/*
 * Binds the activity_gold_plus_kos_list layout to final, typed fields for its fifteen required
 * child views plus the ConstraintLayout at its top. The inflate overloads build the tree and pass
 * its top view to bind. bind checks each id in turn, and on the first absent one throws a
 * NullPointerException naming it. Otherwise it casts the root and hands every view to the
 * constructor. The binding only stores references and keeps no other state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.google.android.material.appbar.AppBarLayout;
import com.dormelor.pay.ui.views.HorizontalFilterView;

/**
 * The ViewBinding contract is met through getRoot. No field is reassigned after construction, so
 * the binding stays tied to one inflated tree.
 */
public final class ActivityGoldPlusKosListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView alertLabelTextView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final ButtonCV buyGoldPlusButton;

  @NonNull
  public final ButtonCV changeGoldPlusPackageButton;

  /**
   * Declared as ConstraintLayout, so the view under this id must be a ConstraintLayout too, or its
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout changePackageButtonView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final View goldPlusFilterLineView;

  @NonNull
  public final HorizontalFilterView goldPlusFilterView;

  @NonNull
  public final RecyclerView kosGoldPlusRecyclerView;

  @NonNull
  public final NestedScrollView kosGoldPlusScrollView;

  @NonNull
  public final AppBarLayout kosListAppBar;

  @NonNull
  public final MamiToolbarView kosListToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AlertCV reminderAlertCV;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  /**
   * bind passes views to these parameters by position. Several share a type (two ButtonCV, two
   * View, two TextView), so reordering either side would compile and silently mix them up.
   */
  public ActivityGoldPlusKosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertLabelTextView, @NonNull View bottomLineView,
      @NonNull ButtonCV buyGoldPlusButton, @NonNull ButtonCV changeGoldPlusPackageButton,
      @NonNull ConstraintLayout changePackageButtonView, @NonNull EmptyStateCV emptyStateCV,
      @NonNull View goldPlusFilterLineView, @NonNull HorizontalFilterView goldPlusFilterView,
      @NonNull RecyclerView kosGoldPlusRecyclerView, @NonNull NestedScrollView kosGoldPlusScrollView,
      @NonNull AppBarLayout kosListAppBar, @NonNull MamiToolbarView kosListToolbarView,
      @NonNull LoadingView loadingView, @NonNull AlertCV reminderAlertCV,
      @NonNull TextView titleCollapsingToolbarTextView) {
    this.rootView = rootView;
    this.alertLabelTextView = alertLabelTextView;
    this.bottomLineView = bottomLineView;
    this.buyGoldPlusButton = buyGoldPlusButton;
    this.changeGoldPlusPackageButton = changeGoldPlusPackageButton;
    this.changePackageButtonView = changePackageButtonView;
    this.emptyStateCV = emptyStateCV;
    this.goldPlusFilterLineView = goldPlusFilterLineView;
    this.goldPlusFilterView = goldPlusFilterView;
    this.kosGoldPlusRecyclerView = kosGoldPlusRecyclerView;
    this.kosGoldPlusScrollView = kosGoldPlusScrollView;
    this.kosListAppBar = kosListAppBar;
    this.kosListToolbarView = kosListToolbarView;
    this.loadingView = loadingView;
    this.reminderAlertCV = reminderAlertCV;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldPlusKosListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from the XML until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlusKosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root even when a parent is
    // supplied; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_gold_plus_kos_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlusKosListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the failed lookup.
    int id;
    missingId: {
      id = R.id.alertLabelTextView;
      TextView alertLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertLabelTextView == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.buyGoldPlusButton;
      ButtonCV buyGoldPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (buyGoldPlusButton == null) {
        break missingId;
      }

      id = R.id.changeGoldPlusPackageButton;
      ButtonCV changeGoldPlusPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (changeGoldPlusPackageButton == null) {
        break missingId;
      }

      id = R.id.changePackageButtonView;
      ConstraintLayout changePackageButtonView = ViewBindings.findChildViewById(rootView, id);
      if (changePackageButtonView == null) {
        break missingId;
      }

      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.goldPlusFilterLineView;
      View goldPlusFilterLineView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusFilterLineView == null) {
        break missingId;
      }

      id = R.id.goldPlusFilterView;
      HorizontalFilterView goldPlusFilterView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusFilterView == null) {
        break missingId;
      }

      id = R.id.kosGoldPlusRecyclerView;
      RecyclerView kosGoldPlusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kosGoldPlusRecyclerView == null) {
        break missingId;
      }

      id = R.id.kosGoldPlusScrollView;
      NestedScrollView kosGoldPlusScrollView = ViewBindings.findChildViewById(rootView, id);
      if (kosGoldPlusScrollView == null) {
        break missingId;
      }

      id = R.id.kosListAppBar;
      AppBarLayout kosListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (kosListAppBar == null) {
        break missingId;
      }

      id = R.id.kosListToolbarView;
      MamiToolbarView kosListToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (kosListToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The billing detail binding looks up the same R.id value, but this search covers only this
      // rootView's descendants, so a view with that id is matched only if it lies inside this
      // tree.
      id = R.id.reminderAlertCV;
      AlertCV reminderAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (reminderAlertCV == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups found a view. A root that is not a ConstraintLayout
      // fails this cast with ClassCastException instead of the missing-view error.
      return new ActivityGoldPlusKosListBinding((ConstraintLayout) rootView, alertLabelTextView,
          bottomLineView, buyGoldPlusButton, changeGoldPlusPackageButton, changePackageButtonView,
          emptyStateCV, goldPlusFilterLineView, goldPlusFilterView, kosGoldPlusRecyclerView,
          kosGoldPlusScrollView, kosListAppBar, kosListToolbarView, loadingView, reminderAlertCV,
          titleCollapsingToolbarTextView);
    }
    // Example: if kosGoldPlusRecyclerView is absent, the eight earlier lookups have passed, id
    // holds R.id.kosGoldPlusRecyclerView, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
