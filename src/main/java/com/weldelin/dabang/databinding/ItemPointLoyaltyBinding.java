/*
 * Gives typed access to an item layout with a coin image, a line view and a points text under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds the three
 * children in order, and throws with the name of the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemPointLoyaltyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinImageView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View linePointView;

  @NonNull
  public final TextView pointTextView;

  public ItemPointLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinImageView, @NonNull View linePointView,
      @NonNull TextView pointTextView) {
    // No validation here; the fields simply take whatever bind, or a direct caller, passes in.
    this.rootView = rootView;
    this.coinImageView = coinImageView;
    this.linePointView = linePointView;
    this.pointTextView = pointTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller adds the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.item_point_loyalty, parent, false);
    // Throws at addView if attachToParent is true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointLoyaltyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id assigned before each lookup survives the break, which is how the message names the
    // missing view.
    missingId: {
      id = R.id.coinImageView;
      ImageView coinImageView = ViewBindings.findChildViewById(rootView, id);
      if (coinImageView == null) {
        break missingId;
      }

      id = R.id.linePointView;
      View linePointView = ViewBindings.findChildViewById(rootView, id);
      if (linePointView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemPointLoyaltyBinding((ConstraintLayout) rootView, coinImageView, linePointView,
          pointTextView);
    }
    // Looks up the resource name of the failed id; an id absent from the resources throws
    // NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
