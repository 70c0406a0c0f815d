/*
 * Gives typed, direct access to the views of the refund policy layout, so callers do not have to
 * look each one up by ID. Both inflate overloads build the tree from
 * R.layout.activity_refund_policy and pass its root to bind. bind also accepts a root that was
 * inflated elsewhere. It looks up every required child in a fixed order and builds the binding
 * only when all are present, so every field of a returned instance is non-null.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;

public final class ActivityRefundPolicyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it receives to LinearLayout, so the layout's
   * root element must be that type or binding fails.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView learnMoreButton;

  @NonNull
  public final TextView processContentText;

  @NonNull
  public final TextView processTitleText;

  @NonNull
  public final NestedScrollView refundContentScrollView;

  @NonNull
  public final TextView refundPolicyTitle;

  @NonNull
  public final MamiToolbarView refundPolicyToolbarView;

  @NonNull
  public final TextView termsContentText;

  @NonNull
  public final TextView termsTitleText;

  public ActivityRefundPolicyBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView learnMoreButton, @NonNull TextView processContentText,
      @NonNull TextView processTitleText, @NonNull NestedScrollView refundContentScrollView,
      @NonNull TextView refundPolicyTitle, @NonNull MamiToolbarView refundPolicyToolbarView,
      @NonNull TextView termsContentText, @NonNull TextView termsTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.learnMoreButton = learnMoreButton;
    this.processContentText = processContentText;
    this.processTitleText = processTitleText;
    this.refundContentScrollView = refundContentScrollView;
    this.refundPolicyTitle = refundPolicyTitle;
    this.refundPolicyToolbarView = refundPolicyToolbarView;
    this.termsContentText = termsContentText;
    this.termsTitleText = termsTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent. parent,
    // when given, still supplies the root's layout params. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_refund_policy, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundPolicyBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookups run in this order and stop at the first null. If several views are absent, only
      // the earliest one in this sequence is reported.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.processContentText;
      TextView processContentText = ViewBindings.findChildViewById(rootView, id);
      if (processContentText == null) {
        break missingId;
      }

      id = R.id.processTitleText;
      TextView processTitleText = ViewBindings.findChildViewById(rootView, id);
      if (processTitleText == null) {
        break missingId;
      }

      id = R.id.refundContentScrollView;
      NestedScrollView refundContentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (refundContentScrollView == null) {
        break missingId;
      }

      id = R.id.refundPolicyTitle;
      TextView refundPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyTitle == null) {
        break missingId;
      }

      id = R.id.refundPolicyToolbarView;
      MamiToolbarView refundPolicyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyToolbarView == null) {
        break missingId;
      }

      id = R.id.termsContentText;
      TextView termsContentText = ViewBindings.findChildViewById(rootView, id);
      if (termsContentText == null) {
        break missingId;
      }

      id = R.id.termsTitleText;
      TextView termsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityRefundPolicyBinding((LinearLayout) rootView, divider, learnMoreButton,
          processContentText, processTitleText, refundContentScrollView, refundPolicyTitle,
          refundPolicyToolbarView, termsContentText, termsTitleText);
    }
    // Example: divider is found but learnMoreButton is not. The break leaves id at
    // R.id.learnMoreButton, and the message ends with that resource's name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
