/*
 * Wraps the toolbar_apptheme layout, whose root is an appcompat Toolbar holding a title TextView.
 * The inflate overloads build the tree and pass it to bind, which finds the title view, casts the
 * root and builds the binding.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class ToolbarAppthemeBinding implements ViewBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar rootView;

  @NonNull
  public final TextView titleToolbarTextView;

  /**
   * References the same Toolbar as rootView, because bind passes the root for both.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The title view comes first in the parameter list, before the root, unlike the order of the
   * fields.
   */
  public ToolbarAppthemeBinding(@NonNull TextView titleToolbarTextView,
      @NonNull androidx.appcompat.widget.Toolbar rootView, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
    this.rootView = rootView;
    this.titleToolbarTextView = titleToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppthemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppthemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below, and attachToParent true
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_apptheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppthemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the title view is looked up; the toolbar is the root itself.
      id = R.id.titleToolbarTextView;
      TextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not an appcompat Toolbar.
      androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) rootView;

      return new ToolbarAppthemeBinding(titleToolbarTextView,
          (androidx.appcompat.widget.Toolbar) rootView, toolbar);
    }
    // id is the lookup that failed, so its resource name goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
