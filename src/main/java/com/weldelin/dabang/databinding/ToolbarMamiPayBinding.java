/*
 * Holds typed references to the views of the toolbar_mami_pay layout: a LinearLayout row with two
 * BasicIconCV icons and a title TextView. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each child by id and builds the holder. The fields are final and set once in the constructor,
 * so a binding always refers to the views found at bind time.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ToolbarMamiPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BasicIconCV backMamiPayImageView;

  @NonNull
  public final BasicIconCV rightToolbarImageView;

  @NonNull
  public final TextView titleMamiPayTextView;

  @NonNull
  public final LinearLayout toolbarView;

  public ToolbarMamiPayBinding(@NonNull LinearLayout rootView,
      @NonNull BasicIconCV backMamiPayImageView, @NonNull BasicIconCV rightToolbarImageView,
      @NonNull TextView titleMamiPayTextView, @NonNull LinearLayout toolbarView) {
    this.rootView = rootView;
    this.backMamiPayImageView = backMamiPayImageView;
    this.rightToolbarImageView = rightToolbarImageView;
    this.titleMamiPayTextView = titleMamiPayTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMamiPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMamiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and the returned
    // view stays the layout root rather than the parent, which is what bind needs. Attaching is
    // then done by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_mami_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMamiPayBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below when that view is missing.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the
    // first child that was not found, and no later lookups run.
    missingId: {
      id = R.id.backMamiPayImageView;
      BasicIconCV backMamiPayImageView = ViewBindings.findChildViewById(rootView, id);
      if (backMamiPayImageView == null) {
        break missingId;
      }

      id = R.id.rightToolbarImageView;
      BasicIconCV rightToolbarImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightToolbarImageView == null) {
        break missingId;
      }

      id = R.id.titleMamiPayTextView;
      TextView titleMamiPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMamiPayTextView == null) {
        break missingId;
      }

      // toolbarView is the root object itself, taken by cast rather than by lookup. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout toolbarView = (LinearLayout) rootView;

      return new ToolbarMamiPayBinding((LinearLayout) rootView, backMamiPayImageView,
          rightToolbarImageView, titleMamiPayTextView, toolbarView);
    }
    // getResourceName gives the full package:id/name form, so a missing title yields "Missing
    // required view with ID: <package>:id/titleMamiPayTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
