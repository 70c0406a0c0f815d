/*
 * Keeps a typed reference to each view with an id that the activity_input_photo_kost layout
 * requires, so callers use fields instead of repeated lookups. Either inflate method builds the
 * view tree and hands it to bind, or a caller passes an existing tree straight to bind. bind looks
 * up every required id in a fixed order. It either builds the holder from the views it found or
 * throws for the first id it could not find. The nextButtonView field holds a nested binding for
 * an included layout, not a plain view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.views.StepInputPhotoView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInputPhotoKostBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns, so this is the view a caller attaches
   * to the screen.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainCoordinatorLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ButtonCV mamiPhotoButtonCV;

  @NonNull
  public final ConstraintLayout mamiPhotoContainer;

  /**
   * Holds the included button layout's own binding object rather than its View, so that layout's
   * children are reached through this object's fields.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final AlertCV photoKostAlertCV;

  @NonNull
  public final ButtonCV showTipsButtonCV;

  @NonNull
  public final StepInputPhotoView step1View;

  @NonNull
  public final StepInputPhotoView step2View;

  @NonNull
  public final StepInputPhotoView step3View;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final ListItemTwoRowCV toMamiPhotoItemView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Only assigns its arguments and checks nothing; the missing-view check lives in bind, so
   * building an instance directly skips it.
   */
  public ActivityInputPhotoKostBinding(ConstraintLayout rootView,
      AppBarLayout appBar, NestedScrollView contentView,
      LoadingView loadingView, CoordinatorLayout mainCoordinatorLayout,
      LinearLayout mainLayout, ButtonCV mamiPhotoButtonCV,
      ConstraintLayout mamiPhotoContainer, ViewQuaterlyButtonBinding nextButtonView,
      AlertCV photoKostAlertCV, ButtonCV showTipsButtonCV,
      StepInputPhotoView step1View, StepInputPhotoView step2View,
      StepInputPhotoView step3View, TextView titleCollapsingToolbarTextView,
      ListItemTwoRowCV toMamiPhotoItemView, MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.mamiPhotoButtonCV = mamiPhotoButtonCV;
    this.mamiPhotoContainer = mamiPhotoContainer;
    this.nextButtonView = nextButtonView;
    this.photoKostAlertCV = photoKostAlertCV;
    this.showTipsButtonCV = showTipsButtonCV;
    this.step1View = step1View;
    this.step2View = step2View;
    this.step3View = step3View;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toMamiPhotoItemView = toMamiPhotoItemView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPhotoKostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhotoKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater derive layout params from
    // parent, while attaching stays under the flag below.
    View root = inflater.inflate(R.layout.activity_input_photo_kost, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own top view. Inflating with
      // attachToRoot true would return parent instead, and bind would then search the wrong tree.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhotoKostBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed. Lookups run in this order, so only the first missing
    // view is reported even if several are absent.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainCoordinatorLayout;
      CoordinatorLayout mainCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mamiPhotoButtonCV;
      ButtonCV mamiPhotoButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoButtonCV == null) {
        break missingId;
      }

      id = R.id.mamiPhotoContainer;
      ConstraintLayout mamiPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mamiPhotoContainer == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      // Found as a plain View because it is the top of an included layout, then wrapped by
      // ViewQuaterlyButtonBinding.bind on the next line.
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.photoKostAlertCV;
      AlertCV photoKostAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (photoKostAlertCV == null) {
        break missingId;
      }

      id = R.id.showTipsButtonCV;
      ButtonCV showTipsButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (showTipsButtonCV == null) {
        break missingId;
      }

      id = R.id.step1View;
      StepInputPhotoView step1View = ViewBindings.findChildViewById(rootView, id);
      if (step1View == null) {
        break missingId;
      }

      id = R.id.step2View;
      StepInputPhotoView step2View = ViewBindings.findChildViewById(rootView, id);
      if (step2View == null) {
        break missingId;
      }

      id = R.id.step3View;
      StepInputPhotoView step3View = ViewBindings.findChildViewById(rootView, id);
      if (step3View == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toMamiPhotoItemView;
      ListItemTwoRowCV toMamiPhotoItemView = ViewBindings.findChildViewById(rootView, id);
      if (toMamiPhotoItemView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, so bind must be given the layout's own root.
      return new ActivityInputPhotoKostBinding((ConstraintLayout) rootView, appBar, contentView,
          loadingView, mainCoordinatorLayout, mainLayout, mamiPhotoButtonCV, mamiPhotoContainer,
          binding_nextButtonView, photoKostAlertCV, showTipsButtonCV, step1View, step2View,
          step3View, titleCollapsingToolbarTextView, toMamiPhotoItemView, toolbarView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if step2View
    // were absent, id would still hold R.id.step2View here and the message would end with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
