/*
 * Keeps typed references to the views of the activity_input_photo_room layout. The inflate methods
 * build the tree and pass it to bind, which looks up every required id in a fixed order and throws
 * on the first one it cannot find. This layout's set has four StepInputPhotoView steps, a
 * photoRoomAlertCV, and none of the mami-photo views. nextButtonView exposes the included button
 * layout's own binding.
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
import com.weldelin.dabang.views.StepInputPhotoView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInputPhotoRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot; callers attach this view, and every field below is a descendant of it.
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

  /**
   * A nested binding for the included button layout, so its inner views are reached through this
   * object rather than a View.
   */
  @NonNull
  public final ViewQuaterlyButtonBinding nextButtonView;

  @NonNull
  public final AlertCV photoRoomAlertCV;

  @NonNull
  public final ButtonCV showTipsButtonCV;

  @NonNull
  public final StepInputPhotoView step1View;

  @NonNull
  public final StepInputPhotoView step2View;

  @NonNull
  public final StepInputPhotoView step3View;

  @NonNull
  public final StepInputPhotoView step4View;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Stores its arguments without checking them; only bind verifies that each view exists before
   * calling this.
   */
  public ActivityInputPhotoRoomBinding(ConstraintLayout rootView,
      AppBarLayout appBar, NestedScrollView contentView,
      LoadingView loadingView, CoordinatorLayout mainCoordinatorLayout,
      LinearLayout mainLayout, ViewQuaterlyButtonBinding nextButtonView,
      AlertCV photoRoomAlertCV, ButtonCV showTipsButtonCV,
      StepInputPhotoView step1View, StepInputPhotoView step2View,
      StepInputPhotoView step3View, StepInputPhotoView step4View,
      TextView titleCollapsingToolbarTextView, MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.mainCoordinatorLayout = mainCoordinatorLayout;
    this.mainLayout = mainLayout;
    this.nextButtonView = nextButtonView;
    this.photoRoomAlertCV = photoRoomAlertCV;
    this.showTipsButtonCV = showTipsButtonCV;
    this.step1View = step1View;
    this.step2View = step2View;
    this.step3View = step3View;
    this.step4View = step4View;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPhotoRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPhotoRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attachToRoot is false so
    // that the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_input_photo_room, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps bind working on the layout root rather than
      // on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPhotoRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below, with id left at the view that
    // was not found. Because the checks run in sequence, a layout missing both step3View and
    // toolbarView reports only step3View.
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

      id = R.id.nextButtonView;
      // The included layout's top view is fetched as a plain View, because it is wrapped by
      // ViewQuaterlyButtonBinding.bind right after.
      View nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }
      ViewQuaterlyButtonBinding binding_nextButtonView = ViewQuaterlyButtonBinding.bind(nextButtonView);

      id = R.id.photoRoomAlertCV;
      AlertCV photoRoomAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (photoRoomAlertCV == null) {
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

      id = R.id.step4View;
      StepInputPhotoView step4View = ViewBindings.findChildViewById(rootView, id);
      if (step4View == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups have found their view. rootView must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityInputPhotoRoomBinding((ConstraintLayout) rootView, appBar, contentView,
          loadingView, mainCoordinatorLayout, mainLayout, binding_nextButtonView, photoRoomAlertCV,
          showTipsButtonCV, step1View, step2View, step3View, step4View, titleCollapsingToolbarTextView,
          toolbarView);
    }
    // Converts the failing numeric id into its resource name for the message. For example, a
    // missing step4View leaves id at R.id.step4View, and that view's name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
