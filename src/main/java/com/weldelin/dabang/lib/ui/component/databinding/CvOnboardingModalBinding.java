/*
 * Wraps the views of the cv_onboarding_modal layout: three buttons, a close icon, a drag
 * indicator, a content-height pager and its tab indicator. inflate inflates the layout and hands
 * its root to bind. bind checks all seven children in a fixed order, and the first one missing
 * ends binding with a NullPointerException naming its id. Unlike the nav bar bindings, no field
 * besides rootView refers to the root. The result exposes each child as its concrete type, with
 * the root as a ConstraintLayout.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.swiper.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public final class CvOnboardingModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV btnCenter;

  @NonNull
  public final ButtonCV btnLeft;

  @NonNull
  public final ButtonCV btnRight;

  @NonNull
  public final BasicIconCV ivClose;

  @NonNull
  public final ImageView ivDragIndicator;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  @NonNull
  public final TabLayout vpIndicator;

  public CvOnboardingModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV btnCenter, @NonNull ButtonCV btnLeft, @NonNull ButtonCV btnRight,
      @NonNull BasicIconCV ivClose, @NonNull ImageView ivDragIndicator,
      @NonNull WrapContentHeightViewPager viewPager, @NonNull TabLayout vpIndicator) {
    this.rootView = rootView;
    this.btnCenter = btnCenter;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivClose = ivClose;
    this.ivDragIndicator = ivDragIndicator;
    this.viewPager = viewPager;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvOnboardingModalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and its layout attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvOnboardingModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only builds layout params; the manual add below makes a
    // non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_onboarding_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvOnboardingModalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in declaration order; with btnRight and vpIndicator both missing, the error
      // names btnRight because it is checked first.
      id = R.id.btnCenter;
      ButtonCV btnCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnCenter == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      ButtonCV btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ButtonCV btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivClose;
      BasicIconCV ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      // Typed as a plain ImageView, so any ImageView subclass under this id is accepted.
      ImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vpIndicator;
      // The pager and its TabLayout indicator are bound as separate fields; bind does not link
      // them, so any connection between tabs and pages is up to the caller.
      TabLayout vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      // All seven lookups have passed by this point, so the only failure left is a
      // ClassCastException from a root that is not a ConstraintLayout.
      return new CvOnboardingModalBinding((ConstraintLayout) rootView, btnCenter, btnLeft, btnRight,
          ivClose, ivDragIndicator, viewPager, vpIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
