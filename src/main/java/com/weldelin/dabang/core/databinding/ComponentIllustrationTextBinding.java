/*
 * Binds the illustration-with-text component: an IllustrationCV plus title and subtitle
 * AppCompatTextViews, inflated into a parent the caller supplies. inflate attaches the views to
 * parent and passes parent to bind, which finds all three children and returns a binding whose
 * root is that same parent.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ComponentIllustrationTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final AppCompatTextView subtitleCompatTextView;

  @NonNull
  public final AppCompatTextView titleCompatTextView;

  public ComponentIllustrationTextBinding(@NonNull View rootView,
      @NonNull IllustrationCV illustrationCV, @NonNull AppCompatTextView subtitleCompatTextView,
      @NonNull AppCompatTextView titleCompatTextView) {
    this.rootView = rootView;
    this.illustrationCV = illustrationCV;
    this.subtitleCompatTextView = subtitleCompatTextView;
    this.titleCompatTextView = titleCompatTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentIllustrationTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime, with a message naming it, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent with no attach flag adds the views to parent directly. Nothing is
    // returned separately, so bind runs on parent.
    inflater.inflate(R.layout.component_illustration_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentIllustrationTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Each lookup sets id before searching, so on a break id is the one that failed. For example,
    // a missing titleCompatTextView is reported after the other two were found.
    missingId: {
      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.subtitleCompatTextView;
      AppCompatTextView subtitleCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCompatTextView == null) {
        break missingId;
      }

      id = R.id.titleCompatTextView;
      AppCompatTextView titleCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCompatTextView == null) {
        break missingId;
      }

      return new ComponentIllustrationTextBinding(rootView, illustrationCV, subtitleCompatTextView,
          titleCompatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
