/*
 * Binds a price entry form: a relative layout root holding an alert component, a check box, a
 * frame, a constraint layout, an edit text and three text views. Callers either inflate the
 * layout, which creates the root and optionally adds it to a parent, or bind an existing view.
 * Both paths end in bind, which looks up the eight child views in declaration order and builds the
 * binding only when all are present. The binding keeps final references to those views and no
 * other state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;

public final class PartialInputPriceKostBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AlertCV alertCV;

  @NonNull
  public final AppCompatCheckBox editableCheckBox;

  @NonNull
  public final RelativeLayout frameDisableCheckBox;

  @NonNull
  public final ConstraintLayout inputPriceConstraint;

  @NonNull
  public final EditText inputPriceEditText;

  @NonNull
  public final TextView rupiahTextView;

  @NonNull
  public final TextView textErrorView;

  @NonNull
  public final TextView titleInputPrice;

  public PartialInputPriceKostBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertCV alertCV, @NonNull AppCompatCheckBox editableCheckBox,
      @NonNull RelativeLayout frameDisableCheckBox,
      @NonNull ConstraintLayout inputPriceConstraint, @NonNull EditText inputPriceEditText,
      @NonNull TextView rupiahTextView, @NonNull TextView textErrorView,
      @NonNull TextView titleInputPrice) {
    this.rootView = rootView;
    this.alertCV = alertCV;
    this.editableCheckBox = editableCheckBox;
    this.frameDisableCheckBox = frameDisableCheckBox;
    this.inputPriceConstraint = inputPriceConstraint;
    this.inputPriceEditText = inputPriceEditText;
    this.rupiahTextView = rupiahTextView;
    this.textErrorView = textErrorView;
    this.titleInputPrice = titleInputPrice;
  }

  /**
   * Returns the root typed as RelativeLayout, the same type bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached root with no parent, so no parent is available to turn the root's layout
   * attributes into LayoutParams.
   */
  @NonNull
  public static PartialInputPriceKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInputPriceKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent is used only for layout params. Attaching is
    // done separately below, and returning the inflated view rather than parent keeps the layout's
    // own root as the binding's root.
    View root = inflater.inflate(R.layout.partial_input_price_kost, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, so attachToParent
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInputPriceKostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.alertCV;
      AlertCV alertCV = ViewBindings.findChildViewById(rootView, id);
      if (alertCV == null) {
        break missingId;
      }

      id = R.id.editableCheckBox;
      AppCompatCheckBox editableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (editableCheckBox == null) {
        break missingId;
      }

      id = R.id.frameDisableCheckBox;
      RelativeLayout frameDisableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (frameDisableCheckBox == null) {
        break missingId;
      }

      id = R.id.inputPriceConstraint;
      ConstraintLayout inputPriceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceConstraint == null) {
        break missingId;
      }

      id = R.id.inputPriceEditText;
      EditText inputPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputPriceEditText == null) {
        break missingId;
      }

      id = R.id.rupiahTextView;
      TextView rupiahTextView = ViewBindings.findChildViewById(rootView, id);
      if (rupiahTextView == null) {
        break missingId;
      }

      id = R.id.textErrorView;
      TextView textErrorView = ViewBindings.findChildViewById(rootView, id);
      if (textErrorView == null) {
        break missingId;
      }

      id = R.id.titleInputPrice;
      TextView titleInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleInputPrice == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here even when all children were found.
      return new PartialInputPriceKostBinding((RelativeLayout) rootView, alertCV, editableCheckBox,
          frameDisableCheckBox, inputPriceConstraint, inputPriceEditText, rupiahTextView,
          textErrorView, titleInputPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
