/*
 * Wraps the item_rent_type layout, whose root is a single RadioButtonView. rootView and
 * rentTypeRadioButton are therefore the same object. inflate creates the view and passes it to
 * bind. bind only rejects null and casts, with no child lookups.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.RadioButtonView;

public final class ItemRentTypeBinding implements ViewBinding {
  public final RadioButtonView rootView;

  /**
   * Identical to rootView, since the layout contains only this view.
   */
  @NonNull
  public final RadioButtonView rentTypeRadioButton;

  public ItemRentTypeBinding(@NonNull RadioButtonView rootView,
      @NonNull RadioButtonView rentTypeRadioButton) {
    this.rootView = rootView;
    this.rentTypeRadioButton = rentTypeRadioButton;
  }

  @Override
  @NonNull
  public RadioButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the radio button is returned rather than the parent. addView
    // below runs only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rent_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentTypeBinding bind(@NonNull View rootView) {
    // Null throws an exception carrying the parameter name. A root of another type fails at the
    // cast with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButtonView rentTypeRadioButton = (RadioButtonView) rootView;

    return new ItemRentTypeBinding((RadioButtonView) rootView, rentTypeRadioButton);
  }
}
