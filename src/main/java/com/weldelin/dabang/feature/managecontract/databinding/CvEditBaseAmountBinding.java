/*
 * Binds the base amount editing view: the amount input field, drag indicator image and save
 * button, under a LinearLayout root. Unlike parent-merging bindings, inflate here builds a
 * standalone root and attaches it only on request, so the binding can back a view used without a
 * container. bind fills the fields only when every required child exists and throws
 * NullPointerException naming the first missing one.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;

public final class CvEditBaseAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputFieldCV amounEditText;

  @NonNull
  public final AppCompatImageView ivDragIndicator;

  @NonNull
  public final ButtonCV saveButton;

  public CvEditBaseAmountBinding(@NonNull LinearLayout rootView,
      @NonNull InputFieldCV amounEditText, @NonNull AppCompatImageView ivDragIndicator,
      @NonNull ButtonCV saveButton) {
    this.rootView = rootView;
    this.amounEditText = amounEditText;
    this.ivDragIndicator = ivDragIndicator;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent yet and must
   * be added or shown by the caller.
   */
  @NonNull
  public static CvEditBaseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvEditBaseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout parameters that
    // fit parent without adding the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.cv_edit_base_amount, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvEditBaseAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amounEditText;
      InputFieldCV amounEditText = ViewBindings.findChildViewById(rootView, id);
      if (amounEditText == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      AppCompatImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout and runs only after all three children are
      // found. A non-LinearLayout root that has those children raises ClassCastException instead
      // of the missing-view error.
      return new CvEditBaseAmountBinding((LinearLayout) rootView, amounEditText, ivDragIndicator,
          saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
