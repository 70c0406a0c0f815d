/*
 * Binds the stepper input component: title, description and value TextViews plus up and down
 * AppCompatImageViews, inflated into a parent the caller supplies. inflate attaches the views and
 * hands parent to bind, which finds all five by id and builds the binding with parent as its root.
 * The fields are final, so a binding refers to the same five views for its whole life.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class ComponentInputStepperBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView inputStepperDescription;

  @NonNull
  public final AppCompatImageView inputStepperDown;

  @NonNull
  public final TextView inputStepperTitle;

  @NonNull
  public final AppCompatImageView inputStepperUp;

  @NonNull
  public final TextView inputStepperValue;

  public ComponentInputStepperBinding(@NonNull View rootView,
      @NonNull TextView inputStepperDescription, @NonNull AppCompatImageView inputStepperDown,
      @NonNull TextView inputStepperTitle, @NonNull AppCompatImageView inputStepperUp,
      @NonNull TextView inputStepperValue) {
    this.rootView = rootView;
    this.inputStepperDescription = inputStepperDescription;
    this.inputStepperDown = inputStepperDown;
    this.inputStepperTitle = inputStepperTitle;
    this.inputStepperUp = inputStepperUp;
    this.inputStepperValue = inputStepperValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentInputStepperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the argument name, because the annotation does not
    // enforce this at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the stepper's views directly to parent, so the returned root is not needed and bind
    // searches parent.
    inflater.inflate(R.layout.component_input_stepper, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentInputStepperBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order description, down, title, up, value. If up is missing while the
    // first three exist, the exception names inputStepperUp and inputStepperValue is never
    // searched.
    missingId: {
      id = R.id.inputStepperDescription;
      TextView inputStepperDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputStepperDescription == null) {
        break missingId;
      }

      id = R.id.inputStepperDown;
      AppCompatImageView inputStepperDown = ViewBindings.findChildViewById(rootView, id);
      if (inputStepperDown == null) {
        break missingId;
      }

      id = R.id.inputStepperTitle;
      TextView inputStepperTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputStepperTitle == null) {
        break missingId;
      }

      id = R.id.inputStepperUp;
      AppCompatImageView inputStepperUp = ViewBindings.findChildViewById(rootView, id);
      if (inputStepperUp == null) {
        break missingId;
      }

      id = R.id.inputStepperValue;
      TextView inputStepperValue = ViewBindings.findChildViewById(rootView, id);
      if (inputStepperValue == null) {
        break missingId;
      }

      return new ComponentInputStepperBinding(rootView, inputStepperDescription, inputStepperDown,
          inputStepperTitle, inputStepperUp, inputStepperValue);
    }
    // Reached only after a break. id holds the failed lookup and is converted to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
