/*
 * Holds typed references to the views of the voucher screen layout, so callers avoid repeated id
 * lookups. A caller gets an instance from either inflate method, both of which end in bind, or by
 * calling bind directly on a view tree that is already inflated. bind looks up eight required
 * child views in a fixed order and throws on the first one it cannot find, so a binding it returns
 * has every field set. getRoot hands back the layout's top ConstraintLayout, for example to use as
 * an activity's content view.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.feature.booking.ui.components.InputVoucherCV;
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVoucherBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the view passed to bind, so bind throws ClassCastException
   * if that view is not a ConstraintLayout.
   */
  public final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CloseNavBarCV closeNavBarCV;

  @NonNull
  public final InputVoucherCV inputVoucherCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final AppCompatTextView screenTitleTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final RecyclerView voucherRv;

  /**
   * Stores the views as given; bind only calls this after every lookup has returned a view.
   */
  public ActivityVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CloseNavBarCV closeNavBarCV,
      @NonNull InputVoucherCV inputVoucherCV, @NonNull LoadingView loadingView,
      @NonNull CoordinatorLayout mainContainer, @NonNull AppCompatTextView screenTitleTextView,
      @NonNull AppCompatTextView subTitleTextView, @NonNull RecyclerView voucherRv) {
    this.root = rootView;
    this.appBarLayout = appBarLayout;
    this.closeNavBarCV = closeNavBarCV;
    this.inputVoucherCV = inputVoucherCV;
    this.loadingView = loadingView;
    this.mainContainer = mainContainer;
    this.screenTitleTextView = screenTitleTextView;
    this.subTitleTextView = subTitleTextView;
    this.voucherRv = voucherRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must attach the returned root itself,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets parent supply layout params for the
    // root. It also makes the inflater return the inflated root itself rather than parent, and the
    // manual addView then attaches it only when asked.
    final View root = inflater.inflate(R.layout.activity_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup breaks out of the block, it still holds
    // the id of the view that was not found.
    int id;
    // Labeled block: every failed lookup jumps past the return to the error path below, and only
    // reaching the end of the block builds the binding.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeNavBarCV;
      CloseNavBarCV closeNavBarCV = ViewBindings.findChildViewById(rootView, id);
      if (closeNavBarCV == null) {
        break missingId;
      }

      id = R.id.inputVoucherCV;
      InputVoucherCV inputVoucherCV = ViewBindings.findChildViewById(rootView, id);
      if (inputVoucherCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      CoordinatorLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.screenTitleTextView;
      AppCompatTextView screenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.voucherRv;
      RecyclerView voucherRv = ViewBindings.findChildViewById(rootView, id);
      if (voucherRv == null) {
        break missingId;
      }

      return new ActivityVoucherBinding((ConstraintLayout) rootView, appBarLayout, closeNavBarCV,
          inputVoucherCV, loadingView, mainContainer, screenTitleTextView, subTitleTextView,
          voucherRv);
    }
    // Example: if appBarLayout is found but closeNavBarCV is not, id is R.id.closeNavBarCV, and
    // getResourceName turns it into its full package:id/closeNavBarCV name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
