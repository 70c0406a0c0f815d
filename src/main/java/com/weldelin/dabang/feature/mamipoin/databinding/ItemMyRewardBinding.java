/*
 * Gives typed access to the views of the item_my_reward layout, whose root is a ConstraintLayout.
 * inflate builds the layout and passes its root to bind. bind takes defaultVoucherView to be the
 * root itself and looks up four further children by ID. It returns a binding once all are found,
 * or throws with the name of the first missing one.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class ItemMyRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout defaultVoucherView;

  @NonNull
  public final ImageView statusRewardImageView;

  @NonNull
  public final TextView statusRewardTextView;

  @NonNull
  public final TextView titleRewardTextView;

  @NonNull
  public final View twoDashLineView;

  @NonNull
  public final LinearLayout valueMamipointView;

  /**
   * Accepts rootView and defaultVoucherView as separate parameters, though bind passes the same
   * object for both.
   */
  public ItemMyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout defaultVoucherView, @NonNull ImageView statusRewardImageView,
      @NonNull TextView statusRewardTextView, @NonNull TextView titleRewardTextView,
      @NonNull View twoDashLineView, @NonNull LinearLayout valueMamipointView) {
    this.rootView = rootView;
    this.defaultVoucherView = defaultVoucherView;
    this.statusRewardImageView = statusRewardImageView;
    this.statusRewardTextView = statusRewardTextView;
    this.titleRewardTextView = titleRewardTextView;
    this.twoDashLineView = twoDashLineView;
    this.valueMamipointView = valueMamipointView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // No lookup happens here because the root itself serves as defaultVoucherView, so this step
      // cannot fail and id is first set by the next step. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout defaultVoucherView = (ConstraintLayout) rootView;

      // If statusRewardImageView is missing, id is R.id.statusRewardImageView when the break runs
      // and the other three lookups never happen.
      id = R.id.statusRewardImageView;
      ImageView statusRewardImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusRewardImageView == null) {
        break missingId;
      }

      id = R.id.statusRewardTextView;
      TextView statusRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusRewardTextView == null) {
        break missingId;
      }

      id = R.id.titleRewardTextView;
      TextView titleRewardTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRewardTextView == null) {
        break missingId;
      }

      id = R.id.twoDashLineView;
      View twoDashLineView = ViewBindings.findChildViewById(rootView, id);
      if (twoDashLineView == null) {
        break missingId;
      }

      id = R.id.valueMamipointView;
      LinearLayout valueMamipointView = ViewBindings.findChildViewById(rootView, id);
      if (valueMamipointView == null) {
        break missingId;
      }

      // rootView and defaultVoucherView end up as one object, so a change made through either
      // field affects the same view.
      return new ItemMyRewardBinding((ConstraintLayout) rootView, defaultVoucherView,
          statusRewardImageView, statusRewardTextView, titleRewardTextView, twoDashLineView,
          valueMamipointView);
    }
    // id here is always one of the four IDs looked up above, since the root step sets no ID and
    // cannot break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; any attaching is done
    // by the following lines.
    View root = inflater.inflate(R.layout.item_my_reward, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
