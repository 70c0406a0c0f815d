/*
 * Binds the partial_empty_mami_grey layout, a LinearLayout root holding one image view and one
 * text view. inflate creates that root and passes it to bind, which looks up both children by id
 * and throws with the name of the first one absent, so a returned binding always holds both views.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialEmptyMamiGreyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView emptyAdImageView;

  @NonNull
  public final TextView emptyAdTextView;

  public PartialEmptyMamiGreyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyAdImageView, @NonNull TextView emptyAdTextView) {
    this.rootView = rootView;
    this.emptyAdImageView = emptyAdImageView;
    this.emptyAdTextView = emptyAdTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialEmptyMamiGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialEmptyMamiGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens on the next line and only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_empty_mami_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialEmptyMamiGreyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.emptyAdImageView;
      ImageView emptyAdImageView = ViewBindings.findChildViewById(rootView, id);
      // If the image view is absent, the text view is never searched for and the error names
      // emptyAdImageView.
      if (emptyAdImageView == null) {
        break missingId;
      }

      id = R.id.emptyAdTextView;
      TextView emptyAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdTextView == null) {
        break missingId;
      }

      // This cast succeeds only if the view passed to bind is a LinearLayout.
      return new PartialEmptyMamiGreyBinding((LinearLayout) rootView, emptyAdImageView,
          emptyAdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
