/*
 * Binds the buy-saldo component by inflating its layout into a required parent and then binding
 * that parent, so the parent becomes the root the binding exposes. bind looks up eleven child
 * views by id in a fixed order and hands them to a constructor that only stores them. The first
 * missing id aborts the lookup and becomes a NullPointerException naming it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ComponentBuySaldoBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate this is the caller's parent, and getRoot
   * returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView beforeDiscountPrice;

  @NonNull
  public final ButtonCV buySaldoButton;

  @NonNull
  public final AppCompatTextView cashBackTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView discountTextView;

  @NonNull
  public final LinearLayout discountView;

  @NonNull
  public final LabelCV favoritedLabelCV;

  /**
   * Bound as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView saldoAmountTextView;

  @NonNull
  public final AppCompatTextView savingTextView;

  public ComponentBuySaldoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView beforeDiscountPrice, @NonNull ButtonCV buySaldoButton,
      @NonNull AppCompatTextView cashBackTextView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView discountTextView, @NonNull LinearLayout discountView,
      @NonNull LabelCV favoritedLabelCV, @NonNull View helperView,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView saldoAmountTextView,
      @NonNull AppCompatTextView savingTextView) {
    this.rootView = rootView;
    this.beforeDiscountPrice = beforeDiscountPrice;
    this.buySaldoButton = buySaldoButton;
    this.cashBackTextView = cashBackTextView;
    this.container = container;
    this.discountTextView = discountTextView;
    this.discountView = discountView;
    this.favoritedLabelCV = favoritedLabelCV;
    this.helperView = helperView;
    this.priceTextView = priceTextView;
    this.saldoAmountTextView = saldoAmountTextView;
    this.savingTextView = savingTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBuySaldoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a compile-time mark, so a null parent is rejected here. It fails with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views and returns the parent.
    // The result is therefore dropped, and parent is both the view that bind searches and the root
    // it stores.
    inflater.inflate(R.layout.component_buy_saldo, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBuySaldoBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of the failing lookup is still available after the
    // break.
    int id;
    missingId: {
      id = R.id.beforeDiscountPrice;
      AppCompatTextView beforeDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (beforeDiscountPrice == null) {
        break missingId;
      }

      id = R.id.buySaldoButton;
      ButtonCV buySaldoButton = ViewBindings.findChildViewById(rootView, id);
      if (buySaldoButton == null) {
        break missingId;
      }

      id = R.id.cashBackTextView;
      AppCompatTextView cashBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (cashBackTextView == null) {
        break missingId;
      }

      id = R.id.container;
      // Found views are assigned to their declared type. A view with this id but of another class
      // gives a ClassCastException, not the missing-id error.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      AppCompatTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.discountView;
      LinearLayout discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.favoritedLabelCV;
      LabelCV favoritedLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (favoritedLabelCV == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.saldoAmountTextView;
      AppCompatTextView saldoAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (saldoAmountTextView == null) {
        break missingId;
      }

      id = R.id.savingTextView;
      AppCompatTextView savingTextView = ViewBindings.findChildViewById(rootView, id);
      if (savingTextView == null) {
        break missingId;
      }

      // Reached only if none of the eleven lookups broke out, so no argument here is null.
      return new ComponentBuySaldoBinding(rootView, beforeDiscountPrice, buySaldoButton,
          cashBackTextView, container, discountTextView, discountView, favoritedLabelCV, helperView,
          priceTextView, saldoAmountTextView, savingTextView);
    }
    // Example: with every view present except helperView, the lookups stop at R.id.helperView.
    // priceTextView and the later ids are never checked, and the message names helperView alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
