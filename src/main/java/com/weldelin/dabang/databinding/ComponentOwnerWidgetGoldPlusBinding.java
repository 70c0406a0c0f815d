/*
 * Gives typed handles to one image view and two text views of an inflated layout. inflate places
 * the layout's children into a given parent and binds that parent. bind looks the three children
 * up by id and throws a NullPointerException naming the first one that is missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentOwnerWidgetGoldPlusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView titleWidgetTextView;

  public ComponentOwnerWidgetGoldPlusBinding(@NonNull View rootView,
      @NonNull ImageView actionImageView, @NonNull TextView countTextView,
      @NonNull TextView titleWidgetTextView) {
    this.rootView = rootView;
    this.actionImageView = actionImageView;
    this.countTextView = countTextView;
    this.titleWidgetTextView = titleWidgetTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the caller's parent itself, because the children were attached
    // directly into it.
    return rootView;
  }

  @NonNull
  public static ComponentOwnerWidgetGoldPlusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the two-argument inflate below needs somewhere to
    // attach the children.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_owner_widget_gold_plus, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentOwnerWidgetGoldPlusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported below.
    int id;
    // Example: if countTextView is absent, actionImageView is found first, id is left at
    // R.id.countTextView, and the break reaches the throw with that name.
    missingId: {
      id = R.id.actionImageView;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.titleWidgetTextView;
      TextView titleWidgetTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleWidgetTextView == null) {
        break missingId;
      }

      // Only reached once all three lookups have succeeded.
      return new ComponentOwnerWidgetGoldPlusBinding(rootView, actionImageView, countTextView,
          titleWidgetTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
