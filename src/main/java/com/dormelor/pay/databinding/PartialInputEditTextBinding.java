/*
 * Binds the partial_input_edit_text layout, a RelativeLayout root with a TextInputLayout, a
 * TextInputEditText and three TextViews, each held in a final field. Both inflate overloads end in
 * bind. bind resolves the five child ids in order, then either returns the filled binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;

public final class PartialInputEditTextBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and the view a caller attaches; bind casts the supplied
   * view to RelativeLayout to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText mainTextInputEditText;

  @NonNull
  public final TextInputLayout mainTextInputLayout;

  @NonNull
  public final TextView noteTitleInputTextView;

  @NonNull
  public final TextView textCounterTextView;

  @NonNull
  public final TextView titleInputTextView;

  public PartialInputEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText mainTextInputEditText,
      @NonNull TextInputLayout mainTextInputLayout, @NonNull TextView noteTitleInputTextView,
      @NonNull TextView textCounterTextView, @NonNull TextView titleInputTextView) {
    this.rootView = rootView;
    this.mainTextInputEditText = mainTextInputEditText;
    this.mainTextInputLayout = mainTextInputLayout;
    this.noteTitleInputTextView = noteTitleInputTextView;
    this.textCounterTextView = textCounterTextView;
    this.titleInputTextView = titleInputTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialInputEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialInputEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_input_edit_text, parent, false);
    // parent must be non-null when attachToParent is true. The root is added after inflation so
    // that inflate can still return the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialInputEditTextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mainTextInputEditText;
      // If mainTextInputEditText is absent, the block is left at once with id still at this value,
      // and no later lookup runs.
      TextInputEditText mainTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (mainTextInputEditText == null) {
        break missingId;
      }

      id = R.id.mainTextInputLayout;
      TextInputLayout mainTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTextInputLayout == null) {
        break missingId;
      }

      id = R.id.noteTitleInputTextView;
      TextView noteTitleInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTitleInputTextView == null) {
        break missingId;
      }

      id = R.id.textCounterTextView;
      TextView textCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCounterTextView == null) {
        break missingId;
      }

      id = R.id.titleInputTextView;
      TextView titleInputTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleInputTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups are non-null; the cast to RelativeLayout throws
      // ClassCastException for any other root class.
      return new PartialInputEditTextBinding((RelativeLayout) rootView, mainTextInputEditText,
          mainTextInputLayout, noteTitleInputTextView, textCounterTextView, titleInputTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When the textCounterTextView lookup failed, the thrown NullPointerException reads Missing
    // required view with ID: followed by that view's package:id/textCounterTextView name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
