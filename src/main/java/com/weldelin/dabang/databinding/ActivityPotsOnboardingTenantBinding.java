/*
 * Binds the tenant onboarding layout to typed fields: a ViewPager, an indicator row, an
 * empty-state layout, a loading view, a next button, a toolbar and the root ConstraintLayout. Its
 * shape and bind order match the owner onboarding binding; only the inflated layout differs. bind
 * resolves six children by id and throws for the first one absent. The onboarding container field
 * is set to the root rather than found by id.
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

public final class ActivityPotsOnboardingTenantBinding implements ViewBinding {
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
   * Arguments are stored as given. When bind is the caller, rootView and onBoardingContainerView
   * are the same ConstraintLayout.
   */
  public ActivityPotsOnboardingTenantBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPotsOnboardingTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsOnboardingTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only, and attach is false, so the
    // inflated root is what bind receives. Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pots_onboarding_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsOnboardingTenantBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is empty view, loading view, next button, indicator, pager, toolbar. A null at
    // any step breaks to the throw with id set to that step's id.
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

      // This step uses the root directly, with no lookup and no change to id, so it cannot trigger
      // the missing-view path. A root of another type makes the cast throw a ClassCastException.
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

      // onBoardingContainerView and the root argument are one object, so getRoot() and the
      // container field return the same view.
      return new ActivityPotsOnboardingTenantBinding((ConstraintLayout) rootView, emptyView,
          loadingView, nextButton, onBoardingContainerView, onBoardingIndicatorView, onBoardingPager,
          onBoardingToolbarView);
    }
    // Only a break reaches this line. id still holds the id of the lookup that returned null, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
