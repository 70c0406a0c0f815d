/*
 * Binds the component_login_option layout's two views, an IllustrationCV and a title TextView, to
 * final fields. inflate attaches the layout to the given parent and binds that parent, so getRoot
 * gives back the parent. bind checks the illustration first and the title second, and throws a
 * NullPointerException naming whichever is missing first.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ComponentLoginOptionBinding implements ViewBinding {
  public final View rootView;

  /**
   * The lookup result is assigned to an IllustrationCV, so the view with this id must be that type
   * or a subclass or bind fails with a cast error.
   */
  @NonNull
  public final IllustrationCV illustrationComponent;

  @NonNull
  public final TextView titleTextView;

  public ComponentLoginOptionBinding(@NonNull View rootView,
      @NonNull IllustrationCV illustrationComponent, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.illustrationComponent = illustrationComponent;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLoginOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, so parent is the view searched by bind.
    inflater.inflate(R.layout.component_login_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentLoginOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // If the illustration is missing, id still holds its id when the block is left, and the title
    // is never looked up.
    missingId: {
      id = R.id.illustrationComponent;
      IllustrationCV illustrationComponent = ViewBindings.findChildViewById(rootView, id);
      if (illustrationComponent == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ComponentLoginOptionBinding(rootView, illustrationComponent, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
