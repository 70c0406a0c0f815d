/*
 * Binds the toolbar_center layout: an appcompat Toolbar root with one title TextView inside.
 * inflate builds it from R.layout.toolbar_center and passes it to bind. bind reuses the root as
 * centerToolbar, finds the title by id and builds the binding, or throws if the title is absent.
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

/**
 * ToolbarCenterBinding is a view binding class created for
 *   `toolbar_center.xml` layout resource file.
 */
public final class ToolbarCenterBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * The root Toolbar again, so it always refers to the same object as rootView.
   */
  @NonNull
  public final Toolbar centerToolbar;

  @NonNull
  public final TextView titleToolbarCenterTextView;

  /**
   * Parameters run title, root, toolbar, unlike the field order, and bind passes them in this same
   * order. The two Toolbar parameters share a type, so swapping them would compile silently.
   */
  public ToolbarCenterBinding(@NonNull TextView titleToolbarCenterTextView,
      @NonNull Toolbar rootView, @NonNull Toolbar centerToolbar) {
    this.rootView = rootView;
    this.centerToolbar = centerToolbar;
    this.titleToolbarCenterTextView = titleToolbarCenterTextView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams and adds the result to parent only if attachToParent
   * is true, when parent must be non-null.
   */
  @NonNull
  public static ToolbarCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root to Toolbar, throwing ClassCastException for any other root type before the
      // title lookup runs.
      Toolbar centerToolbar = (Toolbar) rootView;

      id = R.id.titleToolbarCenterTextView;
      TextView titleToolbarCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarCenterTextView == null) {
        break missingId;
      }

      return new ToolbarCenterBinding(titleToolbarCenterTextView, (Toolbar) rootView,
          centerToolbar);
    }
    // The title lookup is the only one, so id can only be R.id.titleToolbarCenterTextView here,
    // and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
