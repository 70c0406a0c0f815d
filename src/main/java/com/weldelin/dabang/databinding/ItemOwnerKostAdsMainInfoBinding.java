/*
 * Gives typed access to the views of one inflated item layout: a label and its container, an
 * address text, a name text, a gender text and a rounded image. Both inflate overloads lead into
 * bind. bind looks up each required child by id and either builds the binding or throws, naming
 * the first id it could not find. Every field is final and set once in the constructor, so a
 * binding stays tied to the view tree it was bound against.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemOwnerKostAdsMainInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goldPlusLabel;

  @NonNull
  public final LinearLayout goldPlusView;

  @NonNull
  public final TextView kostAddressTextView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final TextView ownerKostGenderTextView;

  @NonNull
  public final RoundedImageView ownerKostImageView;

  /**
   * Performs no checks of its own; going through bind is what guarantees that every argument was
   * found under the same root.
   */
  public ItemOwnerKostAdsMainInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goldPlusLabel, @NonNull LinearLayout goldPlusView,
      @NonNull TextView kostAddressTextView, @NonNull TextView kostNameTextView,
      @NonNull TextView ownerKostGenderTextView, @NonNull RoundedImageView ownerKostImageView) {
    this.rootView = rootView;
    this.goldPlusLabel = goldPlusLabel;
    this.goldPlusView = goldPlusView;
    this.kostAddressTextView = kostAddressTextView;
    this.kostNameTextView = kostNameTextView;
    this.ownerKostGenderTextView = ownerKostGenderTextView;
    this.ownerKostImageView = ownerKostImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout held in rootView, which is the view to attach or hand to a
    // list adapter.
    return rootView;
  }

  @NonNull
  public static ItemOwnerKostAdsMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerKostAdsMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params that fit
    // the parent's type, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_owner_kost_ads_main_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerKostAdsMainInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup so that after a break it holds the id that failed; e.g.
    // if goldPlusLabel is found but goldPlusView is not, id ends as R.id.goldPlusView and the
    // earlier hit is discarded.
    missingId: {
      id = R.id.goldPlusLabel;
      TextView goldPlusLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabel == null) {
        break missingId;
      }

      id = R.id.goldPlusView;
      LinearLayout goldPlusView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusView == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all six children were found.
      return new ItemOwnerKostAdsMainInfoBinding((ConstraintLayout) rootView, goldPlusLabel,
          goldPlusView, kostAddressTextView, kostNameTextView, ownerKostGenderTextView,
          ownerKostImageView);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
