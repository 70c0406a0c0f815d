/*
 * Binds the three views of component_bbk_entrypoint: a caption text, a description text and a
 * chevron image. inflate adds the layout into a caller-supplied parent and then binds that parent,
 * so the parent becomes the root and the three views are found beneath it. bind resolves them in
 * order and throws, naming the first missing ID, before any instance is built.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ComponentBbkEntrypointBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView captionDormelorBookingTerm;

  @NonNull
  public final TextView descDormelorBookingTerm;

  @NonNull
  public final AppCompatImageView dormelorBookingTermChevron;

  public ComponentBbkEntrypointBinding(@NonNull View rootView,
      @NonNull TextView captionDormelorBookingTerm, @NonNull TextView descDormelorBookingTerm,
      @NonNull AppCompatImageView dormelorBookingTermChevron) {
    this.rootView = rootView;
    this.captionDormelorBookingTerm = captionDormelorBookingTerm;
    this.descDormelorBookingTerm = descDormelorBookingTerm;
    this.dormelorBookingTermChevron = dormelorBookingTermChevron;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBbkEntrypointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" when no container is given.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the views exist beneath parent
    // before bind runs.
    inflater.inflate(R.layout.component_bbk_entrypoint, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBbkEntrypointBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run caption, then description, then chevron. If only the chevron is missing, id
    // ends as R.id.dormelorBookingTermChevron and the exception reports that name.
    missingId: {
      id = R.id.captionDormelorBookingTerm;
      TextView captionDormelorBookingTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionDormelorBookingTerm == null) {
        break missingId;
      }

      id = R.id.descDormelorBookingTerm;
      TextView descDormelorBookingTerm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descDormelorBookingTerm == null) {
        break missingId;
      }

      id = R.id.dormelorBookingTermChevron;
      // The chevron is cast to AppCompatImageView, so the view under this ID must be of that type
      // or the cast throws ClassCastException.
      AppCompatImageView dormelorBookingTermChevron = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dormelorBookingTermChevron == null) {
        break missingId;
      }

      // The root is passed on without a cast, so any parent type is accepted.
      return new ComponentBbkEntrypointBinding(rootView, captionDormelorBookingTerm,
          descDormelorBookingTerm, dormelorBookingTermChevron);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
