/*
 * Binds the additional-extra component's child views into typed fields. Its inflate adds the
 * layout's views straight into the given parent and then runs bind on that parent, so the
 * binding's root is the parent rather than a view of its own. bind finds six required children by
 * id and throws with the name of the first one absent.
 */
package com.weldelin.dabang.feature.mamitour.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.InputStepperCV;
import com.weldelin.dabang.feature.mamitour.R;

public final class ComponentAdditionalExtraBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView extraNameTextView;

  @NonNull
  public final LinearLayout extraView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final InputStepperCV inputStepperCV;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ComponentAdditionalExtraBinding(@NonNull View rootView,
      @NonNull AppCompatTextView extraNameTextView, @NonNull LinearLayout extraView,
      @NonNull AppCompatTextView infoTextView, @NonNull InputStepperCV inputStepperCV,
      @NonNull AppCompatTextView priceTextView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.extraNameTextView = extraNameTextView;
    this.extraView = extraView;
    this.infoTextView = infoTextView;
    this.inputStepperCV = inputStepperCV;
    this.priceTextView = priceTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAdditionalExtraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with an exception naming parent, before anything is inflated, because the
    // layout is attached into it and then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the content to parent, so the children
    // land directly inside it and the returned view is not needed.
    inflater.inflate(R.layout.component_additional_extra, parent);
    // bind searches the whole parent, so when the same layout has been added to it more than once,
    // each lookup returns whichever match it reaches first.
    return bind(parent);
  }

  /**
   * Checks the six ids in field order; if, say, the first three exist but inputStepperCV does not,
   * id is left at R.id.inputStepperCV and that name goes into the message.
   */
  @NonNull
  public static ComponentAdditionalExtraBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.extraNameTextView;
      AppCompatTextView extraNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraNameTextView == null) {
        break missingId;
      }

      id = R.id.extraView;
      LinearLayout extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.inputStepperCV;
      InputStepperCV inputStepperCV = ViewBindings.findChildViewById(rootView, id);
      if (inputStepperCV == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      AppCompatTextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that holds these children can be
      // bound.
      return new ComponentAdditionalExtraBinding(rootView, extraNameTextView, extraView,
          infoTextView, inputStepperCV, priceTextView, titleTextView);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
