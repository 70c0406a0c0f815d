/*
 * Binds the title and message text views of the cv_simple_empty_state layout. bind looks up the
 * message first and the title second, and throws with the resource name of whichever is absent
 * first. inflate attaches the layout to a parent before binding it.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;

public final class CvSimpleEmptyStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  public CvSimpleEmptyStateBinding(@NonNull View rootView, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSimpleEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Checked only after messageTextView is found, so a layout lacking both views reports
      // messageTextView.
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvSimpleEmptyStateBinding(rootView, messageTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvSimpleEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is only an annotation. A null parent fails here
    // with the message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_simple_empty_state, parent);
    return bind(parent);
  }
}
