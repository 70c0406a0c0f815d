/*
 * Binds the item_property_dialog layout's address text, name text, view3 and root ConstraintLayout
 * to fields. inflate inflates the layout and hands the root to bind. bind resolves each child by
 * id in order and either returns a new binding or throws naming the first missing id.
 * propertyItemView and rootView refer to the same root view.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemPropertyDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView propertyAddressTextView;

  @NonNull
  public final ConstraintLayout propertyItemView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final View view3;

  public ItemPropertyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propertyAddressTextView, @NonNull ConstraintLayout propertyItemView,
      @NonNull TextView propertyNameTextView, @NonNull View view3) {
    this.rootView = rootView;
    this.propertyAddressTextView = propertyAddressTextView;
    this.propertyItemView = propertyItemView;
    this.propertyNameTextView = propertyNameTextView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static ItemPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only three children are looked up; propertyItemView is the cast root, so a root that is not a
   * ConstraintLayout fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static ItemPropertyDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first null; if propertyAddressTextView is present but
    // propertyNameTextView is not, id holds R.id.propertyNameTextView when the break reaches the
    // throw.
    missingId: {
      id = R.id.propertyAddressTextView;
      TextView propertyAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddressTextView == null) {
        break missingId;
      }

      ConstraintLayout propertyItemView = (ConstraintLayout) rootView;

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemPropertyDialogBinding((ConstraintLayout) rootView, propertyAddressTextView,
          propertyItemView, propertyNameTextView, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
