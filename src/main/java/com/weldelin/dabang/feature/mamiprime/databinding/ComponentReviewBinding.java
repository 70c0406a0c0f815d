/*
 * Binds the component_review layout, which shows an avatar and three text views, to typed fields.
 * inflate adds the layout's views into a required parent and binds from that parent, so rootView
 * is the parent and not a view of the layout. bind checks each of the four children by ID and
 * throws a NullPointerException naming the first one not found.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;

public final class ComponentReviewBinding implements ViewBinding {
  @NonNull
  public final AvatarCV avatarCV;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView propertyTextView;

  @NonNull
  public final TextView reviewTextView;

  public ComponentReviewBinding(@NonNull View rootView, @NonNull AvatarCV avatarCV,
      @NonNull TextView nameTextView, @NonNull TextView propertyTextView,
      @NonNull TextView reviewTextView) {
    this.rootView = rootView;
    this.avatarCV = avatarCV;
    this.nameTextView = nameTextView;
    this.propertyTextView = propertyTextView;
    this.reviewTextView = reviewTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public static ComponentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check fails early with the argument
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is given
    // parent.
    inflater.inflate(R.layout.component_review, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatarCV;
      AvatarCV avatarCV = ViewBindings.findChildViewById(rootView, id);
      if (avatarCV == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.propertyTextView;
      TextView propertyTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTextView == null) {
        break missingId;
      }

      // This is the last lookup. Only when all four views are found does the code reach the
      // constructor below; otherwise id still holds the one that failed.
      id = R.id.reviewTextView;
      TextView reviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextView == null) {
        break missingId;
      }

      return new ComponentReviewBinding(rootView, avatarCV, nameTextView, propertyTextView,
          reviewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
