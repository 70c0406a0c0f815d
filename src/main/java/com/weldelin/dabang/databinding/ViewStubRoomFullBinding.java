/*
 * Wraps the view_stub_room_full layout, whose FrameLayout root holds one text view, in typed
 * fields. inflate creates the layout unattached, optionally adds it to a parent, and passes the
 * new root to bind, which throws if that text view is absent and otherwise casts the root and
 * builds the binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewStubRoomFullBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView fullTextView;

  public ViewStubRoomFullBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView fullTextView) {
    this.rootView = rootView;
    this.fullTextView = fullTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubRoomFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRoomFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the same root object is bound
    // whether or not it is attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_room_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRoomFullBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    missingId: {
      id = R.id.fullTextView;
      AppCompatTextView fullTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has already passed.
      return new ViewStubRoomFullBinding((FrameLayout) rootView, fullTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
