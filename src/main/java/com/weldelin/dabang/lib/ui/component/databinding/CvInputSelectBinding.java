/*
 * Binds the select-style input: a title, description, error text, a dropdown text view and its
 * icon. `inflate` requires a parent, inflates the layout's views straight into it and binds that
 * parent, so `getRoot` returns the caller's parent and not a view created here. `bind` checks the
 * five ids one by one and throws a `NullPointerException` naming the first absent child.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvInputSelectBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView inputDescription;

  /**
   * `inputDropdown` is a plain `TextView`, unlike the `AppCompatTextView` fields around it, so
   * `bind` accepts any `TextView` under that id.
   */
  @NonNull
  public final TextView inputDropdown;

  @NonNull
  public final AppCompatImageView inputDropdownIcon;

  @NonNull
  public final AppCompatTextView inputErrorTextView;

  @NonNull
  public final AppCompatTextView inputTitle;

  public CvInputSelectBinding(@NonNull View rootView,
      @NonNull AppCompatTextView inputDescription, @NonNull TextView inputDropdown,
      @NonNull AppCompatImageView inputDropdownIcon, @NonNull AppCompatTextView inputErrorTextView,
      @NonNull AppCompatTextView inputTitle) {
    this.rootView = rootView;
    this.inputDescription = inputDescription;
    this.inputDropdown = inputDropdown;
    this.inputDropdownIcon = inputDropdownIcon;
    this.inputErrorTextView = inputErrorTextView;
    this.inputTitle = inputTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent there would be nothing to attach the views to and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_input_select, parent);
    // Binding the parent means its other, pre-existing children are searched too, so an earlier
    // child reusing one of these ids may be returned instead.
    return bind(parent);
  }

  @NonNull
  public static CvInputSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.inputDescription;
      AppCompatTextView inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputDropdown;
      TextView inputDropdown = ViewBindings.findChildViewById(rootView, id);
      if (inputDropdown == null) {
        break missingId;
      }

      id = R.id.inputDropdownIcon;
      AppCompatImageView inputDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputDropdownIcon == null) {
        break missingId;
      }

      id = R.id.inputErrorTextView;
      AppCompatTextView inputErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputErrorTextView == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      AppCompatTextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      // The `(View)` cast changes nothing; `rootView` already has the field's type.
      return new CvInputSelectBinding((View) rootView, inputDescription, inputDropdown,
          inputDropdownIcon, inputErrorTextView, inputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
