/*
 * Binds the radio input component, a RadioGroupCV with a title TextView, inflated into a parent
 * the caller supplies. bind then searches that parent, so rootView and getRoot are the parent
 * itself.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class ComponentInputRadioBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RadioGroupCV inputRadioGroup;

  @NonNull
  public final TextView inputRadioTitle;

  public ComponentInputRadioBinding(@NonNull View rootView,
      @NonNull RadioGroupCV inputRadioGroup, @NonNull TextView inputRadioTitle) {
    this.rootView = rootView;
    this.inputRadioGroup = inputRadioGroup;
    this.inputRadioTitle = inputRadioTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputRadioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here with its argument name, since the annotation is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, which is why bind receives parent instead of
    // a fresh view.
    inflater.inflate(R.layout.component_input_radio, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentInputRadioBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // inputRadioGroup is looked up before inputRadioTitle, and whichever is missing first is named
    // in the exception. A missing group means the title is never searched.
    missingId: {
      id = R.id.inputRadioGroup;
      RadioGroupCV inputRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputRadioGroup == null) {
        break missingId;
      }

      id = R.id.inputRadioTitle;
      TextView inputRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputRadioTitle == null) {
        break missingId;
      }

      return new ComponentInputRadioBinding(rootView, inputRadioGroup, inputRadioTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
