/*
 * Binds the activity_history_owner layout, whose root is a RelativeLayout, into seven final view
 * references. inflate builds the tree from the resource, bind finds each of the six required
 * children by id, and the constructor stores them. A missing child ends bind with a
 * NullPointerException that names its resource, so a renamed id fails at bind time.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

public final class ActivityHistoryOwnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llIndicatorPoto;

  @NonNull
  public final ProgressBar pbOwnerSurvey;

  @NonNull
  public final RelativeLayout rlReviewPhoto;

  @NonNull
  public final TitleNavBarCV titleNavBar;

  @NonNull
  public final ViewPager viewPagerPoto;

  public ActivityHistoryOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llIndicatorPoto,
      @NonNull ProgressBar pbOwnerSurvey, @NonNull RelativeLayout rlReviewPhoto,
      @NonNull TitleNavBarCV titleNavBar, @NonNull ViewPager viewPagerPoto) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.llIndicatorPoto = llIndicatorPoto;
    this.pbOwnerSurvey = pbOwnerSurvey;
    this.rlReviewPhoto = rlReviewPhoto;
    this.titleNavBar = titleNavBar;
    this.viewPagerPoto = viewPagerPoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but never attached by the inflater. With attachToParent true, the
    // root is added here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOwnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The layout ids mix snake_case and camelCase, but every field uses camelCase, so
      // R.id.fragment_container is read into fragmentContainer.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ll_indicator_poto;
      LinearLayout llIndicatorPoto = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorPoto == null) {
        break missingId;
      }

      id = R.id.pbOwnerSurvey;
      ProgressBar pbOwnerSurvey = ViewBindings.findChildViewById(rootView, id);
      if (pbOwnerSurvey == null) {
        break missingId;
      }

      id = R.id.rl_review_photo;
      RelativeLayout rlReviewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlReviewPhoto == null) {
        break missingId;
      }

      id = R.id.titleNavBar;
      TitleNavBarCV titleNavBar = ViewBindings.findChildViewById(rootView, id);
      if (titleNavBar == null) {
        break missingId;
      }

      id = R.id.view_pager_poto;
      ViewPager viewPagerPoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPoto == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a tree with another root type throws
      // ClassCastException only after all six lookups succeed.
      return new ActivityHistoryOwnerBinding((RelativeLayout) rootView, fragmentContainer,
          llIndicatorPoto, pbOwnerSurvey, rlReviewPhoto, titleNavBar, viewPagerPoto);
    }
    // Reached only through break missingId, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
