/*
 * Binds the message and title texts of a simple empty-state layout. inflate attaches the layout to
 * a parent and binds that parent. bind looks up the message before the title, so when both are
 * absent the error names the message id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ComponentSimpleEmptyStateBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * bind calls this only with views it has already checked for null; a direct caller gets no such
   * check.
   */
  public ComponentSimpleEmptyStateBinding(@NonNull View rootView,
      @NonNull TextView messageTextView,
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
  public static ComponentSimpleEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A null parent is rejected above because these views have to be attached somewhere for bind
    // to search them.
    inflater.inflate(R.layout.component_simple_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSimpleEmptyStateBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentSimpleEmptyStateBinding(rootView, messageTextView,
          titleTextView);
    }
    // For example, with the message found and the title absent, id is R.id.titleTextView when the
    // break runs, so that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
