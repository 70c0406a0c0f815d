/*
 * Gives typed access to the views of the activity_add_saldo_owner layout, so callers need no
 * lookups of their own. inflate builds the layout from its resource and passes the root to bind.
 * bind finds each required child by id in a fixed order and hands them all to the constructor. The
 * first child not found ends the lookup with a NullPointerException that names its id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivityAddSaldoOwnerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView balanceOwnerRecyclerView;

  @NonNull
  public final HeadingNavBarCV buySaldoToolbarView;

  @NonNull
  public final ButtonGroupCV confirmButton;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextViewCV priceTitleTextView;

  @NonNull
  public final NestedScrollView saldoScrollView;

  @NonNull
  public final TextViewCV saldoTitleTextView;

  /**
   * After the stub is inflated, this field still refers to the ViewStub, not the view that
   * replaces it in the hierarchy.
   */
  @NonNull
  public final ViewStub voucherViewStub;

  public ActivityAddSaldoOwnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView balanceOwnerRecyclerView, @NonNull HeadingNavBarCV buySaldoToolbarView,
      @NonNull ButtonGroupCV confirmButton, @NonNull DividerCV dividerCV,
      @NonNull LoadingView loadingView, @NonNull TextViewCV priceTitleTextView,
      @NonNull NestedScrollView saldoScrollView, @NonNull TextViewCV saldoTitleTextView,
      @NonNull ViewStub voucherViewStub) {
    this.rootView = rootView;
    this.balanceOwnerRecyclerView = balanceOwnerRecyclerView;
    this.buySaldoToolbarView = buySaldoToolbarView;
    this.confirmButton = confirmButton;
    this.dividerCV = dividerCV;
    this.loadingView = loadingView;
    this.priceTitleTextView = priceTitleTextView;
    this.saldoScrollView = saldoScrollView;
    this.saldoTitleTextView = saldoTitleTextView;
    this.voucherViewStub = voucherViewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSaldoOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSaldoOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_saldo_owner, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSaldoOwnerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the id that was not found.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception
    // below.
    missingId: {
      id = R.id.balanceOwnerRecyclerView;
      RecyclerView balanceOwnerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (balanceOwnerRecyclerView == null) {
        break missingId;
      }

      id = R.id.buySaldoToolbarView;
      HeadingNavBarCV buySaldoToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (buySaldoToolbarView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ButtonGroupCV confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.priceTitleTextView;
      TextViewCV priceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTitleTextView == null) {
        break missingId;
      }

      id = R.id.saldoScrollView;
      NestedScrollView saldoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (saldoScrollView == null) {
        break missingId;
      }

      id = R.id.saldoTitleTextView;
      TextViewCV saldoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (saldoTitleTextView == null) {
        break missingId;
      }

      id = R.id.voucherViewStub;
      ViewStub voucherViewStub = ViewBindings.findChildViewById(rootView, id);
      if (voucherViewStub == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityAddSaldoOwnerBinding((RelativeLayout) rootView, balanceOwnerRecyclerView,
          buySaldoToolbarView, confirmButton, dividerCV, loadingView, priceTitleTextView,
          saldoScrollView, saldoTitleTextView, voucherViewStub);
    }
    // getResourceName turns the numeric id into its "package:type/name" form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
