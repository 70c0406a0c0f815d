/*
 * Wraps a ConstraintLayout holding a guideline, two ButtonCV buttons and six TextViews for the
 * original and revised price labels and values and an info and a warning text. inflate produces
 * the view tree, and bind resolves the nine children beneath the root in the order the constructor
 * takes them before casting the root to ConstraintLayout. The first failed lookup ends bind with a
 * NullPointerException naming that ID, so a caller either gets a binding with every reference set
 * or no binding at all.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;

/**
 * The nine children and the root are final public fields; a binding never re-queries the tree, so
 * views replaced after bind are not reflected in it.
 */
public final class FragmentProcessTenantContractPriceRevisionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final ButtonCV processContractAcceptPriceRev;

  @NonNull
  public final TextView processContractOriPriceLabel;

  @NonNull
  public final TextView processContractOriPriceValue;

  @NonNull
  public final TextView processContractPriceRevisionInfo;

  @NonNull
  public final TextView processContractPriceRevisionWarning;

  @NonNull
  public final ButtonCV processContractRejectPriceRev;

  @NonNull
  public final TextView processContractRevisedPriceLabel;

  @NonNull
  public final TextView processContractRevisedPriceValue;

  /**
   * Eight of the nine child parameters are ButtonCV or TextView, so two same-typed arguments
   * swapped by mistake still compile and bind to the wrong view; this order must match the call at
   * the end of bind.
   */
  public FragmentProcessTenantContractPriceRevisionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline,
      @NonNull ButtonCV processContractAcceptPriceRev,
      @NonNull TextView processContractOriPriceLabel,
      @NonNull TextView processContractOriPriceValue,
      @NonNull TextView processContractPriceRevisionInfo,
      @NonNull TextView processContractPriceRevisionWarning,
      @NonNull ButtonCV processContractRejectPriceRev,
      @NonNull TextView processContractRevisedPriceLabel,
      @NonNull TextView processContractRevisedPriceValue) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.processContractAcceptPriceRev = processContractAcceptPriceRev;
    this.processContractOriPriceLabel = processContractOriPriceLabel;
    this.processContractOriPriceValue = processContractOriPriceValue;
    this.processContractPriceRevisionInfo = processContractPriceRevisionInfo;
    this.processContractPriceRevisionWarning = processContractPriceRevisionWarning;
    this.processContractRejectPriceRev = processContractRejectPriceRev;
    this.processContractRevisedPriceLabel = processContractRevisedPriceLabel;
    this.processContractRevisedPriceValue = processContractRevisedPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessTenantContractPriceRevisionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessTenantContractPriceRevisionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the explicit addView below attaches
    // the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_process_tenant_contract_price_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessTenantContractPriceRevisionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it still holds the ID that returned null.
    int id;
    missingId: {
      // The guideline is a required lookup like the visible views, so a layout without
      // halfScreenGuideline makes bind throw even when every other view is present.
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.processContractAcceptPriceRev;
      ButtonCV processContractAcceptPriceRev = ViewBindings.findChildViewById(rootView, id);
      if (processContractAcceptPriceRev == null) {
        break missingId;
      }

      id = R.id.processContractOriPriceLabel;
      TextView processContractOriPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (processContractOriPriceLabel == null) {
        break missingId;
      }

      id = R.id.processContractOriPriceValue;
      TextView processContractOriPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (processContractOriPriceValue == null) {
        break missingId;
      }

      id = R.id.processContractPriceRevisionInfo;
      TextView processContractPriceRevisionInfo = ViewBindings.findChildViewById(rootView, id);
      if (processContractPriceRevisionInfo == null) {
        break missingId;
      }

      id = R.id.processContractPriceRevisionWarning;
      TextView processContractPriceRevisionWarning = ViewBindings.findChildViewById(rootView, id);
      if (processContractPriceRevisionWarning == null) {
        break missingId;
      }

      // Checked after the four TextViews above, so if both buttons were missing the error would
      // name processContractAcceptPriceRev, the earlier check.
      id = R.id.processContractRejectPriceRev;
      ButtonCV processContractRejectPriceRev = ViewBindings.findChildViewById(rootView, id);
      if (processContractRejectPriceRev == null) {
        break missingId;
      }

      id = R.id.processContractRevisedPriceLabel;
      TextView processContractRevisedPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (processContractRevisedPriceLabel == null) {
        break missingId;
      }

      id = R.id.processContractRevisedPriceValue;
      TextView processContractRevisedPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (processContractRevisedPriceValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast then throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentProcessTenantContractPriceRevisionBinding((ConstraintLayout) rootView,
          halfScreenGuideline, processContractAcceptPriceRev, processContractOriPriceLabel,
          processContractOriPriceValue, processContractPriceRevisionInfo,
          processContractPriceRevisionWarning, processContractRejectPriceRev,
          processContractRevisedPriceLabel, processContractRevisedPriceValue);
    }
    // getResourceName gives the full package:id/name form, for example ending in
    // id/processContractRevisedPriceValue when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
