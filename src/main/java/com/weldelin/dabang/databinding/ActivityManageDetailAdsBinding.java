/*
 * Connects the activity_manage_detail_ads layout to typed references for its twenty child views
 * plus the root, so callers reach them without their own lookups. Either inflate overload builds
 * the view tree and hands it to bind, or a caller can pass an existing tree straight to bind. bind
 * resolves every required child by ID in a fixed order and passes them all to the constructor. The
 * resulting object holds only final references and shares no other state. If any expected child is
 * absent, bind stops at the first missing one and throws instead of returning a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding implementation for layout: activity_manage_detail_ads.
 */
public final class ActivityManageDetailAdsBinding implements ViewBinding {
  /**
   * The top of the inflated tree. It is typed as ConstraintLayout because bind casts the root to
   * that type, and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adsDetailView;

  @NonNull
  public final ToolbarView adsToolbar;

  /**
   * A ConstraintLayout Barrier positions constrained views from the edges of the views it
   * references and draws nothing itself. It is exposed because it carries an ID in the layout.
   */
  @NonNull
  public final Barrier genderBarrier;

  @NonNull
  public final TextView infoStatusPromoTextView;

  @NonNull
  public final View lineToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ButtonCV managePromoButtonCV;

  @NonNull
  public final TextView messageManagePromoTextView;

  /**
   * A Guideline is an invisible anchor that other views constrain against. Like the barriers, it
   * has no visual content of its own.
   */
  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView promoInfoTextView;

  @NonNull
  public final TextView propertyGenderTextView;

  @NonNull
  public final RoundedImageView propertyImageView;

  @NonNull
  public final TextView propertyLocationTextView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View spaceAllocateView;

  @NonNull
  public final TextView statusPromoTextView;

  @NonNull
  public final TextView titleManagePromoTextView;

  @NonNull
  public final Barrier titlePromoBarrier;

  @NonNull
  public final TextView titlePromoTextView;

  public ActivityManageDetailAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adsDetailView, @NonNull ToolbarView adsToolbar,
      @NonNull Barrier genderBarrier, @NonNull TextView infoStatusPromoTextView,
      @NonNull View lineToolbarView, @NonNull LoadingView loadingView,
      @NonNull ButtonCV managePromoButtonCV, @NonNull TextView messageManagePromoTextView,
      @NonNull Guideline middleGuideline, @NonNull TextView promoInfoTextView,
      @NonNull TextView propertyGenderTextView, @NonNull RoundedImageView propertyImageView,
      @NonNull TextView propertyLocationTextView, @NonNull TextView propertyNameTextView,
      @NonNull ScrollView scrollView, @NonNull View spaceAllocateView,
      @NonNull TextView statusPromoTextView, @NonNull TextView titleManagePromoTextView,
      @NonNull Barrier titlePromoBarrier, @NonNull TextView titlePromoTextView) {
    this.rootView = rootView;
    this.adsDetailView = adsDetailView;
    this.adsToolbar = adsToolbar;
    this.genderBarrier = genderBarrier;
    this.infoStatusPromoTextView = infoStatusPromoTextView;
    this.lineToolbarView = lineToolbarView;
    this.loadingView = loadingView;
    this.managePromoButtonCV = managePromoButtonCV;
    this.messageManagePromoTextView = messageManagePromoTextView;
    this.middleGuideline = middleGuideline;
    this.promoInfoTextView = promoInfoTextView;
    this.propertyGenderTextView = propertyGenderTextView;
    this.propertyImageView = propertyImageView;
    this.propertyLocationTextView = propertyLocationTextView;
    this.propertyNameTextView = propertyNameTextView;
    this.scrollView = scrollView;
    this.spaceAllocateView = spaceAllocateView;
    this.statusPromoTextView = statusPromoTextView;
    this.titleManagePromoTextView = titleManagePromoTextView;
    this.titlePromoBarrier = titlePromoBarrier;
    this.titlePromoTextView = titlePromoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so the layout can be shown or attached through it.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   * This suits a caller that places the root itself, such as passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityManageDetailAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDetailAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the root. When attaching,
    // LayoutInflater.inflate would return the parent instead of the layout's own root, which is
    // why the add is done separately here.
    View root = inflater.inflate(R.layout.activity_manage_detail_ads, parent, false);
    // Precondition: attachToParent set to true needs a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout's own root either way, so it works the same whether or not the root was
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityManageDetailAdsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that failed
    // and the message can name it.
    int id;
    // Any lookup below that returns null breaks out of this block, skipping the constructor and
    // landing on the throw. For example, if the toolbar is absent, id holds R.id.adsToolbar when
    // the break fires, and the message names that resource.
    missingId: {
      id = R.id.adsDetailView;
      // findChildViewById searches the views below the root. Its generic result takes the
      // variable's type, so a view with this ID but another class fails with a ClassCastException
      // rather than a null.
      ConstraintLayout adsDetailView = ViewBindings.findChildViewById(rootView, id);
      if (adsDetailView == null) {
        break missingId;
      }

      id = R.id.adsToolbar;
      ToolbarView adsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adsToolbar == null) {
        break missingId;
      }

      id = R.id.genderBarrier;
      Barrier genderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (genderBarrier == null) {
        break missingId;
      }

      id = R.id.infoStatusPromoTextView;
      TextView infoStatusPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusPromoTextView == null) {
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

      id = R.id.managePromoButtonCV;
      ButtonCV managePromoButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (managePromoButtonCV == null) {
        break missingId;
      }

      id = R.id.messageManagePromoTextView;
      TextView messageManagePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageManagePromoTextView == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.promoInfoTextView;
      TextView promoInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoInfoTextView == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceAllocateView;
      View spaceAllocateView = ViewBindings.findChildViewById(rootView, id);
      if (spaceAllocateView == null) {
        break missingId;
      }

      id = R.id.statusPromoTextView;
      TextView statusPromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPromoTextView == null) {
        break missingId;
      }

      id = R.id.titleManagePromoTextView;
      TextView titleManagePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleManagePromoTextView == null) {
        break missingId;
      }

      id = R.id.titlePromoBarrier;
      Barrier titlePromoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoBarrier == null) {
        break missingId;
      }

      id = R.id.titlePromoTextView;
      TextView titlePromoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePromoTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityManageDetailAdsBinding((ConstraintLayout) rootView, adsDetailView,
          adsToolbar, genderBarrier, infoStatusPromoTextView, lineToolbarView, loadingView,
          managePromoButtonCV, messageManagePromoTextView, middleGuideline, promoInfoTextView,
          propertyGenderTextView, propertyImageView, propertyLocationTextView, propertyNameTextView,
          scrollView, spaceAllocateView, statusPromoTextView, titleManagePromoTextView,
          titlePromoBarrier, titlePromoTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, in the form
    // package:id/entry, so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not later when
    // one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
