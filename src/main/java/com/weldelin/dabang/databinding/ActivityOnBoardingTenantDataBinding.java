/*
 * Binds the activity_on_boarding_tenant_data layout. It holds the same onboarding children as the
 * new-tenant binding, plus a close icon, a third indicator image, a LoadingView and
 * mainContainerView. bind runs eleven id lookups in a fixed order, takes mainContainerView from
 * the root between the loadingView and nextButton lookups, and only then constructs the binding.
 * The first child that is not found aborts with a NullPointerException naming its id. inflate is a
 * thin wrapper that creates the tree from the layout resource and forwards its root to bind.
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
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.ui.views.RoundedImageView;

public final class ActivityOnBoardingTenantDataBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV closeOnBoardView;

  @NonNull
  public final RoundedImageView indicator1View;

  @NonNull
  public final RoundedImageView indicator2View;

  @NonNull
  public final RoundedImageView indicator3View;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * When built by bind, this field and rootView refer to the same ConstraintLayout instance, so
   * changes made through either one act on one view.
   */
  @NonNull
  public final ConstraintLayout mainContainerView;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RelativeLayout onToggleIndicatorView;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the alphabetical id order, with the root first. The constructor does not
   * check that mainContainerView and rootView are the same object; only bind guarantees that.
   */
  public ActivityOnBoardingTenantDataBinding(ConstraintLayout rootView,
      @NonNull BasicIconCV closeOnBoardView, @NonNull RoundedImageView indicator1View,
      @NonNull RoundedImageView indicator2View, @NonNull RoundedImageView indicator3View,
      @NonNull LinearLayout indicatorView, @NonNull View lineView,
      @NonNull LoadingView loadingView, @NonNull ConstraintLayout mainContainerView,
      @NonNull TextView nextButton, @NonNull RelativeLayout onToggleIndicatorView,
      @NonNull TextView previousButton, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeOnBoardView = closeOnBoardView;
    this.indicator1View = indicator1View;
    this.indicator2View = indicator2View;
    this.indicator3View = indicator3View;
    this.indicatorView = indicatorView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.mainContainerView = mainContainerView;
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
  public static ActivityOnBoardingTenantDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingTenantDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root. When attachToParent
    // is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding_tenant_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingTenantDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If both closeOnBoardView and viewPager are missing, only
    // closeOnBoardView is reported, because id is never advanced past it.
    missingId: {
      id = R.id.closeOnBoardView;
      BasicIconCV closeOnBoardView = (BasicIconCV) ViewBindings.findChildViewById(rootView, id);
      if (closeOnBoardView == null) {
        break missingId;
      }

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

      id = R.id.indicator3View;
      RoundedImageView indicator3View = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator3View == null) {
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

      id = R.id.loadingView;
      LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The main container is the root view itself.
      ConstraintLayout mainContainerView = (ConstraintLayout) rootView;

      // The container cast just above runs before this lookup. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at that step even when later children
      // such as nextButton are missing. The container step itself never takes the missing-id path,
      // since it does no lookup.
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

      // rootView is cast a second time here for the root field; by now the earlier container cast
      // has already succeeded on the same object.
      return new ActivityOnBoardingTenantDataBinding((ConstraintLayout) rootView, closeOnBoardView,
          indicator1View, indicator2View, indicator3View, indicatorView, lineView, loadingView,
          mainContainerView, nextButton, onToggleIndicatorView, previousButton, viewPager);
    }
    // id holds the last value assigned before the break, so the message names exactly the child
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
