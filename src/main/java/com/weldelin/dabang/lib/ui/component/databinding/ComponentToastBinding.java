/*
 * Binds the two views of component_toast, an action ButtonCV and a message TextView. inflate
 * attaches the layout into the caller's parent and binds against that parent, so getRoot returns
 * the container that was passed in. bind needs both children and throws NullPointerException
 * naming the first id it fails to find.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

import java.util.Objects;

public final class ComponentToastBinding implements ViewBinding {
  /**
   * The parent after inflate, or the view passed to bind; it is never cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV actionButton;

  @NonNull
  public final TextView messageTextView;

  public ComponentToastBinding(@NonNull View rootView, @NonNull ButtonCV actionButton,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Non-null root with the two-argument inflate means the inflated views are added to parent at
    // once, so bind below can find them under parent.
    inflater.inflate(R.layout.component_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so when both children are absent the error names actionButton, not
      // messageTextView.
      id = R.id.actionButton;
      ButtonCV actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new ComponentToastBinding(rootView, actionButton, messageTextView);
    }
    // The thrown text reads "Missing required view with ID: " followed by the resource name of the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
