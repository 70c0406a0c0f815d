/*
 * Binds the cv_additional_cost layout to a holder for two InputFieldCV inputs and a ButtonCV.
 * inflate adds the layout to the given parent and binds the parent, so the caller's container is
 * the root. bind checks the three ids in turn and throws on the first one it cannot find.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;

public final class CvAdditionalCostBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final InputFieldCV costNameCV;

  @NonNull
  public final InputFieldCV costPriceCV;

  @NonNull
  public final ButtonCV deleteButton;

  public CvAdditionalCostBinding(@NonNull View rootView, @NonNull InputFieldCV costNameCV,
      @NonNull InputFieldCV costPriceCV, @NonNull ButtonCV deleteButton) {
    this.rootView = rootView;
    this.costNameCV = costNameCV;
    this.costPriceCV = costPriceCV;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvAdditionalCostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent at runtime, which the annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_additional_cost, parent);
    return bind(parent);
  }

  @NonNull
  public static CvAdditionalCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.costNameCV;
      InputFieldCV costNameCV = ViewBindings.findChildViewById(rootView, id);
      if (costNameCV == null) {
        break missingId;
      }

      id = R.id.costPriceCV;
      InputFieldCV costPriceCV = ViewBindings.findChildViewById(rootView, id);
      if (costPriceCV == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ButtonCV deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. When the binding is created through inflate,
      // rootView here is the parent passed to it.
      return new CvAdditionalCostBinding(rootView, costNameCV, costPriceCV, deleteButton);
    }
    // If deleteButton alone is absent, id is R.id.deleteButton at this point and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
