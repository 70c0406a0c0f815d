/*
 * Binds the component_input_price_with_cheklist layout, which holds an AlertCV, a checkbox, an
 * input row, an edit field and several text views. The layout is merged into a container the
 * caller supplies. inflate attaches the layout's views to parent and binds parent itself, so the
 * container is rootView. bind resolves seven ids in a fixed order and throws for the first one
 * absent, naming it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;

public final class ComponentInputPriceWithCheklistBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AlertCV alertCV;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout inputView;

  @NonNull
  public final TextView rupiahTextView;

  @NonNull
  public final TextView textErrorView;

  @NonNull
  public final EditText textInputEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Keeps the references as passed; bind is the path that ensures they are all present.
   */
  public ComponentInputPriceWithCheklistBinding(@NonNull View rootView,
      @NonNull AlertCV alertCV, @NonNull AppCompatCheckBox checkBox,
      @NonNull LinearLayout inputView, @NonNull TextView rupiahTextView,
      @NonNull TextView textErrorView, @NonNull EditText textInputEditText,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.alertCV = alertCV;
    this.checkBox = checkBox;
    this.inputView = inputView;
    this.rupiahTextView = rupiahTextView;
    this.textErrorView = textErrorView;
    this.textInputEditText = textInputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container given to inflate or bind, not a view from the layout.
    return rootView;
  }

  @NonNull
  public static ComponentInputPriceWithCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout cannot be merged without a container, so a null parent stops here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate attaches the views to parent right away.
    inflater.inflate(R.layout.component_input_price_with_cheklist, parent);
    // Binding parent reaches the views just attached and makes the container the binding's root.
    return bind(parent);
  }

  @NonNull
  public static ComponentInputPriceWithCheklistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.alertCV;
      // The view under this id must be an AlertCV, or the assignment throws ClassCastException
      // before the null check.
      AlertCV alertCV = ViewBindings.findChildViewById(rootView, id);
      if (alertCV == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.inputView;
      LinearLayout inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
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

      id = R.id.textInputEditText;
      EditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached once all seven lookups succeeded, so every field is non-null.
      return new ComponentInputPriceWithCheklistBinding(rootView, alertCV, checkBox, inputView,
          rupiahTextView, textErrorView, textInputEditText, titleTextView);
    }
    // If alertCV is missing, the block is left at the first check, so the message names alertCV
    // even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
