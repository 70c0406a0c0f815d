/*
 * Maps the activity_ads_promotion layout onto final fields, one per required child view, plus the
 * root. Both inflate overloads end in bind, which is also the entry point for a view tree that
 * already exists. bind checks the ten ids one after another and constructs the binding only when
 * every lookup succeeds. Otherwise it reports the first missing id by its resource name in a
 * NullPointerException.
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
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.views.EditTextStepView;

/**
 * Instances come only from bind or the constructor, and no field is reassigned afterwards.
 */
public final class ActivityAdsPromotionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationButton;

  /**
   * The date, detail and title fields share the type EditTextStepView and are told apart only by
   * their ids in bind.
   */
  @NonNull
  public final EditTextStepView dateEditTextStepView;

  @NonNull
  public final EditTextStepView detailEditTextStepView;

  @NonNull
  public final LinearLayout infoVerificationView;

  /**
   * Declared as a plain View, so callers get only View members without a cast.
   */
  @NonNull
  public final View lineToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ToolbarView promotionToolbar;

  @NonNull
  public final EditTextStepView titleEditTextStepView;

  @NonNull
  public final TextView verificationInfoTextView;

  @NonNull
  public final TextView verificationTitleTextView;

  public ActivityAdsPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationButton, @NonNull EditTextStepView dateEditTextStepView,
      @NonNull EditTextStepView detailEditTextStepView, @NonNull LinearLayout infoVerificationView,
      @NonNull View lineToolbarView, @NonNull LoadingView loadingView,
      @NonNull ToolbarView promotionToolbar, @NonNull EditTextStepView titleEditTextStepView,
      @NonNull TextView verificationInfoTextView, @NonNull TextView verificationTitleTextView) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.dateEditTextStepView = dateEditTextStepView;
    this.detailEditTextStepView = detailEditTextStepView;
    this.infoVerificationView = infoVerificationView;
    this.lineToolbarView = lineToolbarView;
    this.loadingView = loadingView;
    this.promotionToolbar = promotionToolbar;
    this.titleEditTextStepView = titleEditTextStepView;
    this.verificationInfoTextView = verificationInfoTextView;
    this.verificationTitleTextView = verificationTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, so the parent only shapes the layout
    // params and addView does the attaching.
    View root = inflater.inflate(R.layout.activity_ads_promotion, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsPromotionBinding bind(@NonNull View rootView) {
    // Records the id under test, so the error after the block names the one that failed.
    int id;
    // Each null lookup breaks out of this block; only a full pass reaches the return.
    missingId: {
      id = R.id.confirmationButton;
      TextView confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.dateEditTextStepView;
      EditTextStepView dateEditTextStepView = ViewBindings.findChildViewById(rootView, id);
      if (dateEditTextStepView == null) {
        break missingId;
      }

      id = R.id.detailEditTextStepView;
      EditTextStepView detailEditTextStepView = ViewBindings.findChildViewById(rootView, id);
      if (detailEditTextStepView == null) {
        break missingId;
      }

      id = R.id.infoVerificationView;
      LinearLayout infoVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (infoVerificationView == null) {
        break missingId;
      }

      id = R.id.lineToolbarView;
      View lineToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (lineToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.promotionToolbar;
      ToolbarView promotionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionToolbar == null) {
        break missingId;
      }

      id = R.id.titleEditTextStepView;
      EditTextStepView titleEditTextStepView = ViewBindings.findChildViewById(rootView, id);
      if (titleEditTextStepView == null) {
        break missingId;
      }

      id = R.id.verificationInfoTextView;
      TextView verificationInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationInfoTextView == null) {
        break missingId;
      }

      id = R.id.verificationTitleTextView;
      TextView verificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (verificationTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ActivityAdsPromotionBinding((ConstraintLayout) rootView, confirmationButton,
          dateEditTextStepView, detailEditTextStepView, infoVerificationView, lineToolbarView,
          loadingView, promotionToolbar, titleEditTextStepView, verificationInfoTextView,
          verificationTitleTextView);
    }
    // Message example: a missing confirmation button yields "Missing required view with ID: "
    // followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
