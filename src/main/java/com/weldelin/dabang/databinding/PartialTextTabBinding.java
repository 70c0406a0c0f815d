/*
 * Binds the partial_text_tab layout, a RelativeLayout root, to a title TextView and an unread
 * ImageView. inflate produces the root and always passes it to bind. bind finds the title first,
 * then the image. The first one that is missing is reported by resource name in a
 * NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class PartialTextTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView unreadImageView;

  /**
   * The parameter order differs from the field order, with the image first, then the root, then
   * the title. Because all three types differ, a swapped argument fails to compile instead of
   * binding the wrong view.
   */
  public PartialTextTabBinding(@NonNull ImageView unreadImageView, @NonNull RelativeLayout rootView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.unreadImageView = unreadImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTextTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTextTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_text_tab, parent, false);
    // With attachToParent true the view is added at the end of parent, so parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTextTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unreadImageView;
      ImageView unreadImageView = ViewBindings.findChildViewById(rootView, id);
      if (unreadImageView == null) {
        break missingId;
      }

      // Arguments follow the constructor's image-first order; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new PartialTextTabBinding(unreadImageView, (RelativeLayout) rootView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
