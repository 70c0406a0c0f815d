/*
 * Binds the owner onboarding layout to typed fields: a ViewPager, an indicator row, an empty-state
 * layout, a loading view, a next button, a toolbar and the root ConstraintLayout. The inflate
 * methods create the root and call bind, which looks up six children by id and throws for the
 * first one missing. The onboarding container field is not found by id; bind fills it with the
 * root itself, so it and getRoot() return the same view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityPotsOnboardingOwnerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final ConstraintLayout onBoardingContainerView;

  @NonNull
  public final LinearLayout onBoardingIndicatorView;

  @NonNull
  public final ViewPager onBoardingPager;

  @NonNull
  public final ToolbarView onBoardingToolbarView;

  /**
   * The constructor only stores its arguments. bind passes the same object as both rootView and
   * onBoardingContainerView.
   */
  public ActivityPotsOnboardingOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull LoadingView loadingView,
      @NonNull MamiButtonView nextButton,
      @NonNull ConstraintLayout onBoardingContainerView,
      @NonNull LinearLayout onBoardingIndicatorView, @NonNull ViewPager onBoardingPager,
      @NonNull ToolbarView onBoardingToolbarView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.nextButton = nextButton;
    this.onBoardingContainerView = onBoardingContainerView;
    this.onBoardingIndicatorView = onBoardingIndicatorView;
    this.onBoardingPager = onBoardingPager;
    this.onBoardingToolbarView = onBoardingToolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotsOnboardingOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsOnboardingOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, so the root that is returned and bound is the inflated
    // view. The parent, when given, only provides layout params, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pots_onboarding_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsOnboardingOwnerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id pointing at the view that
    // was not found; the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds the next button's id and this step can never
      // break out. If the root is not a ConstraintLayout, the cast throws a ClassCastException
      // instead.
      ConstraintLayout onBoardingContainerView = (ConstraintLayout) rootView;

      id = R.id.onBoardingIndicatorView;
      LinearLayout onBoardingIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingIndicatorView == null) {
        break missingId;
      }

      id = R.id.onBoardingPager;
      ViewPager onBoardingPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingPager == null) {
        break missingId;
      }

      id = R.id.onBoardingToolbarView;
      ToolbarView onBoardingToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingToolbarView == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts succeed or fail together, because they
      // convert the same object.
      return new ActivityPotsOnboardingOwnerBinding((ConstraintLayout) rootView, emptyView,
          loadingView, nextButton, onBoardingContainerView, onBoardingIndicatorView, onBoardingPager,
          onBoardingToolbarView);
    }
    // The resource name makes the exception identify which child of the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
