/*
 * Binds the description text, icon and title text of an onboarding step layout. inflate places the
 * layout's views into the parent it is given and binds that parent. bind resolves description,
 * icon, then title, and throws a NullPointerException naming the first one it cannot find.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;

public final class ComponentOnBoardingBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView descriptionStepTextView;

  @NonNull
  public final BasicIconCV onBoardingImageView;

  @NonNull
  public final TextView titleStepTextView;

  /**
   * Parameters come as description, title, icon, while bind looks them up as description, icon,
   * title; the assignments go by name, so only the call in bind must keep this argument order.
   */
  public ComponentOnBoardingBinding(@NonNull View rootView,
      @NonNull TextView descriptionStepTextView, @NonNull TextView titleStepTextView,
      @NonNull BasicIconCV onBoardingImageView) {
    this.rootView = rootView;
    this.descriptionStepTextView = descriptionStepTextView;
    this.onBoardingImageView = onBoardingImageView;
    this.titleStepTextView = titleStepTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_on_boarding, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentOnBoardingBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.descriptionStepTextView;
      TextView descriptionStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionStepTextView == null) {
        break missingId;
      }

      id = R.id.onBoardingImageView;
      // A view under this id that is not a BasicIconCV fails the implicit cast with
      // ClassCastException rather than being reported as missing.
      BasicIconCV onBoardingImageView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingImageView == null) {
        break missingId;
      }

      id = R.id.titleStepTextView;
      TextView titleStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStepTextView == null) {
        break missingId;
      }

      return new ComponentOnBoardingBinding(rootView, descriptionStepTextView,
          titleStepTextView, onBoardingImageView);
    }
    // Example: with only the title absent, description and icon pass, id becomes
    // R.id.titleStepTextView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
