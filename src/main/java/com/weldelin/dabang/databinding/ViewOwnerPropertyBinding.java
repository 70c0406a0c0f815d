/*
 * Gives typed access to the views of the owner property layout, whose root is a ConstraintLayout.
 * inflate creates that layout and passes it to bind, which resolves twenty child ids in field
 * order and returns a binding only when all of them are found. Several fields are ConstraintLayout
 * helpers, namely Barrier and Guideline, and not visible content, yet they are required and bound
 * the same way as the rest. A missing id stops binding with a NullPointerException that names it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewOwnerPropertyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing. It takes its position from the views it references, so changing the
   * visibility or size of those views moves it and every view constrained to it.
   */
  @NonNull
  public final Barrier balanceBarrier;

  @NonNull
  public final TextView balanceInfoTextView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final Barrier genderBarrier;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Declared as TextView and not Button, so only TextView members are reachable. Clicks are
   * handled through the usual View listener like on any other view.
   */
  @NonNull
  public final TextView manageAdsButton;

  /**
   * A Guideline is an invisible positioning helper. Changing it at runtime, for example through
   * setGuidelinePercent, moves every view constrained to it.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Barrier promoBarrier;

  @NonNull
  public final TextView promoInfoTextView;

  @NonNull
  public final TextView propertyCountTextView;

  @NonNull
  public final TextView propertyGenderTextView;

  /**
   * RoundedImageView is an ImageView subclass from an external library, so code that loads images
   * can treat this field as an ImageView.
   */
  @NonNull
  public final RoundedImageView propertyImageView;

  @NonNull
  public final TextView propertyLocationTextView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final Barrier propertySeeBarrier;

  @NonNull
  public final TextView propertySeeTextView;

  @NonNull
  public final TextView propertyTopAdsTextView;

  @NonNull
  public final TextView statusPromoTextView;

  @NonNull
  public final TextView statusTopAdsTextView;

  @NonNull
  public final Barrier topAdsBarrier;

  /**
   * Parameter order must match the call in bind. Many parameters share the TextView or Barrier
   * type, so swapping two of them would still compile and would quietly bind the wrong views.
   */
  public ViewOwnerPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier balanceBarrier, @NonNull TextView balanceInfoTextView,
      @NonNull TextView balanceTextView, @NonNull Barrier genderBarrier, @NonNull View lineView,
      @NonNull TextView manageAdsButton, @NonNull Guideline middleGuideline,
      @NonNull Barrier promoBarrier, @NonNull TextView promoInfoTextView,
      @NonNull TextView propertyCountTextView, @NonNull TextView propertyGenderTextView,
      @NonNull RoundedImageView propertyImageView, @NonNull TextView propertyLocationTextView,
      @NonNull TextView propertyNameTextView, @NonNull Barrier propertySeeBarrier,
      @NonNull TextView propertySeeTextView, @NonNull TextView propertyTopAdsTextView,
      @NonNull TextView statusPromoTextView, @NonNull TextView statusTopAdsTextView,
      @NonNull Barrier topAdsBarrier) {
    this.rootView = rootView;
    this.balanceBarrier = balanceBarrier;
    this.balanceInfoTextView = balanceInfoTextView;
    this.balanceTextView = balanceTextView;
    this.genderBarrier = genderBarrier;
    this.lineView = lineView;
    this.manageAdsButton = manageAdsButton;
    this.middleGuideline = middleGuideline;
    this.promoBarrier = promoBarrier;
    this.promoInfoTextView = promoInfoTextView;
    this.propertyCountTextView = propertyCountTextView;
    this.propertyGenderTextView = propertyGenderTextView;
    this.propertyImageView = propertyImageView;
    this.propertyLocationTextView = propertyLocationTextView;
    this.propertyNameTextView = propertyNameTextView;
    this.propertySeeBarrier = propertySeeBarrier;
    this.propertySeeTextView = propertySeeTextView;
    this.propertyTopAdsTextView = propertyTopAdsTextView;
    this.statusPromoTextView = statusPromoTextView;
    this.statusTopAdsTextView = statusTopAdsTextView;
    this.topAdsBarrier = topAdsBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type, which narrows ViewBinding's View return, so constraint
    // changes on the root need no cast.
    return rootView;
  }

  @NonNull
  public static ViewOwnerPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so root layout params from the resource are not applied and the caller
    // attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOwnerPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself is returned; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_owner_property, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOwnerPropertyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Any failed lookup breaks out to the code after this block and skips the constructor, so a
    // returned binding always has all twenty views.
    missingId: {
      id = R.id.balanceBarrier;
      // The generic lookup casts on assignment. If this id ever names a view of another class,
      // binding fails here with ClassCastException and not through the null branch.
      Barrier balanceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (balanceBarrier == null) {
        break missingId;
      }

      id = R.id.balanceInfoTextView;
      TextView balanceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoTextView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.genderBarrier;
      Barrier genderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (genderBarrier == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.manageAdsButton;
      TextView manageAdsButton = ViewBindings.findChildViewById(rootView, id);
      if (manageAdsButton == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.promoBarrier;
      Barrier promoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (promoBarrier == null) {
        break missingId;
      }

      id = R.id.promoInfoTextView;
      TextView promoInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoInfoTextView == null) {
        break missingId;
      }

      id = R.id.propertyCountTextView;
      TextView propertyCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyCountTextView == null) {
        break missingId;
      }

      id = R.id.propertyGenderTextView;
      TextView propertyGenderTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyGenderTextView == null) {
        break missingId;
      }

      id = R.id.propertyImageView;
      RoundedImageView propertyImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyImageView == null) {
        break missingId;
      }

      id = R.id.propertyLocationTextView;
      TextView propertyLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyLocationTextView == null) {
        break missingId;
      }

      id = R.id.propertyNameTextView;
      TextView propertyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyNameTextView == null) {
        break missingId;
      }

      id = R.id.propertySeeBarrier;
      Barrier propertySeeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (propertySeeBarrier == null) {
        break missingId;
      }

      id = R.id.propertySeeTextView;
      TextView propertySeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertySeeTextView == null) {
        break missingId;
      }

      id = R.id.propertyTopAdsTextView;
      TextView propertyTopAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTopAdsTextView == null) {
        break missingId;
      }

      id = R.id.statusPromoTextView;
      TextView statusPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPromoTextView == null) {
        break missingId;
      }

      id = R.id.statusTopAdsTextView;
      TextView statusTopAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTopAdsTextView == null) {
        break missingId;
      }

      id = R.id.topAdsBarrier;
      Barrier topAdsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topAdsBarrier == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ViewOwnerPropertyBinding((ConstraintLayout) rootView, balanceBarrier,
          balanceInfoTextView, balanceTextView, genderBarrier, lineView, manageAdsButton,
          middleGuideline, promoBarrier, promoInfoTextView, propertyCountTextView,
          propertyGenderTextView, propertyImageView, propertyLocationTextView, propertyNameTextView,
          propertySeeBarrier, propertySeeTextView, propertyTopAdsTextView, statusPromoTextView,
          statusTopAdsTextView, topAdsBarrier);
    }
    // For example, if only topAdsBarrier is missing, all nineteen earlier lookups succeed and the
    // message names topAdsBarrier, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A caller that must tolerate a layout without one of these
    // views has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
