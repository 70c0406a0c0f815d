/*
 * Binds four user-info views of the layout component_user_info: name, phone and room texts and a
 * RoundedImageView for the photo. inflate attaches the layout to a parent and binds the parent as
 * root. bind resolves name, phone, photo and room in that order and throws a NullPointerException
 * naming the first id it cannot find.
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
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ComponentUserInfoBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final RoundedImageView photoImageView;

  @NonNull
  public final TextView roomTextView;

  /**
   * Stores the four views and the root unchanged; the argument order matches both the field order
   * and bind's lookup order.
   */
  public ComponentUserInfoBinding(@NonNull View rootView, @NonNull TextView nameTextView,
      @NonNull TextView phoneTextView, @NonNull RoundedImageView photoImageView,
      @NonNull TextView roomTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.phoneTextView = phoneTextView;
    this.photoImageView = photoImageView;
    this.roomTextView = roomTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_user_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      // The photo view must be a RoundedImageView; any other view type under this id throws
      // ClassCastException at this assignment.
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.roomTextView;
      TextView roomTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomTextView == null) {
        break missingId;
      }

      return new ComponentUserInfoBinding(rootView, nameTextView, phoneTextView,
          photoImageView, roomTextView);
    }
    // Reached only when a lookup returned null; for example, with the photo absent, name and phone
    // pass and the error names photoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
