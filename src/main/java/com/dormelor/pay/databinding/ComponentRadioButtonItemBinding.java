/*
 * Binds a label text and an AppCompat radio button from a radio-button item layout. inflate
 * attaches the layout to the caller's parent and binds the parent, making it the root, while bind
 * finds the label, then the radio button, and throws naming the first absent id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentRadioButtonItemBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final AppCompatRadioButton selectedRadioButton;

  public ComponentRadioButtonItemBinding(@NonNull View rootView,
      @NonNull TextView labelTextView,
      @NonNull AppCompatRadioButton selectedRadioButton) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.selectedRadioButton = selectedRadioButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentRadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater adds the layout's views to parent, and bind then searches parent for them, so
    // the binding never holds a separate root view.
    inflater.inflate(R.layout.component_radio_button_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentRadioButtonItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.selectedRadioButton;
      // The found view is cast to AppCompatRadioButton; a plain RadioButton with this id would
      // throw ClassCastException here.
      AppCompatRadioButton selectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedRadioButton == null) {
        break missingId;
      }

      return new ComponentRadioButtonItemBinding(rootView, labelTextView,
          selectedRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
