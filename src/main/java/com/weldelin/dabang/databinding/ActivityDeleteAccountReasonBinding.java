/*
 * Wraps the delete-account-reason layout in one object with a typed field for each of its six
 * child views. Both inflate overloads end in bind, and callers may also pass an already inflated
 * tree to bind directly. bind finds every view by id or throws, so a returned instance never holds
 * a missing view. getRoot hands back the ConstraintLayout at the top of the tree for whoever shows
 * or attaches it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.views.components.SuccessViewCV;

public final class ActivityDeleteAccountReasonBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout and stores that same object here.
   */
  public final ConstraintLayout root;

  @NonNull
  public final DividerCV dividerButton;

  @NonNull
  public final InputTextAreaCV inputReasonCV;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final ButtonCV submitReasonCV;

  @NonNull
  public final SuccessViewCV successViewCV;

  @NonNull
  public final TextViewCV titleReasonCV;

  public ActivityDeleteAccountReasonBinding(@NonNull ConstraintLayout root,
      @NonNull DividerCV dividerButton, @NonNull InputTextAreaCV inputReasonCV,
      @NonNull MamiPayLoadingView loadingView, @NonNull ButtonCV submitReasonCV,
      @NonNull SuccessViewCV successViewCV, @NonNull TextViewCV titleReasonCV) {
    this.root = root;
    this.dividerButton = dividerButton;
    this.inputReasonCV = inputReasonCV;
    this.loadingView = loadingView;
    this.submitReasonCV = submitReasonCV;
    this.successViewCV = successViewCV;
    this.titleReasonCV = titleReasonCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it, for example as the activity content.
   */
  @NonNull
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so both cases go through the same
    // bind path; when attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_delete_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountReasonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in id-name order, so when several views are absent the error names the first:
    // with loadingView and titleReasonCV both missing, the message reports loadingView.
    missingId: {
      id = R.id.dividerButton;
      DividerCV dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.inputReasonCV;
      InputTextAreaCV inputReasonCV = ViewBindings.findChildViewById(rootView, id);
      if (inputReasonCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.submitReasonCV;
      ButtonCV submitReasonCV = ViewBindings.findChildViewById(rootView, id);
      if (submitReasonCV == null) {
        break missingId;
      }

      id = R.id.successViewCV;
      SuccessViewCV successViewCV = ViewBindings.findChildViewById(rootView, id);
      if (successViewCV == null) {
        break missingId;
      }

      id = R.id.titleReasonCV;
      TextViewCV titleReasonCV = ViewBindings.findChildViewById(rootView, id);
      if (titleReasonCV == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityDeleteAccountReasonBinding((ConstraintLayout) rootView, dividerButton,
          inputReasonCV, loadingView, submitReasonCV, successViewCV, titleReasonCV);
    }
    // getResourceName turns the int id into its package:type/entry form so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
