/*
 * Gives typed access to the views of the activity_on_boarding layout. inflate inflates that layout
 * and forwards it to bind, which finds the six required children by id and casts the root to
 * ConstraintLayout. The constructor then stores them in final fields that callers and getRoot
 * read. A missing child stops bind with a NullPointerException naming the first absent id in
 * lookup order.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.RoundedImageView;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView indicator1View;

  @NonNull
  public final RoundedImageView indicator2View;

  @NonNull
  public final RoundedImageView indicator3View;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final SwipeLockableViewPager onBoardingViewPager;

  @NonNull
  public final MamiButtonView skipButton;

  /**
   * Types repeat among the parameters (three RoundedImageView, two MamiButtonView), so the order
   * must match the call in bind, or views would be silently swapped.
   */
  public ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView indicator1View, @NonNull RoundedImageView indicator2View,
      @NonNull RoundedImageView indicator3View, @NonNull MamiButtonView nextButton,
      @NonNull SwipeLockableViewPager onBoardingViewPager, @NonNull MamiButtonView skipButton) {
    this.rootView = rootView;
    this.indicator1View = indicator1View;
    this.indicator2View = indicator2View;
    this.indicator3View = indicator3View;
    this.nextButton = nextButton;
    this.onBoardingViewPager = onBoardingViewPager;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned root is the inflated layout and not
    // the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    // A true attachToParent requires a non-null parent, and bind then runs with the view already
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order sets the reported id. With both nextButton and skipButton absent, the message
      // names nextButton.
      id = R.id.indicator1View;
      RoundedImageView indicator1View = ViewBindings.findChildViewById(rootView, id);
      if (indicator1View == null) {
        break missingId;
      }

      id = R.id.indicator2View;
      RoundedImageView indicator2View = ViewBindings.findChildViewById(rootView, id);
      if (indicator2View == null) {
        break missingId;
      }

      id = R.id.indicator3View;
      RoundedImageView indicator3View = ViewBindings.findChildViewById(rootView, id);
      if (indicator3View == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.onBoardingViewPager;
      SwipeLockableViewPager onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MamiButtonView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed, so another root type
      // throws ClassCastException here.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, indicator1View,
          indicator2View, indicator3View, nextButton, onBoardingViewPager, skipButton);
    }
    // id holds the last id tried, which is the missing one, and is resolved to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
