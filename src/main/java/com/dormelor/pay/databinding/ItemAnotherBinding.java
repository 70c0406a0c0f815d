/*
 * Binds the item_another layout, whose LinearLayout root holds a RadioButtonView and an
 * InputEditText. Inflate builds the views and passes the root to bind, which finds both children
 * by id and fails with a NullPointerException naming the first one that is absent.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.InputEditText;
import com.dormelor.pay.ui.views.RadioButtonView;

public final class ItemAnotherBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButtonView anotherRadioButton;

  @NonNull
  public final InputEditText descriptionReasonEditText;

  /**
   * Keeps the views as passed; bind is the path that checks both exist.
   */
  public ItemAnotherBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButtonView anotherRadioButton,
      @NonNull InputEditText descriptionReasonEditText) {
    this.rootView = rootView;
    this.anotherRadioButton = anotherRadioButton;
    this.descriptionReasonEditText = descriptionReasonEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with the parent used only for layout params, and added to
    // the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_another, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnotherBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which view is reported: if both children are missing, id is
    // R.id.anotherRadioButton at the break, so only that name appears in the message.
    missingId: {
      id = R.id.anotherRadioButton;
      RadioButtonView anotherRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (anotherRadioButton == null) {
        break missingId;
      }

      id = R.id.descriptionReasonEditText;
      InputEditText descriptionReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReasonEditText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ItemAnotherBinding((LinearLayout) rootView, anotherRadioButton,
          descriptionReasonEditText);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
