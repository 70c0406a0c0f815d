/*
 * Binds the dialog_owner_tutorial layout, a RelativeLayout with an action button, an image and a
 * title text view, to final fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the three children in order, then either builds the binding or throws
 * NullPointerException naming the first missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogOwnerTutorialBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind casts it to RelativeLayout after finding the
   * children.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionOwnerTutorialButton;

  @NonNull
  public final ImageView ownerTutorialImageView;

  @NonNull
  public final TextView titleOwnerTutorialTextView;

  public DialogOwnerTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionOwnerTutorialButton,
      @NonNull ImageView ownerTutorialImageView, @NonNull TextView titleOwnerTutorialTextView) {
    this.rootView = rootView;
    this.actionOwnerTutorialButton = actionOwnerTutorialButton;
    this.ownerTutorialImageView = ownerTutorialImageView;
    this.titleOwnerTutorialTextView = titleOwnerTutorialTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOwnerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no container-specific layout params are created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOwnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root and can be passed straight
    // to bind.
    View root = inflater.inflate(R.layout.dialog_owner_tutorial, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOwnerTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this block, leaving id at the ID that could not be found.
    missingId: {
      id = R.id.actionOwnerTutorialButton;
      AppCompatButton actionOwnerTutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (actionOwnerTutorialButton == null) {
        break missingId;
      }

      id = R.id.ownerTutorialImageView;
      ImageView ownerTutorialImageView = ViewBindings.findChildViewById(rootView, id);
      if (ownerTutorialImageView == null) {
        break missingId;
      }

      id = R.id.titleOwnerTutorialTextView;
      TextView titleOwnerTutorialTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOwnerTutorialTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new DialogOwnerTutorialBinding((RelativeLayout) rootView, actionOwnerTutorialButton,
          ownerTutorialImageView, titleOwnerTutorialTextView);
    }
    // For example, if ownerTutorialImageView is missing, id is R.id.ownerTutorialImageView and the
    // message names that resource; the title view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
