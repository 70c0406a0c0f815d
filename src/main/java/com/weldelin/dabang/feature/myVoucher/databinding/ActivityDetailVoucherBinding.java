/*
 * Maps the activity_detail_voucher layout onto typed view fields. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up twenty child views by id and then hands them,
 * with the root cast to ConstraintLayout, to the constructor. A binding only comes back when every
 * lookup succeeds, so callers can use each field without null checks. Otherwise the first absent
 * view stops bind with a NullPointerException that names its id. getRoot returns the same root
 * view that bind received.
 */
package com.weldelin.dabang.feature.myVoucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.feature.myVoucher.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityDetailVoucherBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. bind casts it to ConstraintLayout only after all twenty lookups
   * pass, so a layout with another top element throws ClassCastException at that point.
   */
  public final ConstraintLayout rootView;

  /**
   * Each view field is set once in the constructor and never reassigned. When the binding comes
   * from bind, each field holds the non-null view found under rootView with the R.id entry of the
   * same name.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView codeVoucherTextView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ButtonCV copyButtonCV;

  /**
   * This is a second CoordinatorLayout alongside coordinatorLayout. The two fields share a type,
   * so only their distinct ids keep them apart during lookup.
   */
  @NonNull
  public final CoordinatorLayout detailVoucherContainerView;

  @NonNull
  public final AppCompatImageView detailVoucherImageView;

  @NonNull
  public final NestedScrollView detailVoucherNestedScroll;

  @NonNull
  public final TitleNavBarCV detailVoucherToolbarView;

  @NonNull
  public final LinearLayout detailVoucherView;

  @NonNull
  public final TextView dueDateVoucherTextView;

  @NonNull
  public final DividerCV footerDividerCV;

  @NonNull
  public final MamiPayLoadingView loadingView;

  /**
   * The field is typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final LabelCV statusLabelCV;

  @NonNull
  public final TextView titleCodeVoucherTextView;

  @NonNull
  public final TextView titleDetailVoucherTextView;

  @NonNull
  public final TextView tncTextView;

  @NonNull
  public final TextView tncTitleTextView;

  @NonNull
  public final ToastCV toastVoucherComponent;

  /**
   * Stores the views exactly as given and checks none of them. Calling it with nulls skips the
   * non-null guarantee that bind provides, so bind and the inflate methods are the paths that keep
   * that rule.
   */
  public ActivityDetailVoucherBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, TextView codeVoucherTextView,
      CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, ButtonCV copyButtonCV,
      CoordinatorLayout detailVoucherContainerView,
      AppCompatImageView detailVoucherImageView,
      NestedScrollView detailVoucherNestedScroll,
      TitleNavBarCV detailVoucherToolbarView, LinearLayout detailVoucherView,
      TextView dueDateVoucherTextView, DividerCV footerDividerCV,
      MamiPayLoadingView loadingView, View overlayView,
      LabelCV statusLabelCV, TextView titleCodeVoucherTextView,
      TextView titleDetailVoucherTextView, TextView tncTextView,
      TextView tncTitleTextView, ToastCV toastVoucherComponent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.codeVoucherTextView = codeVoucherTextView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.copyButtonCV = copyButtonCV;
    this.detailVoucherContainerView = detailVoucherContainerView;
    this.detailVoucherImageView = detailVoucherImageView;
    this.detailVoucherNestedScroll = detailVoucherNestedScroll;
    this.detailVoucherToolbarView = detailVoucherToolbarView;
    this.detailVoucherView = detailVoucherView;
    this.dueDateVoucherTextView = dueDateVoucherTextView;
    this.footerDividerCV = footerDividerCV;
    this.loadingView = loadingView;
    this.overlayView = overlayView;
    this.statusLabelCV = statusLabelCV;
    this.titleCodeVoucherTextView = titleCodeVoucherTextView;
    this.titleDetailVoucherTextView = titleDetailVoucherTextView;
    this.tncTextView = tncTextView;
    this.tncTitleTextView = tncTitleTextView;
    this.toastVoucherComponent = toastVoucherComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params from a parent for the root and
    // leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater take layout params from the
    // parent's type while holding back attachment for the next step. parent must be non-null
    // whenever attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_detail_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the full lookup on the new tree, so a layout without one of the required ids fails here
    // rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // The only normal exit from this labelled block is the return at its end. Reaching the code
    // after the block therefore always means a lookup broke out, and id still holds the id of the
    // view that was missing.
    missingId: {
      // Lookups run in field-name order and stop at the first miss, so at most one missing view is
      // reported. For example, if copyButtonCV and loadingView were both absent, the message would
      // name only copyButtonCV.
      id = R.id.appBarLayout;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type, so a view with the right id but an incompatible class throws
      // ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.codeVoucherTextView;
      TextView codeVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeVoucherTextView == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.copyButtonCV;
      ButtonCV copyButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (copyButtonCV == null) {
        break missingId;
      }

      id = R.id.detailVoucherContainerView;
      CoordinatorLayout detailVoucherContainerView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherContainerView == null) {
        break missingId;
      }

      id = R.id.detailVoucherImageView;
      AppCompatImageView detailVoucherImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherImageView == null) {
        break missingId;
      }

      id = R.id.detailVoucherNestedScroll;
      NestedScrollView detailVoucherNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherNestedScroll == null) {
        break missingId;
      }

      id = R.id.detailVoucherToolbarView;
      TitleNavBarCV detailVoucherToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherToolbarView == null) {
        break missingId;
      }

      id = R.id.detailVoucherView;
      LinearLayout detailVoucherView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherView == null) {
        break missingId;
      }

      id = R.id.dueDateVoucherTextView;
      TextView dueDateVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateVoucherTextView == null) {
        break missingId;
      }

      id = R.id.footerDividerCV;
      DividerCV footerDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (footerDividerCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.statusLabelCV;
      LabelCV statusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (statusLabelCV == null) {
        break missingId;
      }

      id = R.id.titleCodeVoucherTextView;
      TextView titleCodeVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCodeVoucherTextView == null) {
        break missingId;
      }

      id = R.id.titleDetailVoucherTextView;
      TextView titleDetailVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDetailVoucherTextView == null) {
        break missingId;
      }

      id = R.id.tncTextView;
      TextView tncTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTextView == null) {
        break missingId;
      }

      id = R.id.tncTitleTextView;
      TextView tncTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTitleTextView == null) {
        break missingId;
      }

      id = R.id.toastVoucherComponent;
      ToastCV toastVoucherComponent = ViewBindings.findChildViewById(rootView, id);
      if (toastVoucherComponent == null) {
        break missingId;
      }

      // Each argument has passed its null check by this point. The root cast is the last step that
      // can still fail.
      return new ActivityDetailVoucherBinding((ConstraintLayout) rootView, appBarLayout,
          codeVoucherTextView, collapsingToolbarLayout, coordinatorLayout, copyButtonCV,
          detailVoucherContainerView, detailVoucherImageView, detailVoucherNestedScroll,
          detailVoucherToolbarView, detailVoucherView, dueDateVoucherTextView, footerDividerCV,
          loadingView, overlayView, statusLabelCV, titleCodeVoucherTextView,
          titleDetailVoucherTextView, tncTextView, tncTitleTextView, toastVoucherComponent);
    }
    // getResourceName gives the id's full name in the form package:id/entry, for example ending in
    // id/loadingView. It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so no caller ever
    // receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
