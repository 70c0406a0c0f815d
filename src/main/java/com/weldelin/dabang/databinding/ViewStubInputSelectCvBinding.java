/*
 * Wraps a layout whose root is an InputSelectCV view, exposing it as a typed root with no child
 * views to resolve. inflate builds it and bind casts it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;

public final class ViewStubInputSelectCvBinding implements ViewBinding {
  @NonNull
  public final InputSelectCV rootView;

  public ViewStubInputSelectCvBinding(@NonNull InputSelectCV rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InputSelectCV getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubInputSelectCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubInputSelectCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the layout params; attachToParent true requires parent to be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.view_stub_input_select_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubInputSelectCvBinding bind(@NonNull View rootView) {
    // Null is rejected with a named exception even though the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not an InputSelectCV.
    return new ViewStubInputSelectCvBinding((InputSelectCV) rootView);
  }
}
