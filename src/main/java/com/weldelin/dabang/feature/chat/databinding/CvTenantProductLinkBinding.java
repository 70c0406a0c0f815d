/*
 * Holds typed references to the sixteen child views of the tenant product link layout: price and
 * rent text, discount views, labels, two buttons, a two-row list item and two ConstraintLayout
 * helpers. inflate adds the layout's views directly into the caller's parent and binds that
 * parent, so the parent becomes the binding's root. bind looks up every child ID in a fixed order
 * beneath the root and constructs the binding only if all of them are present. Otherwise it throws
 * an exception naming the first ID it could not find.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Exposes getRoot through ViewBinding so callers holding only the interface can still reach the
 * container.
 */
public final class CvTenantProductLinkBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout actionButtonView;

  /**
   * A ConstraintLayout Group draws nothing; changing its visibility is applied to every view it
   * references, so it can switch several views at once.
   */
  @NonNull
  public final Group discountGroupView;

  @NonNull
  public final BasicIconCV discountIconCV;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final LabelCV labelCV;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final LinearLayout priceView;

  @NonNull
  public final ButtonCV primaryButton;

  @NonNull
  public final AppCompatTextView rentTypeTextView;

  @NonNull
  public final BasicIconCV rightIconCV;

  @NonNull
  public final TextViewCV rightSideLabelTextCV;

  /**
   * Barrier also draws nothing; it takes its position from the views it references, and bind still
   * treats its ID as required like any other child.
   */
  @NonNull
  public final Barrier rightViewBarrier;

  @NonNull
  public final AppCompatTextView roomAvailableTextView;

  @NonNull
  public final ButtonCV secondaryButton;

  @NonNull
  public final ListItemTwoRowCV surveyInformationCV;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Assigns the references without validation; go through bind when they must be guaranteed to
   * come from rootView.
   */
  public CvTenantProductLinkBinding(@NonNull View rootView,
      @NonNull LinearLayout actionButtonView, @NonNull Group discountGroupView,
      @NonNull BasicIconCV discountIconCV, @NonNull AppCompatTextView discountTextView,
      @NonNull LabelCV labelCV, @NonNull AppCompatTextView priceTextView,
      @NonNull LinearLayout priceView, @NonNull ButtonCV primaryButton,
      @NonNull AppCompatTextView rentTypeTextView, @NonNull BasicIconCV rightIconCV,
      @NonNull TextViewCV rightSideLabelTextCV, @NonNull Barrier rightViewBarrier,
      @NonNull AppCompatTextView roomAvailableTextView, @NonNull ButtonCV secondaryButton,
      @NonNull ListItemTwoRowCV surveyInformationCV, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.actionButtonView = actionButtonView;
    this.discountGroupView = discountGroupView;
    this.discountIconCV = discountIconCV;
    this.discountTextView = discountTextView;
    this.labelCV = labelCV;
    this.priceTextView = priceTextView;
    this.priceView = priceView;
    this.primaryButton = primaryButton;
    this.rentTypeTextView = rentTypeTextView;
    this.rightIconCV = rightIconCV;
    this.rightSideLabelTextCV = rightSideLabelTextCV;
    this.rightViewBarrier = rightViewBarrier;
    this.roomAvailableTextView = roomAvailableTextView;
    this.secondaryButton = secondaryButton;
    this.surveyInformationCV = surveyInformationCV;
    this.topBarrier = topBarrier;
  }

  /**
   * After inflate this returns the parent passed in, not a fresh view, so removing it removes the
   * caller's container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent, so repeated calls add the layout's views into the same parent again
   * and bind against the whole parent.
   */
  @NonNull
  public static CvTenantProductLinkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards at run time what @NonNull only documents, failing before any views are added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent here makes the inflater attach the new views to it, so the return
    // value is not needed.
    inflater.inflate(R.layout.cv_tenant_product_link, parent);
    return bind(parent);
  }

  @NonNull
  public static CvTenantProductLinkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the ID that
    // failed for the message below.
    missingId: {
      id = R.id.actionButtonView;
      // Returns null when no view beneath rootView has this ID; a view of the wrong class under
      // the ID fails with ClassCastException at this assignment.
      LinearLayout actionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonView == null) {
        break missingId;
      }

      id = R.id.discountGroupView;
      Group discountGroupView = ViewBindings.findChildViewById(rootView, id);
      if (discountGroupView == null) {
        break missingId;
      }

      id = R.id.discountIconCV;
      BasicIconCV discountIconCV = ViewBindings.findChildViewById(rootView, id);
      if (discountIconCV == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.labelCV;
      LabelCV labelCV = ViewBindings.findChildViewById(rootView, id);
      if (labelCV == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.priceView;
      LinearLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      ButtonCV primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.rentTypeTextView;
      AppCompatTextView rentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeTextView == null) {
        break missingId;
      }

      id = R.id.rightIconCV;
      BasicIconCV rightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (rightIconCV == null) {
        break missingId;
      }

      id = R.id.rightSideLabelTextCV;
      TextViewCV rightSideLabelTextCV = ViewBindings.findChildViewById(rootView, id);
      if (rightSideLabelTextCV == null) {
        break missingId;
      }

      id = R.id.rightViewBarrier;
      Barrier rightViewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightViewBarrier == null) {
        break missingId;
      }

      id = R.id.roomAvailableTextView;
      AppCompatTextView roomAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomAvailableTextView == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      ButtonCV secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.surveyInformationCV;
      ListItemTwoRowCV surveyInformationCV = ViewBindings.findChildViewById(rootView, id);
      if (surveyInformationCV == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the two ButtonCV, two BasicIconCV and two
      // Barrier parameters could be swapped without a compile error.
      return new CvTenantProductLinkBinding(rootView, actionButtonView, discountGroupView,
          discountIconCV, discountTextView, labelCV, priceTextView, priceView, primaryButton,
          rentTypeTextView, rightIconCV, rightSideLabelTextCV, rightViewBarrier,
          roomAvailableTextView, secondaryButton, surveyInformationCV, topBarrier);
    }
    // Converts the failing ID to its resource name, e.g. reporting topBarrier by entry name when
    // that helper is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
