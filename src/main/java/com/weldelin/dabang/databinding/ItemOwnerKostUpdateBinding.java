/*
 * Binds the views of a smaller item layout, holding an address text, a name text, a gender text
 * and a rounded image, to final fields. inflate creates the layout and then calls bind. bind
 * resolves the four children in a fixed order and fails on the first one absent, so a returned
 * binding never holds a null view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOwnerKostUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView kostAddressTextView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final TextView ownerKostGenderTextView;

  @NonNull
  public final RoundedImageView ownerKostImageView;

  /**
   * Arguments are stored as given; callers who build this directly, rather than through bind, must
   * supply views from one tree themselves.
   */
  public ItemOwnerKostUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kostAddressTextView, @NonNull TextView kostNameTextView,
      @NonNull TextView ownerKostGenderTextView, @NonNull RoundedImageView ownerKostImageView) {
    this.rootView = rootView;
    this.kostAddressTextView = kostAddressTextView;
    this.kostNameTextView = kostNameTextView;
    this.ownerKostGenderTextView = ownerKostGenderTextView;
    this.ownerKostImageView = ownerKostImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerKostUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerKostUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to shape layout params here; the actual addView happens below, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_owner_kost_update, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerKostUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order address, name, gender, image, and the id set just before each one
    // is what the error reports; e.g. a layout lacking both the name and gender views reports only
    // the name id.
    missingId: {
      id = R.id.kostAddressTextView;
      TextView kostAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostAddressTextView == null) {
        break missingId;
      }

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.ownerKostGenderTextView;
      TextView ownerKostGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerKostGenderTextView == null) {
        break missingId;
      }

      id = R.id.ownerKostImageView;
      RoundedImageView ownerKostImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerKostImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemOwnerKostUpdateBinding((ConstraintLayout) rootView, kostAddressTextView,
          kostNameTextView, ownerKostGenderTextView, ownerKostImageView);
    }
    // Converts the failing id to its resource name for the message; an id unknown to the resources
    // throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
