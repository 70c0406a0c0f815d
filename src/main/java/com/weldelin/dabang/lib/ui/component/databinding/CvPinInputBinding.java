/*
 * Wraps the pin input and label views of the cv_pin_input layout. This binding has no standalone
 * inflate. It inflates the layout straight into a given parent and binds that parent, so rootView
 * is the caller's own view group. bind then requires both children and throws with the name of the
 * first one missing.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvPinInputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat inputPinView;

  @NonNull
  public final AppCompatTextView labelTextView;

  public CvPinInputBinding(@NonNull View rootView, @NonNull LinearLayoutCompat inputPinView,
      @NonNull AppCompatTextView labelTextView) {
    this.rootView = rootView;
    this.inputPinView = inputPinView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPinInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite the annotation, which is not enforced at run time, and fails with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views under parent, so the binding is built
    // on parent itself rather than on a new root.
    inflater.inflate(R.layout.cv_pin_input, parent);
    return bind(parent);
  }

  @NonNull
  public static CvPinInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.inputPinView;
      LinearLayoutCompat inputPinView = ViewBindings.findChildViewById(rootView, id);
      if (inputPinView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // rootView stays a plain View with no cast; if it is not a ViewGroup, the first lookup
      // returns null and the error names inputPinView.
      return new CvPinInputBinding(rootView, inputPinView, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
