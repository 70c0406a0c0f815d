/*
 * Binds the item_owner_additional_price layout, which holds name, value and info text, delete and
 * edit containers with their own labels, three divider views and a guideline, all inside a
 * ConstraintLayout root. Callers inflate through either inflate overload or hand an existing view
 * to bind. bind resolves the eleven children one after another in a fixed order. The first child
 * that is not found stops the chain with a NullPointerException naming its ID, and the binding is
 * constructed only when all are found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemOwnerAdditionalPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn; it positions other children, so
   * changing it moves them rather than showing anything.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final TextView deleteAdditionalPriceTextView;

  @NonNull
  public final RelativeLayout deleteView;

  @NonNull
  public final TextView editAdditionalPriceTextView;

  @NonNull
  public final RelativeLayout editView;

  @NonNull
  public final TextView infoAdditionalPriceTextView;

  @NonNull
  public final View lineCenterView;

  @NonNull
  public final View lineDeleteView;

  @NonNull
  public final View lineEditView;

  @NonNull
  public final TextView nameAdditionalPriceTextView;

  @NonNull
  public final TextView valueAdditionalPriceTextView;

  /**
   * Takes every view already resolved and does no lookups or checks of its own, so views from
   * another layout are not detected here.
   */
  public ItemOwnerAdditionalPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerLine, @NonNull TextView deleteAdditionalPriceTextView,
      @NonNull RelativeLayout deleteView, @NonNull TextView editAdditionalPriceTextView,
      @NonNull RelativeLayout editView, @NonNull TextView infoAdditionalPriceTextView,
      @NonNull View lineCenterView, @NonNull View lineDeleteView, @NonNull View lineEditView,
      @NonNull TextView nameAdditionalPriceTextView, @NonNull TextView valueAdditionalPriceTextView) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.deleteAdditionalPriceTextView = deleteAdditionalPriceTextView;
    this.deleteView = deleteView;
    this.editAdditionalPriceTextView = editAdditionalPriceTextView;
    this.editView = editView;
    this.infoAdditionalPriceTextView = infoAdditionalPriceTextView;
    this.lineCenterView = lineCenterView;
    this.lineDeleteView = lineDeleteView;
    this.lineEditView = lineEditView;
    this.nameAdditionalPriceTextView = nameAdditionalPriceTextView;
    this.valueAdditionalPriceTextView = valueAdditionalPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerAdditionalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters without adding
    // the view. The add happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_owner_additional_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerAdditionalPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break to one shared error path below, with id
    // left holding the ID of the view that was not found.
    missingId: {
      id = R.id.centerLine;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.deleteAdditionalPriceTextView;
      TextView deleteAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAdditionalPriceTextView == null) {
        break missingId;
      }

      // deleteView is declared as a RelativeLayout. If the view under this ID is of another class,
      // the assignment from the generic lookup throws ClassCastException instead of taking the
      // missing-view path.
      id = R.id.deleteView;
      RelativeLayout deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.editAdditionalPriceTextView;
      TextView editAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (editAdditionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.editView;
      RelativeLayout editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.infoAdditionalPriceTextView;
      TextView infoAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoAdditionalPriceTextView == null) {
        break missingId;
      }

      id = R.id.lineCenterView;
      View lineCenterView = ViewBindings.findChildViewById(rootView, id);
      if (lineCenterView == null) {
        break missingId;
      }

      id = R.id.lineDeleteView;
      View lineDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (lineDeleteView == null) {
        break missingId;
      }

      id = R.id.lineEditView;
      View lineEditView = ViewBindings.findChildViewById(rootView, id);
      if (lineEditView == null) {
        break missingId;
      }

      id = R.id.nameAdditionalPriceTextView;
      TextView nameAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameAdditionalPriceTextView == null) {
        break missingId;
      }

      // This is the last lookup: if only valueAdditionalPriceTextView is absent, every earlier
      // view is found, id ends as R.id.valueAdditionalPriceTextView, and the message names it.
      id = R.id.valueAdditionalPriceTextView;
      TextView valueAdditionalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueAdditionalPriceTextView == null) {
        break missingId;
      }

      return new ItemOwnerAdditionalPriceBinding((ConstraintLayout) rootView, centerLine,
          deleteAdditionalPriceTextView, deleteView, editAdditionalPriceTextView, editView,
          infoAdditionalPriceTextView, lineCenterView, lineDeleteView, lineEditView,
          nameAdditionalPriceTextView, valueAdditionalPriceTextView);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
