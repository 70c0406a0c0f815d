/*
 * Binds the cv_input_voucher layout's views to typed fields. Here inflate adds the layout content
 * into the supplied parent and binds that parent, so rootView and getRoot are the caller's
 * container, not a new view. bind then finds four required children by id in a fixed order and
 * throws a NullPointerException naming the first one missing.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.google.android.material.textfield.TextInputEditText;

public final class CvInputVoucherBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV inputButtonCV;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final AppCompatTextView inputErrorTextView;

  @NonNull
  public final ConstraintLayout inputWrapper;

  public CvInputVoucherBinding(@NonNull View rootView, @NonNull ButtonCV inputButtonCV,
      @NonNull TextInputEditText inputEditText, @NonNull AppCompatTextView inputErrorTextView,
      @NonNull ConstraintLayout inputWrapper) {
    this.rootView = rootView;
    this.inputButtonCV = inputButtonCV;
    this.inputEditText = inputEditText;
    this.inputErrorTextView = inputErrorTextView;
    this.inputWrapper = inputWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInputVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout content needs a container to attach to, so a null parent stops here with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the new views become parent's
    // children and bind finds them there.
    inflater.inflate(R.layout.cv_input_voucher, parent);
    return bind(parent);
  }

  @NonNull
  public static CvInputVoucherBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.inputButtonCV;
      ButtonCV inputButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (inputButtonCV == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputErrorTextView;
      AppCompatTextView inputErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTextView == null) {
        break missingId;
      }

      id = R.id.inputWrapper;
      ConstraintLayout inputWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inputWrapper == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type is accepted as the
      // root.
      return new CvInputVoucherBinding(rootView, inputButtonCV, inputEditText, inputErrorTextView,
          inputWrapper);
    }
    // For example, if inputWrapper is absent, id still holds R.id.inputWrapper and the message
    // ends with its resource name in the form package:id/inputWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
