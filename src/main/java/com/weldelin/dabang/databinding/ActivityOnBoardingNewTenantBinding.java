/*
 * Binds the activity_on_boarding_new_tenant layout to eight typed child views under a
 * ConstraintLayout root: two RoundedImageViews, a LinearLayout, a plain View, a RelativeLayout,
 * two TextViews and a ViewPager. inflate creates the tree and delegates to bind. bind resolves the
 * children in a fixed order and passes them to the constructor, which only stores them in final
 * fields. If any lookup returns null, construction stops and a NullPointerException names that id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ActivityOnBoardingNewTenantBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView indicator1View;

  @NonNull
  public final RoundedImageView indicator2View;

  @NonNull
  public final LinearLayout indicatorView;

  /**
   * Declared as a plain View, so bind applies no cast to it and accepts any view class that
   * carries this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RelativeLayout onToggleIndicatorView;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Does no lookups or null checks of its own, so a caller that builds the binding directly must
   * supply the non-null views that the annotations promise.
   */
  public ActivityOnBoardingNewTenantBinding(ConstraintLayout rootView,
      @NonNull RoundedImageView indicator1View, @NonNull RoundedImageView indicator2View,
      @NonNull LinearLayout indicatorView, @NonNull View lineView, @NonNull TextView nextButton,
      @NonNull RelativeLayout onToggleIndicatorView, @NonNull TextView previousButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator1View = indicator1View;
    this.indicator2View = indicator2View;
    this.indicatorView = indicatorView;
    this.lineView = lineView;
    this.nextButton = nextButton;
    this.onToggleIndicatorView = onToggleIndicatorView;
    this.previousButton = previousButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingNewTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingNewTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself. The manual
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_boarding_new_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingNewTenantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order, and the first null ends the block. A layout missing
    // both nextButton and viewPager therefore reports only nextButton, because id still holds that
    // value when the block is left.
    missingId: {
      id = R.id.indicator1View;
      RoundedImageView indicator1View = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator1View == null) {
        break missingId;
      }

      id = R.id.indicator2View;
      RoundedImageView indicator2View = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator2View == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      LinearLayout indicatorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onToggleIndicatorView;
      RelativeLayout onToggleIndicatorView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (onToggleIndicatorView == null) {
        break missingId;
      }

      id = R.id.previousButton;
      TextView previousButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A missing child is therefore reported
      // as a NullPointerException before a root of the wrong type could raise a
      // ClassCastException.
      return new ActivityOnBoardingNewTenantBinding((ConstraintLayout) rootView, indicator1View,
          indicator2View, indicatorView, lineView, nextButton, onToggleIndicatorView,
          previousButton, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
