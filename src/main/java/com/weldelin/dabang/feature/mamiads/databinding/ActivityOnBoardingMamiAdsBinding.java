/*
 * Gives typed access to the eleven child views of the activity_on_boarding_mami_ads layout plus
 * its ConstraintLayout root. Both inflate methods end in bind, which resolves each child by id in
 * field order and builds the binding only when all are present. If any lookup fails, bind throws a
 * NullPointerException carrying the resource name of that id. Callers can also call bind directly
 * on a tree that already holds this layout.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV;

public final class ActivityOnBoardingMamiAdsBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomButtonView;

  @NonNull
  public final RecyclerView mamiAdsBenefitRecyclerView;

  @NonNull
  public final SwiperCV mamiAdsUsageSwiperCV;

  @NonNull
  public final TextView messageOnboardingTextView;

  @NonNull
  public final LoadingView onBoardingLoadingView;

  @NonNull
  public final NestedScrollView onBoardingScrollView;

  @NonNull
  public final TextView titleMamiAdsHowToUseTextView;

  @NonNull
  public final TextView titleOnboardingListTextView;

  @NonNull
  public final TextView titleOnboardingTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  @NonNull
  public final ButtonCV tryNowButton;

  /**
   * Only stores its arguments; bind is the path that ensures none of them is null.
   */
  public ActivityOnBoardingMamiAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomButtonView, @NonNull RecyclerView mamiAdsBenefitRecyclerView,
      @NonNull SwiperCV mamiAdsUsageSwiperCV, @NonNull TextView messageOnboardingTextView,
      @NonNull LoadingView onBoardingLoadingView, @NonNull NestedScrollView onBoardingScrollView,
      @NonNull TextView titleMamiAdsHowToUseTextView, @NonNull TextView titleOnboardingListTextView,
      @NonNull TextView titleOnboardingTextView, @NonNull MamiToolbarView toolbarView,
      @NonNull ButtonCV tryNowButton) {
    this.rootView = rootView;
    this.bottomButtonView = bottomButtonView;
    this.mamiAdsBenefitRecyclerView = mamiAdsBenefitRecyclerView;
    this.mamiAdsUsageSwiperCV = mamiAdsUsageSwiperCV;
    this.messageOnboardingTextView = messageOnboardingTextView;
    this.onBoardingLoadingView = onBoardingLoadingView;
    this.onBoardingScrollView = onBoardingScrollView;
    this.titleMamiAdsHowToUseTextView = titleMamiAdsHowToUseTextView;
    this.titleOnboardingListTextView = titleOnboardingListTextView;
    this.titleOnboardingTextView = titleOnboardingTextView;
    this.toolbarView = toolbarView;
    this.tryNowButton = tryNowButton;
  }

  /**
   * Lets code typed against ViewBinding get this layout's root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent and no attachment, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityOnBoardingMamiAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityOnBoardingMamiAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's top view rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.activity_on_boarding_mami_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views inflated here go through the same checks as a tree handed to bind directly.
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout happens only once all lookups succeed, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static ActivityOnBoardingMamiAdsBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left and id names that view.
    int id;
    // id is updated before every lookup, so when a break leaves the block it still holds the id
    // whose lookup returned null.
    missingId: {
      id = R.id.bottomButtonView;
      // The search covers descendants of rootView but not rootView itself; a missing match yields
      // null.
      RelativeLayout bottomButtonView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonView == null) {
        break missingId;
      }

      id = R.id.mamiAdsBenefitRecyclerView;
      RecyclerView mamiAdsBenefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsBenefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.mamiAdsUsageSwiperCV;
      SwiperCV mamiAdsUsageSwiperCV = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsUsageSwiperCV == null) {
        break missingId;
      }

      id = R.id.messageOnboardingTextView;
      TextView messageOnboardingTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageOnboardingTextView == null) {
        break missingId;
      }

      id = R.id.onBoardingLoadingView;
      LoadingView onBoardingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingLoadingView == null) {
        break missingId;
      }

      id = R.id.onBoardingScrollView;
      NestedScrollView onBoardingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingScrollView == null) {
        break missingId;
      }

      id = R.id.titleMamiAdsHowToUseTextView;
      TextView titleMamiAdsHowToUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleMamiAdsHowToUseTextView == null) {
        break missingId;
      }

      id = R.id.titleOnboardingListTextView;
      TextView titleOnboardingListTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOnboardingListTextView == null) {
        break missingId;
      }

      id = R.id.titleOnboardingTextView;
      TextView titleOnboardingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleOnboardingTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Checked last, so the message names tryNowButton only when every earlier view was found.
      id = R.id.tryNowButton;
      ButtonCV tryNowButton = ViewBindings.findChildViewById(rootView, id);
      if (tryNowButton == null) {
        break missingId;
      }

      // All eleven children are non-null at this point, matching the @NonNull fields.
      return new ActivityOnBoardingMamiAdsBinding((ConstraintLayout) rootView, bottomButtonView,
          mamiAdsBenefitRecyclerView, mamiAdsUsageSwiperCV, messageOnboardingTextView,
          onBoardingLoadingView, onBoardingScrollView, titleMamiAdsHowToUseTextView,
          titleOnboardingListTextView, titleOnboardingTextView, toolbarView, tryNowButton);
    }
    // Converts the numeric id to its package:type/entry name, so a missing swiper yields a message
    // ending in id/mamiAdsUsageSwiperCV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
