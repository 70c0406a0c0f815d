/*
 * Binds the add-tenant onboarding layout: a constraint-layout root with a guideline, back and
 * continue buttons, a close icon and a swipe-lockable view pager. inflate builds the view tree and
 * hands its root to bind. bind resolves the five children in a fixed order and calls the
 * constructor only when every one exists. A missing child ends binding with a NullPointerException
 * that names the first id not found, so a partial binding is never returned.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

public final class ActivityOnboardingAddTenantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final ButtonCV onboardingAddTenantBackButton;

  @NonNull
  public final AppCompatImageView onboardingAddTenantCloseIcon;

  @NonNull
  public final ButtonCV onboardingAddTenantContinueButton;

  @NonNull
  public final SwipeLockableViewPager onboardingAddTenantViewPager;

  /**
   * Plain field assignment; nothing here checks that the given views belong to rootView, so
   * callers other than bind must ensure that themselves.
   */
  public ActivityOnboardingAddTenantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline halfScreenGuideline,
      @NonNull ButtonCV onboardingAddTenantBackButton,
      @NonNull AppCompatImageView onboardingAddTenantCloseIcon,
      @NonNull ButtonCV onboardingAddTenantContinueButton,
      @NonNull SwipeLockableViewPager onboardingAddTenantViewPager) {
    this.rootView = rootView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.onboardingAddTenantBackButton = onboardingAddTenantBackButton;
    this.onboardingAddTenantCloseIcon = onboardingAddTenantCloseIcon;
    this.onboardingAddTenantContinueButton = onboardingAddTenantContinueButton;
    this.onboardingAddTenantViewPager = onboardingAddTenantViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingAddTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingAddTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; a non-null parent still supplies the
    // layout params used for it.
    View root = inflater.inflate(R.layout.activity_onboarding_add_tenant, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingAddTenantBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break and can be
    // reported.
    int id;
    missingId: {
      id = R.id.halfScreenGuideline;
      // The guideline is required like any other child: a layout without halfScreenGuideline fails
      // binding.
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.onboardingAddTenantBackButton;
      // Both buttons share the type ButtonCV, so only the id tells the back button from the
      // continue button.
      ButtonCV onboardingAddTenantBackButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddTenantBackButton == null) {
        break missingId;
      }

      id = R.id.onboardingAddTenantCloseIcon;
      AppCompatImageView onboardingAddTenantCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddTenantCloseIcon == null) {
        break missingId;
      }

      id = R.id.onboardingAddTenantContinueButton;
      ButtonCV onboardingAddTenantContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddTenantContinueButton == null) {
        break missingId;
      }

      id = R.id.onboardingAddTenantViewPager;
      SwipeLockableViewPager onboardingAddTenantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingAddTenantViewPager == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ActivityOnboardingAddTenantBinding((ConstraintLayout) rootView, halfScreenGuideline,
          onboardingAddTenantBackButton, onboardingAddTenantCloseIcon,
          onboardingAddTenantContinueButton, onboardingAddTenantViewPager);
    }
    // For example, if the close icon is absent, the guideline and back button are found, the icon
    // lookup returns null, and id still holds R.id.onboardingAddTenantCloseIcon when its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
