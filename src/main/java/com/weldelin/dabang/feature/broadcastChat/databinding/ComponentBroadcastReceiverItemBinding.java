/*
 * Binds one receiver list item: a numbered circle with its number text, a title, a description and
 * a divider. inflate adds the layout's contents into the given parent and binds that parent, so
 * getRoot returns the caller's container; bind can also be called on an existing view. bind finds
 * the five children by id in a fixed order and throws with the resource name of the first missing
 * one.
 */
package com.weldelin.dabang.feature.broadcastChat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.broadcastChat.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class ComponentBroadcastReceiverItemBinding implements ViewBinding {
  /**
   * Whatever view bind received; in the inflate path this is the parent that was passed in.
   */
  public final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final ConstraintLayout numberCircleView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final TextView titleTextView;

  public ComponentBroadcastReceiverItemBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull DividerCV dividerCV,
      @NonNull ConstraintLayout numberCircleView, @NonNull TextView numberTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.dividerCV = dividerCV;
    this.numberCircleView = numberCircleView;
    this.numberTextView = numberTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBroadcastReceiverItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the @NonNull contract, failing with the message "parent" before anything
    // is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag makes LayoutInflater attach the inflated views to
    // parent, which is why parent rather than the return value is bound next.
    inflater.inflate(R.layout.component_broadcast_receiver_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBroadcastReceiverItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.numberCircleView;
      ConstraintLayout numberCircleView = ViewBindings.findChildViewById(rootView, id);
      if (numberCircleView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view.
      return new ComponentBroadcastReceiverItemBinding(rootView, descriptionTextView, dividerCV,
          numberCircleView, numberTextView, titleTextView);
    }
    // id is the first id whose lookup returned null. For example, it is dividerCV if the
    // description was found but the divider was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
