/*
 * Holds typed references to the views of the balance option layout, so callers can reach them
 * without repeated ID lookups. Either inflate overload produces a view and hands it to bind. bind
 * finds each child by ID and passes them all to the constructor, which only stores them. The
 * layout root fills both rootView and mainView, so the two fields hold the same ConstraintLayout.
 * A required child missing from the hierarchy stops binding with an exception, rather than
 * yielding a half-filled object.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ComponentBalanceMamiadsBinding implements ViewBinding {
  /**
   * Returned by getRoot; when built through bind, this is the same instance as mainView.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton balanceRadioButton;

  @NonNull
  public final TextViewCV currentPriceTextView;

  @NonNull
  public final TextViewCV discountPercentTextView;

  @NonNull
  public final LabelCV labelView;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView realPriceTextView;

  @NonNull
  public final Guideline rightLine;

  @NonNull
  public final TextViewCV subTitleTextView;

  @NonNull
  public final TextViewCV titleTextView;

  /**
   * Stores each argument as given. rootView and mainView share a type, so a direct caller must
   * keep them in this order; bind passes the same view for both.
   */
  public ComponentBalanceMamiadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton balanceRadioButton,
      @NonNull TextViewCV currentPriceTextView, @NonNull TextViewCV discountPercentTextView,
      @NonNull LabelCV labelView, @NonNull Barrier leftBarrier,
      @NonNull ConstraintLayout mainView, @NonNull AppCompatTextView realPriceTextView,
      @NonNull Guideline rightLine, @NonNull TextViewCV subTitleTextView,
      @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.balanceRadioButton = balanceRadioButton;
    this.currentPriceTextView = currentPriceTextView;
    this.discountPercentTextView = discountPercentTextView;
    this.labelView = labelView;
    this.leftBarrier = leftBarrier;
    this.mainView = mainView;
    this.realPriceTextView = realPriceTextView;
    this.rightLine = rightLine;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBalanceMamiadsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params; the caller adds getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBalanceMamiadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than parent,
    // which is what bind needs. parent still supplies layout params when it is non-null.
    View root = inflater.inflate(R.layout.component_balance_mamiads, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBalanceMamiadsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found. For example, if only labelView is absent, the four earlier lookups succeed and the
    // message names the labelView resource. With several views missing, the earliest in this order
    // is the one reported.
    missingId: {
      id = R.id.balanceRadioButton;
      AppCompatRadioButton balanceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceRadioButton == null) {
        break missingId;
      }

      id = R.id.currentPriceTextView;
      TextViewCV currentPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceTextView == null) {
        break missingId;
      }

      id = R.id.discountPercentTextView;
      TextViewCV discountPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextView == null) {
        break missingId;
      }

      id = R.id.labelView;
      LabelCV labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.leftBarrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      // The main view is the root itself, taken by cast rather than by lookup. A root that is not
      // a ConstraintLayout throws ClassCastException here instead of the missing-view message.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.realPriceTextView;
      AppCompatTextView realPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (realPriceTextView == null) {
        break missingId;
      }

      id = R.id.rightLine;
      Guideline rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextViewCV subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextViewCV titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentBalanceMamiadsBinding(mainView, balanceRadioButton,
          currentPriceTextView, discountPercentTextView, labelView, leftBarrier, mainView,
          realPriceTextView, rightLine, subTitleTextView, titleTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
