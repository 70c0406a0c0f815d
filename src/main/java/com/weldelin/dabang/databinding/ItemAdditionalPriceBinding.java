/*
 * Binds the item_additional_price layout, a FrameLayout root holding thirteen child views: six
 * TextViews, four RelativeLayouts, two EditTexts and a ConstraintLayout. inflate inflates the
 * layout and calls bind. bind resolves all thirteen IDs against the root before constructing the
 * binding, so a caller either gets every field filled or an exception. The binding keeps no other
 * state: its fields are final references to views in the inflated tree, and getRoot returns that
 * tree's top.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemAdditionalPriceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView actionDeleteTextView;

  @NonNull
  public final TextView addOtherPriceTextView;

  @NonNull
  public final RelativeLayout bgCircleView;

  @NonNull
  public final RelativeLayout borderView;

  @NonNull
  public final EditText costNameEditText;

  @NonNull
  public final EditText costTotalEditText;

  @NonNull
  public final RelativeLayout enabledView;

  @NonNull
  public final TextView fieldTextView;

  @NonNull
  public final TextView labelErrorView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final RelativeLayout totalCostRelativeView;

  @NonNull
  public final TextView totalCostTextView;

  @NonNull
  public final ConstraintLayout totalPriceView;

  /**
   * Takes the thirteen children plus the root, in the same order as the fields. bind's constructor
   * call passes views by position, so any reordering here must be matched there. A mismatch
   * between same-typed views, such as the six TextViews or two EditTexts, would still compile and
   * silently swap fields.
   */
  public ItemAdditionalPriceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView actionDeleteTextView, @NonNull TextView addOtherPriceTextView,
      @NonNull RelativeLayout bgCircleView, @NonNull RelativeLayout borderView,
      @NonNull EditText costNameEditText, @NonNull EditText costTotalEditText,
      @NonNull RelativeLayout enabledView, @NonNull TextView fieldTextView,
      @NonNull TextView labelErrorView, @NonNull TextView numberTextView,
      @NonNull RelativeLayout totalCostRelativeView, @NonNull TextView totalCostTextView,
      @NonNull ConstraintLayout totalPriceView) {
    this.rootView = rootView;
    this.actionDeleteTextView = actionDeleteTextView;
    this.addOtherPriceTextView = addOtherPriceTextView;
    this.bgCircleView = bgCircleView;
    this.borderView = borderView;
    this.costNameEditText = costNameEditText;
    this.costTotalEditText = costTotalEditText;
    this.enabledView = enabledView;
    this.fieldTextView = fieldTextView;
    this.labelErrorView = labelErrorView;
    this.numberTextView = numberTextView;
    this.totalCostRelativeView = totalCostRelativeView;
    this.totalCostTextView = totalCostTextView;
    this.totalPriceView = totalPriceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach, so root is
    // the item's FrameLayout itself. Adding it to the parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_additional_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalPriceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      // Lookup order follows the field order. With thirteen checks, a layout missing several views
      // reports only the earliest. For example, if both enabledView and totalPriceView are absent,
      // the message names enabledView, and adding it back would then surface totalPriceView.
      id = R.id.actionDeleteTextView;
      TextView actionDeleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionDeleteTextView == null) {
        break missingId;
      }

      id = R.id.addOtherPriceTextView;
      TextView addOtherPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOtherPriceTextView == null) {
        break missingId;
      }

      id = R.id.bgCircleView;
      RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleView == null) {
        break missingId;
      }

      id = R.id.borderView;
      RelativeLayout borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      // costNameEditText and costTotalEditText share the EditText type. A layout that swaps their
      // IDs therefore still binds without any error from this method.
      id = R.id.costNameEditText;
      EditText costNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (costNameEditText == null) {
        break missingId;
      }

      id = R.id.costTotalEditText;
      EditText costTotalEditText = ViewBindings.findChildViewById(rootView, id);
      if (costTotalEditText == null) {
        break missingId;
      }

      id = R.id.enabledView;
      RelativeLayout enabledView = ViewBindings.findChildViewById(rootView, id);
      if (enabledView == null) {
        break missingId;
      }

      id = R.id.fieldTextView;
      TextView fieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldTextView == null) {
        break missingId;
      }

      id = R.id.labelErrorView;
      TextView labelErrorView = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.totalCostRelativeView;
      RelativeLayout totalCostRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostRelativeView == null) {
        break missingId;
      }

      id = R.id.totalCostTextView;
      TextView totalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTextView == null) {
        break missingId;
      }

      id = R.id.totalPriceView;
      ConstraintLayout totalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the root to be a
      // FrameLayout; otherwise ClassCastException is thrown here instead of the missing-view
      // exception.
      return new ItemAdditionalPriceBinding((FrameLayout) rootView, actionDeleteTextView,
          addOtherPriceTextView, bgCircleView, borderView, costNameEditText, costTotalEditText,
          enabledView, fieldTextView, labelErrorView, numberTextView, totalCostRelativeView,
          totalCostTextView, totalPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a checked or custom exception.
    // Callers that want to handle it must catch that type, and the message ends with the resource
    // name resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
