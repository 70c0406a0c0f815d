/*
 * Holds typed references to the views of the component_tenant_rent_item layout: an
 * AppCompatImageView, a title and a subtitle. inflate attaches the layout into the caller's parent
 * and binds against it. bind requires all three IDs below that root and throws, naming the first
 * one missing.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;

public final class ComponentTenantRentItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView blurredImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Parameter order (subtitle, title, image) differs from the field order and from bind's lookup
   * order, so callers must follow the signature; the two TextView parameters can be swapped
   * without a compile error.
   */
  public ComponentTenantRentItemBinding(@NonNull View rootView,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView,
      @NonNull AppCompatImageView blurredImageView) {
    this.rootView = rootView;
    this.blurredImageView = blurredImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTenantRentItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly, as the annotation does not enforce this at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so parent, not a new view, becomes the binding's root.
    inflater.inflate(R.layout.component_tenant_rent_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTenantRentItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing ID is reported.
    int id;
    // A failed lookup leaves this block with id naming the view that was not found.
    missingId: {
      id = R.id.blurredImageView;
      AppCompatImageView blurredImageView = ViewBindings.findChildViewById(rootView, id);
      if (blurredImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reorders the found views to match the constructor signature rather than the lookup order.
      return new ComponentTenantRentItemBinding(rootView, subtitleTextView, titleTextView,
          blurredImageView);
    }
    // Resolves the missing ID to its package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
