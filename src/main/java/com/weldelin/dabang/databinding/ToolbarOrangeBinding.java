/*
 * Binds the toolbar_orange layout, whose root is an AppCompat Toolbar holding a single title
 * TextView. inflate builds the view tree and passes it to bind, which checks that the title exists
 * and wraps both views in a holder.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ToolbarOrangeBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView titleToolbarOrangeTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameter order puts the title before the root. rootView and toolbar receive the same
   * Toolbar from bind.
   */
  public ToolbarOrangeBinding(@NonNull TextView titleToolbarOrangeTextView,
      @NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleToolbarOrangeTextView = titleToolbarOrangeTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarOrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is inflated detached and then
    // added by hand.
    View root = inflater.inflate(R.layout.toolbar_orange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOrangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below when that view is missing.
    int id;
    missingId: {
      id = R.id.titleToolbarOrangeTextView;
      TextView titleToolbarOrangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarOrangeTextView == null) {
        break missingId;
      }

      // The toolbar field is the root itself, obtained by cast. A root that is not a Toolbar
      // throws ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarOrangeBinding(titleToolbarOrangeTextView, (Toolbar) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
