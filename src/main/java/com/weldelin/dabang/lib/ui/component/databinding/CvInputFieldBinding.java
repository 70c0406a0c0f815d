/*
 * Binds the input field layout, whose root is a `ConstraintLayout`, to typed fields for its label,
 * title, description, text entry box and two icons. Unlike bindings that inflate into a required
 * parent, `inflate` here creates a standalone root, optionally adds it to a parent, and hands that
 * root to `bind`. `bind` resolves six children by id in field order and throws a
 * `NullPointerException` naming the first one it cannot find, so a returned binding has every
 * field set.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.textfield.TextInputEditText;

public final class CvInputFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inputDescriptionTextView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final BasicIconCV inputIcon;

  @NonNull
  public final AppCompatTextView inputLabelTextView;

  @NonNull
  public final AppCompatImageView inputRightIcon;

  @NonNull
  public final AppCompatTextView inputTitleTextView;

  public CvInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView inputDescriptionTextView,
      @NonNull TextInputEditText inputEditText, @NonNull BasicIconCV inputIcon,
      @NonNull AppCompatTextView inputLabelTextView, @NonNull AppCompatImageView inputRightIcon,
      @NonNull AppCompatTextView inputTitleTextView) {
    this.rootView = rootView;
    this.inputDescriptionTextView = inputDescriptionTextView;
    this.inputEditText = inputEditText;
    this.inputIcon = inputIcon;
    this.inputLabelTextView = inputLabelTextView;
    this.inputRightIcon = inputRightIcon;
    this.inputTitleTextView = inputTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent; the caller must add `getRoot()` to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, while leaving the actual `addView` under this method's control.
    View root = inflater.inflate(R.layout.cv_input_field, parent, false);
    // `attachToParent` true requires a non-null parent; with a null parent the `addView` call
    // throws a `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvInputFieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.inputDescriptionTextView;
      AppCompatTextView inputDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputIcon;
      BasicIconCV inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      id = R.id.inputLabelTextView;
      AppCompatTextView inputLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputLabelTextView == null) {
        break missingId;
      }

      id = R.id.inputRightIcon;
      AppCompatImageView inputRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputRightIcon == null) {
        break missingId;
      }

      id = R.id.inputTitleTextView;
      AppCompatTextView inputTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleTextView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a `ConstraintLayout`; binding any other view type
      // whose children all match fails here with a `ClassCastException`.
      return new CvInputFieldBinding((ConstraintLayout) rootView, inputDescriptionTextView,
          inputEditText, inputIcon, inputLabelTextView, inputRightIcon, inputTitleTextView);
    }
    // `id` still holds the value of the last lookup, the one that returned null; a missing
    // `inputRightIcon`, for example, gives a message naming id/inputRightIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
