/*
 * Binds the dialog_fine_price layout to a typed object holding its FrameLayout root and ten child
 * views, among them two Guideline views, two InputFieldCV fields, a Spinner and a RelativeLayout.
 * Either inflate overload inflates the layout and passes the root to bind, the single place where
 * views are found by ID and checked. bind returns only when all ten are present. Otherwise it
 * throws, naming the first one missing in its lookup order, so a returned instance never holds a
 * null field.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.InputFieldCV;

public final class DialogFinePriceBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View draggableView;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final TextView noteFineTextView;

  @NonNull
  public final InputFieldCV priceTotalInputLayout;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ButtonCV savePriceButton;

  @NonNull
  public final TextView titleFineCostTextView;

  /**
   * A separate view from priceTotalInputLayout, found under its own ID, though both share the
   * InputFieldCV type.
   */
  @NonNull
  public final InputFieldCV totalInputLayout;

  @NonNull
  public final Spinner totalTypeSpinner;

  @NonNull
  public final RelativeLayout totalTypeSpinnerView;

  /**
   * Takes the eleven views in the same order bind passes them and assigns them without checking.
   * Callers that skip bind must supply non-null views themselves.
   */
  public DialogFinePriceBinding(@NonNull FrameLayout rootView, @NonNull View draggableView,
      @NonNull Guideline leftLine, @NonNull TextView noteFineTextView,
      @NonNull InputFieldCV priceTotalInputLayout, @NonNull Guideline rightLine,
      @NonNull ButtonCV savePriceButton, @NonNull TextView titleFineCostTextView,
      @NonNull InputFieldCV totalInputLayout, @NonNull Spinner totalTypeSpinner,
      @NonNull RelativeLayout totalTypeSpinnerView) {
    this.rootView = rootView;
    this.draggableView = draggableView;
    this.leftLine = leftLine;
    this.noteFineTextView = noteFineTextView;
    this.priceTotalInputLayout = priceTotalInputLayout;
    this.rightLine = rightLine;
    this.savePriceButton = savePriceButton;
    this.titleFineCostTextView = titleFineCostTextView;
    this.totalInputLayout = totalInputLayout;
    this.totalTypeSpinner = totalTypeSpinner;
    this.totalTypeSpinnerView = totalTypeSpinnerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached tree without a
    // container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the attached result while bind
    // still receives the layout root rather than the parent. An attachToParent of true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fine_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinePriceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it always matches the lookup that just ran; the throw after
    // the block reads it.
    int id;
    // Ten lookups run in sequence, and the first null jumps past the return to the throw. Example:
    // with totalTypeSpinner absent, nine views are found, id ends as R.id.totalTypeSpinner, and
    // totalTypeSpinnerView is never looked up.
    missingId: {
      id = R.id.draggableView;
      View draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.leftLine;
      Guideline leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.noteFineTextView;
      TextView noteFineTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteFineTextView == null) {
        break missingId;
      }

      id = R.id.priceTotalInputLayout;
      InputFieldCV priceTotalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceTotalInputLayout == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.savePriceButton;
      ButtonCV savePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (savePriceButton == null) {
        break missingId;
      }

      id = R.id.titleFineCostTextView;
      TextView titleFineCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFineCostTextView == null) {
        break missingId;
      }

      id = R.id.totalInputLayout;
      InputFieldCV totalInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalInputLayout == null) {
        break missingId;
      }

      id = R.id.totalTypeSpinner;
      Spinner totalTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (totalTypeSpinner == null) {
        break missingId;
      }

      id = R.id.totalTypeSpinnerView;
      RelativeLayout totalTypeSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (totalTypeSpinnerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a FrameLayout.
      return new DialogFinePriceBinding((FrameLayout) rootView, draggableView, leftLine,
          noteFineTextView, priceTotalInputLayout, rightLine, savePriceButton, titleFineCostTextView,
          totalInputLayout, totalTypeSpinner, totalTypeSpinnerView);
    }
    // Resolves the ID to its resource name for the exception message; this runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
