/*
 * Binds the views of the owner contract list layout into one object of typed, final references, so
 * callers reach each child without doing their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up ten child ids in a fixed order and builds the binding only when
 * every lookup finds a view. The first id that finds nothing stops the sequence and is reported by
 * name in a NullPointerException. The root itself must be a ConstraintLayout, since bind casts it
 * before calling the constructor.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.dabang.views.BillingFilterKosCV;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;

public final class ActivityOwnerContractListBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot hands it back to callers.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV activityAddContractButton;

  @NonNull
  public final TabSectionCV activityContractFilter;

  @NonNull
  public final RecyclerView activityContractList;

  @NonNull
  public final DividerCV activityFilterDivider;

  @NonNull
  public final DividerCV activityFooterDivider;

  @NonNull
  public final MamiPayLoadingView activityLoadingView;

  @NonNull
  public final BillingFilterKosCV activitySelectProperty;

  @NonNull
  public final ToastCV activityToastCV;

  @NonNull
  public final CoordinatorLayout activityToastCVContainer;

  @NonNull
  public final MamiToolbarView activityToolbarView;

  public ActivityOwnerContractListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV activityAddContractButton, @NonNull TabSectionCV activityContractFilter,
      @NonNull RecyclerView activityContractList, @NonNull DividerCV activityFilterDivider,
      @NonNull DividerCV activityFooterDivider, @NonNull MamiPayLoadingView activityLoadingView,
      @NonNull BillingFilterKosCV activitySelectProperty, @NonNull ToastCV activityToastCV,
      @NonNull CoordinatorLayout activityToastCVContainer,
      @NonNull MamiToolbarView activityToolbarView) {
    this.rootView = rootView;
    this.activityAddContractButton = activityAddContractButton;
    this.activityContractFilter = activityContractFilter;
    this.activityContractList = activityContractList;
    this.activityFilterDivider = activityFilterDivider;
    this.activityFooterDivider = activityFooterDivider;
    this.activityLoadingView = activityLoadingView;
    this.activitySelectProperty = activitySelectProperty;
    this.activityToastCV = activityToastCV;
    this.activityToastCVContainer = activityToastCVContainer;
    this.activityToolbarView = activityToolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityOwnerContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOwnerContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params
    // for the root, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_owner_contract_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOwnerContractListBinding bind(@NonNull View rootView) {
    // Set just before each lookup and left unchanged on a break, so after the block it holds the
    // id of the view that was not found.
    int id;
    // Each null check breaks out of this labeled block to the error path below; reaching the
    // return at its end means all ten views were found.
    missingId: {
      id = R.id.activityAddContractButton;
      // findChildViewById searches beneath the root and casts the result to the declared type, so
      // a view with this id but of another class fails with ClassCastException instead of the
      // missing-view error.
      ButtonCV activityAddContractButton = ViewBindings.findChildViewById(rootView, id);
      if (activityAddContractButton == null) {
        break missingId;
      }

      id = R.id.activityContractFilter;
      TabSectionCV activityContractFilter = ViewBindings.findChildViewById(rootView, id);
      if (activityContractFilter == null) {
        break missingId;
      }

      id = R.id.activityContractList;
      RecyclerView activityContractList = ViewBindings.findChildViewById(rootView, id);
      if (activityContractList == null) {
        break missingId;
      }

      id = R.id.activityFilterDivider;
      DividerCV activityFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityFilterDivider == null) {
        break missingId;
      }

      id = R.id.activityFooterDivider;
      DividerCV activityFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityFooterDivider == null) {
        break missingId;
      }

      id = R.id.activityLoadingView;
      MamiPayLoadingView activityLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (activityLoadingView == null) {
        break missingId;
      }

      id = R.id.activitySelectProperty;
      BillingFilterKosCV activitySelectProperty = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectProperty == null) {
        break missingId;
      }

      id = R.id.activityToastCV;
      ToastCV activityToastCV = ViewBindings.findChildViewById(rootView, id);
      if (activityToastCV == null) {
        break missingId;
      }

      id = R.id.activityToastCVContainer;
      CoordinatorLayout activityToastCVContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityToastCVContainer == null) {
        break missingId;
      }

      id = R.id.activityToolbarView;
      MamiToolbarView activityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (activityToolbarView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityOwnerContractListBinding((ConstraintLayout) rootView,
          activityAddContractButton, activityContractFilter, activityContractList,
          activityFilterDivider, activityFooterDivider, activityLoadingView, activitySelectProperty,
          activityToastCV, activityToastCVContainer, activityToolbarView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, if
    // the filter tab section is absent, id still holds R.id.activityContractFilter from its
    // lookup, so the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
