/*
 * Binds the views of the partial_register_kost_homepage layout to typed final fields, with a
 * ConstraintLayout as the root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up a banner image, a ButtonCV and a TextView by id and builds the binding only
 * if all three are found. If one is missing, lookup stops at the first absent id and a
 * NullPointerException naming that id is thrown.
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
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.google.android.material.imageview.ShapeableImageView;

public final class PartialRegisterKostHomepageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bannerRegisterOwnerImageView;

  @NonNull
  public final ButtonCV registerOwnerButton;

  @NonNull
  public final TextView registerOwnerTextView;

  public PartialRegisterKostHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bannerRegisterOwnerImageView,
      @NonNull ButtonCV registerOwnerButton, @NonNull TextView registerOwnerTextView) {
    this.rootView = rootView;
    this.bannerRegisterOwnerImageView = bannerRegisterOwnerImageView;
    this.registerOwnerButton = registerOwnerButton;
    this.registerOwnerTextView = registerOwnerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialRegisterKostHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root stays detached, and the inflater has no parent from which
    // to build layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialRegisterKostHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build the root's layout params from
    // parent, leaving the add to the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_register_kost_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialRegisterKostHomepageBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so after a break it identifies the first view that was not found.
    int id;
    missingId: {
      id = R.id.bannerRegisterOwnerImageView;
      ShapeableImageView bannerRegisterOwnerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRegisterOwnerImageView == null) {
        break missingId;
      }

      id = R.id.registerOwnerButton;
      ButtonCV registerOwnerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerOwnerButton == null) {
        break missingId;
      }

      id = R.id.registerOwnerTextView;
      TextView registerOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (registerOwnerTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even when
      // all three children exist.
      return new PartialRegisterKostHomepageBinding((ConstraintLayout) rootView,
          bannerRegisterOwnerImageView, registerOwnerButton, registerOwnerTextView);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point to a
    // specific layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
