/*
 * Binds the views of the empty-state section layout. inflate builds the
 * view_stub_section_empty_state resource and passes its root to bind. bind finds the illustration,
 * title and subtitle children by id and wraps them, together with the root, in one object. Callers
 * that already hold an inflated root can call bind directly. bind stops with an exception naming
 * the first absent id, so every binding it returns carries all three children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ViewStubSectionEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IllustrationCV emptyStateIllustrationCV;

  @NonNull
  public final AppCompatTextView emptyStateSubtitleTextView;

  @NonNull
  public final AppCompatTextView emptyStateTitleTextView;

  /**
   * The constructor stores the references as given and checks nothing; bind only calls it after
   * every lookup has succeeded.
   */
  public ViewStubSectionEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IllustrationCV emptyStateIllustrationCV,
      @NonNull AppCompatTextView emptyStateSubtitleTextView,
      @NonNull AppCompatTextView emptyStateTitleTextView) {
    this.rootView = rootView;
    this.emptyStateIllustrationCV = emptyStateIllustrationCV;
    this.emptyStateSubtitleTextView = emptyStateSubtitleTextView;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is done separately below, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_stub_section_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSectionEmptyStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // A break from this labelled block skips the return and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.emptyStateIllustrationCV;
      IllustrationCV emptyStateIllustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIllustrationCV == null) {
        break missingId;
      }

      id = R.id.emptyStateSubtitleTextView;
      AppCompatTextView emptyStateSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTextView;
      AppCompatTextView emptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      return new ViewStubSectionEmptyStateBinding((ConstraintLayout) rootView,
          emptyStateIllustrationCV, emptyStateSubtitleTextView, emptyStateTitleTextView);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing title view
    // yields a message ending in id/emptyStateTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
