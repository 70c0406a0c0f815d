/*
 * Wraps the view_check_list layout, whose root is a LinearLayout, and exposes its BasicIconCV and
 * title text view as fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id, and fails with that id's resource name when one is absent.
 * Otherwise it stores the root and both children in a new immutable holder.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ViewCheckListBinding implements ViewBinding {
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final BasicIconCV imageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  public ViewCheckListBinding(LinearLayout rootLinearLayout, BasicIconCV imageView,
      AppCompatTextView titleTextView) {
    this.rootLinearLayout = rootLinearLayout;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static ViewCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params, and attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      BasicIconCV imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and it throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewCheckListBinding((LinearLayout) rootView, imageView, titleTextView);
    }
    // id still holds the lookup that failed, so the message names that view in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
