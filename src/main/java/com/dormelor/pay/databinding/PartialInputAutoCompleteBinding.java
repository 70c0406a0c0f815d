/*
 * Binds the partial_input_auto_complete layout, a RelativeLayout root holding a TextInputLayout,
 * an AutoCompleteTextView and two AppCompatTextViews, and keeps each in a final field. inflate
 * creates the views and calls bind. bind checks four child ids in turn and builds the binding only
 * if all of them exist.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;

public final class PartialInputAutoCompleteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout inputAutoCompleteView;

  @NonNull
  public final AppCompatTextView labelErrorTextView;

  @NonNull
  public final AutoCompleteTextView mainTextInputAutoComplete;

  @NonNull
  public final TextInputLayout mainTextInputLayout;

  @NonNull
  public final AppCompatTextView titleInputTextView;

  public PartialInputAutoCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout inputAutoCompleteView, @NonNull AppCompatTextView labelErrorTextView,
      @NonNull AutoCompleteTextView mainTextInputAutoComplete,
      @NonNull TextInputLayout mainTextInputLayout, @NonNull AppCompatTextView titleInputTextView) {
    this.rootView = rootView;
    this.inputAutoCompleteView = inputAutoCompleteView;
    this.labelErrorTextView = labelErrorTextView;
    this.mainTextInputAutoComplete = mainTextInputAutoComplete;
    this.mainTextInputLayout = mainTextInputLayout;
    this.titleInputTextView = titleInputTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInputAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not parent; parent only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.partial_input_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInputAutoCompleteBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is taken as inputAutoCompleteView directly because the id lookups below search
      // only its children. If the root is not a RelativeLayout, the cast throws ClassCastException
      // first.
      RelativeLayout inputAutoCompleteView = (RelativeLayout) rootView;

      id = R.id.labelErrorTextView;
      AppCompatTextView labelErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorTextView == null) {
        break missingId;
      }

      id = R.id.mainTextInputAutoComplete;
      // The found view must be an AutoCompleteTextView or a subclass. Another class under this id
      // throws ClassCastException here, not the missing-id error.
      AutoCompleteTextView mainTextInputAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (mainTextInputAutoComplete == null) {
        break missingId;
      }

      id = R.id.mainTextInputLayout;
      TextInputLayout mainTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleInputTextView;
      AppCompatTextView titleInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInputTextView == null) {
        break missingId;
      }

      return new PartialInputAutoCompleteBinding((RelativeLayout) rootView, inputAutoCompleteView,
          labelErrorTextView, mainTextInputAutoComplete, mainTextInputLayout, titleInputTextView);
    }
    // Reached only via a break. id names the first of labelErrorTextView,
    // mainTextInputAutoComplete, mainTextInputLayout and titleInputTextView that was not found,
    // e.g. mainTextInputLayout when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
