/*
 * Binds the activity_success_edit_kost layout. inflate builds the tree and passes its root to
 * bind, which finds six required descendants by id, fails with a NullPointerException naming the
 * first one missing, and otherwise returns them all in final fields. The root ConstraintLayout is
 * exposed twice, as rootView and as mainConstraintLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

/**
 * Typed handles to this layout's views, all of them non-null once the object is built through
 * bind.
 */
public final class ActivitySuccessEditKostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ButtonCV editMoreButtonCV;
  @NonNull
  public final IllustrationCV illustrationCV;
  @NonNull
  public final LoadingView loadingView;
  /**
   * The same object as rootView, since bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;
  @NonNull
  public final TextView subtitleTextView;
  @NonNull
  public final TextView titleTextView;
  @NonNull
  public final ButtonCV finishButtonCV;

  public ActivitySuccessEditKostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV editMoreButtonCV, @NonNull ButtonCV finishButtonCV,
      @NonNull IllustrationCV illustrationCV, @NonNull LoadingView loadingView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.editMoreButtonCV = editMoreButtonCV;
    this.finishButtonCV = finishButtonCV;
    this.illustrationCV = illustrationCV;
    this.loadingView = loadingView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessEditKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessEditKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs; attaching,
    // when requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_success_edit_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessEditKostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw after this block, with id naming the view that was
    // not found.
    missingId: {
      id = R.id.editMoreButtonCV;
      ButtonCV editMoreButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (editMoreButtonCV == null) {
        break missingId;
      }

      id = R.id.finishButtonCV;
      ButtonCV finishButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonCV == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Needs no lookup or null check: findChildViewById searches the descendants of rootView, not
      // rootView itself, so the root is cast directly, and a root of another type throws
      // ClassCastException here.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ActivitySuccessEditKostBinding((ConstraintLayout) rootView, editMoreButtonCV,
          finishButtonCV, illustrationCV, loadingView, mainConstraintLayout, subtitleTextView,
          titleTextView);
    }
    // Only reached through a break, so id is the first missing one, for example finishButtonCV
    // when editMoreButtonCV was found but finishButtonCV was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
