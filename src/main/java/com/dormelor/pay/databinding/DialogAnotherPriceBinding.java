/*
 * Binds the price-entry dialog layout, whose root is a FrameLayout, to typed fields for a
 * draggable view, two guidelines, two input fields, a save button and a title text. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * without attaching, optionally adds the root to the parent, and always finishes in bind. bind
 * looks up the seven ids in order and constructs the binding only when all of them are present.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.InputFieldCV;

public final class DialogAnotherPriceBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; typed as FrameLayout so callers need no cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View draggableView;

  @NonNull
  public final Guideline leftLine;

  @NonNull
  public final InputFieldCV priceNameInputLayout;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final ButtonCV savePriceButton;

  @NonNull
  public final TextView titleOtherCostTextView;

  @NonNull
  public final InputFieldCV totalPriceInputLayout;

  public DialogAnotherPriceBinding(@NonNull FrameLayout rootView, @NonNull View draggableView,
      @NonNull Guideline leftLine, @NonNull InputFieldCV priceNameInputLayout,
      @NonNull Guideline rightLine, @NonNull ButtonCV savePriceButton,
      @NonNull TextView titleOtherCostTextView, @NonNull InputFieldCV totalPriceInputLayout) {
    this.rootView = rootView;
    this.draggableView = draggableView;
    this.leftLine = leftLine;
    this.priceNameInputLayout = priceNameInputLayout;
    this.rightLine = rightLine;
    this.savePriceButton = savePriceButton;
    this.titleOtherCostTextView = titleOtherCostTextView;
    this.totalPriceInputLayout = totalPriceInputLayout;
  }

  /**
   * The return type narrows View to FrameLayout, which Java allows for an override through
   * covariant return types.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnotherPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnotherPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params suited to parent without
    // adding the view, so bind receives the inflated root rather than parent. attachToParent may
    // be true only when parent is non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_another_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnotherPriceBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.priceNameInputLayout;
      InputFieldCV priceNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceNameInputLayout == null) {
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

      id = R.id.titleOtherCostTextView;
      TextView titleOtherCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOtherCostTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceInputLayout;
      InputFieldCV totalPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceInputLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogAnotherPriceBinding((FrameLayout) rootView, draggableView, leftLine,
          priceNameInputLayout, rightLine, savePriceButton, titleOtherCostTextView,
          totalPriceInputLayout);
    }
    // Reached only through a break, with id holding the lookup that returned null; a missing
    // rightLine is reported as rightLine even though draggableView, leftLine and
    // priceNameInputLayout were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
