/*
 * Maps the inflated identity card option layout to typed references to its radio button and its
 * text label. Inflate builds the view tree from the layout resource and hands it to bind. Bind
 * finds both children by id and passes them to the constructor, or throws an exception naming the
 * first child it could not find.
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
import com.dormelor.pay.ui.views.RadioButtonView;

public final class ItemOwnerIdentityCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButtonView identityCardRadioButton;

  @NonNull
  public final TextView identityCardTextView;

  /**
   * Parameters come in a different order from the fields: label first, then root, then radio
   * button. Bind passes them in this order, and any other caller must do the same.
   */
  public ItemOwnerIdentityCardBinding(@NonNull TextView identityCardTextView,
      @NonNull ConstraintLayout rootView, @NonNull RadioButtonView identityCardRadioButton) {
    this.rootView = rootView;
    this.identityCardRadioButton = identityCardRadioButton;
    this.identityCardTextView = identityCardTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below by hand rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_owner_identity_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerIdentityCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The radio button is checked first, so if both children are absent the error names
      // identityCardRadioButton.
      id = R.id.identityCardRadioButton;
      RadioButtonView identityCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (identityCardRadioButton == null) {
        break missingId;
      }

      id = R.id.identityCardTextView;
      TextView identityCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (identityCardTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups; a root of any other
      // type fails with a ClassCastException rather than the missing-view exception.
      return new ItemOwnerIdentityCardBinding(identityCardTextView,
          (ConstraintLayout) rootView, identityCardRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
