/*
 * Gives typed access to the views of the item_progress_loyalty layout: two image views, a text
 * view and two plain views. inflate creates the layout, optionally attaches it to a parent and
 * then hands the root to bind. bind looks up the five children in a fixed order and builds the
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing one. The root must be a ConstraintLayout, because bind casts it.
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

public final class ItemProgressLoyaltyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object that bind received, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinProgressImageView;

  /**
   * Bound as a plain View because only the base View type is required of it, so any view class
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View lineAfterView;

  @NonNull
  public final View lineBeforeView;

  @NonNull
  public final TextView rewardTextView;

  @NonNull
  public final ImageView trickImageView;

  /**
   * Assigns the views without checks; bind guarantees they are non-null.
   */
  public ItemProgressLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinProgressImageView, @NonNull View lineAfterView,
      @NonNull View lineBeforeView, @NonNull TextView rewardTextView,
      @NonNull ImageView trickImageView) {
    this.rootView = rootView;
    this.coinProgressImageView = coinProgressImageView;
    this.lineAfterView = lineAfterView;
    this.lineBeforeView = lineBeforeView;
    this.rewardTextView = rewardTextView;
    this.trickImageView = trickImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached layout with no parent, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemProgressLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned. Attachment
    // happens below only if attachToParent is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first missing id breaks out of this block. For
    // example, if rewardTextView is absent, id holds R.id.rewardTextView and trickImageView is
    // never searched.
    missingId: {
      id = R.id.coinProgressImageView;
      ImageView coinProgressImageView = ViewBindings.findChildViewById(rootView, id);
      if (coinProgressImageView == null) {
        break missingId;
      }

      id = R.id.lineAfterView;
      View lineAfterView = ViewBindings.findChildViewById(rootView, id);
      if (lineAfterView == null) {
        break missingId;
      }

      id = R.id.lineBeforeView;
      View lineBeforeView = ViewBindings.findChildViewById(rootView, id);
      if (lineBeforeView == null) {
        break missingId;
      }

      id = R.id.rewardTextView;
      TextView rewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardTextView == null) {
        break missingId;
      }

      id = R.id.trickImageView;
      ImageView trickImageView = ViewBindings.findChildViewById(rootView, id);
      if (trickImageView == null) {
        break missingId;
      }

      return new ItemProgressLoyaltyBinding((ConstraintLayout) rootView, coinProgressImageView,
          lineAfterView, lineBeforeView, rewardTextView, trickImageView);
    }
    // Turns the failing id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
