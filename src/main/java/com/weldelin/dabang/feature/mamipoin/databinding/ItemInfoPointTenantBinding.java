/*
 * Binds the item_info_point_tenant layout into a required container, finds the date and value text
 * views inside it and keeps the container as the root. bind can also be given any view that
 * already holds both ids. It fails on the first one that is absent, checking the date view before
 * the value view.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ItemInfoPointTenantBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView datePointExpiredTextView;

  @NonNull
  public final TextView valuePointExpiredTextView;

  public ItemInfoPointTenantBinding(@NonNull View rootView,
      @NonNull TextView datePointExpiredTextView, @NonNull TextView valuePointExpiredTextView) {
    this.rootView = rootView;
    this.datePointExpiredTextView = datePointExpiredTextView;
    this.valuePointExpiredTextView = valuePointExpiredTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoPointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is needed because both inflate and bind dereference the parent, and the
    // annotation alone enforces nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_info_point_tenant, parent);
    // Binding parent means getRoot returns the container that was passed in, not a view created by
    // this call.
    return bind(parent);
  }

  @NonNull
  public static ItemInfoPointTenantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.datePointExpiredTextView;
      TextView datePointExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (datePointExpiredTextView == null) {
        break missingId;
      }

      id = R.id.valuePointExpiredTextView;
      TextView valuePointExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (valuePointExpiredTextView == null) {
        break missingId;
      }

      return new ItemInfoPointTenantBinding(rootView, datePointExpiredTextView,
          valuePointExpiredTextView);
    }
    // Only the first missing id is named: if both views are absent, the message names
    // datePointExpiredTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
