/*
 * Binds the text header layout. inflate builds view_stub_section_header_with_text and passes the
 * root to bind, which finds the chevron icon, title and subtitle by id and wraps them with the
 * ConstraintLayout root. A failed lookup ends bind with an exception carrying the resource name of
 * that id, so every binding bind returns has all three children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewStubSectionHeaderWithTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronRightIconCV;

  @NonNull
  public final AppCompatTextView headerSubTitleTextView;

  @NonNull
  public final AppCompatTextView headerTitleTextView;

  /**
   * No null checks are made here; bind supplies only views it has found.
   */
  public ViewStubSectionHeaderWithTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronRightIconCV,
      @NonNull AppCompatTextView headerSubTitleTextView,
      @NonNull AppCompatTextView headerTitleTextView) {
    this.rootView = rootView;
    this.chevronRightIconCV = chevronRightIconCV;
    this.headerSubTitleTextView = headerSubTitleTextView;
    this.headerTitleTextView = headerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSectionHeaderWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSectionHeaderWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_section_header_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSectionHeaderWithTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Lookups stop at the first null, so a layout missing both text views reports only
    // headerSubTitleTextView, the earlier of the two.
    missingId: {
      id = R.id.chevronRightIconCV;
      AppCompatImageView chevronRightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightIconCV == null) {
        break missingId;
      }

      id = R.id.headerSubTitleTextView;
      AppCompatTextView headerSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.headerTitleTextView;
      AppCompatTextView headerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another view type.
      return new ViewStubSectionHeaderWithTextBinding((ConstraintLayout) rootView,
          chevronRightIconCV, headerSubTitleTextView, headerTitleTextView);
    }
    // id still holds the value set just before the failed lookup, which is what makes the message
    // name the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
