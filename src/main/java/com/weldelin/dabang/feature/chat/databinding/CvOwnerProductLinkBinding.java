/*
 * Binds an owner product card layout whose root is a ConstraintLayout containing two buttons, an
 * image and three text views. Unlike the attach-into-parent bindings, inflate here creates a
 * separate root. It inflates with attachment off, adds the root to parent only when asked, and
 * then binds that root. bind finds all six children before casting the root to ConstraintLayout,
 * and throws with the first missing id's name otherwise.
 */
package com.weldelin.dabang.feature.chat.databinding;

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

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class CvOwnerProductLinkBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns the same narrower
   * type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV btnSeeAds;

  @NonNull
  public final ButtonCV btnUpdateRoom;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomAvailability;

  @NonNull
  public final TextView tvTitle;

  public CvOwnerProductLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV btnSeeAds, @NonNull ButtonCV btnUpdateRoom, @NonNull ImageView ivMain,
      @NonNull TextView tvPrice, @NonNull TextView tvRoomAvailability, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSeeAds = btnSeeAds;
    this.btnUpdateRoom = btnUpdateRoom;
    this.ivMain = ivMain;
    this.tvPrice = tvPrice;
    this.tvRoomAvailability = tvRoomAvailability;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvOwnerProductLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root, so the root's own
    // layout attributes take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvOwnerProductLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater derive layout params for the root from
    // parent while keeping the view detached. Attaching happens separately below.
    View root = inflater.inflate(R.layout.cv_owner_product_link, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvOwnerProductLinkBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds the missing view's id.
    int id;
    // Lookups run from btnSeeAds to tvTitle; the first absent one in that order is the one
    // reported.
    missingId: {
      id = R.id.btnSeeAds;
      ButtonCV btnSeeAds = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAds == null) {
        break missingId;
      }

      id = R.id.btnUpdateRoom;
      ButtonCV btnUpdateRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateRoom == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomAvailability;
      TextView tvRoomAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAvailability == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout. It runs only after all children have been found.
      return new CvOwnerProductLinkBinding((ConstraintLayout) rootView, btnSeeAds, btnUpdateRoom,
          ivMain, tvPrice, tvRoomAvailability, tvTitle);
    }
    // The message reports the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
