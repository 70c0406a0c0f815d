/*
 * Wraps the item_radio_button layout, whose root is itself a RadioButtonView. The binding
 * therefore holds one view under two field names. inflate creates the layout and passes it to
 * bind. bind needs no id lookups and only checks for null and casts.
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

public final class ItemRadioButtonBinding implements ViewBinding {
  public final RadioButtonView rootView;

  /**
   * The same object as rootView, since the layout consists of this single view.
   */
  @NonNull
  public final RadioButtonView radioButtonView;

  public ItemRadioButtonBinding(@NonNull RadioButtonView rootView,
      @NonNull RadioButtonView radioButtonView) {
    this.rootView = rootView;
    this.radioButtonView = radioButtonView;
  }

  @Override
  @NonNull
  public RadioButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached RadioButtonView that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the radio button itself is returned. The optional addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonBinding bind(@NonNull View rootView) {
    // A null root is rejected with an exception named after the parameter. A root that is not a
    // RadioButtonView fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButtonView radioButtonView = (RadioButtonView) rootView;

    return new ItemRadioButtonBinding((RadioButtonView) rootView, radioButtonView);
  }
}
