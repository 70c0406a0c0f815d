/*
 * Binds one chart entry layout, made of a date line, an image, an inner item row, and count and
 * date texts, all under a ConstraintLayout root. inflate creates the layout and calls bind. bind
 * checks the five children by ID in declared order and only then builds the object. The first
 * child it cannot find ends the lookup, and its ID is reported in a NullPointerException.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewItemChartBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the view a list or container holds for this entry.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only base View operations such as visibility or layout params apply
   * without a cast.
   */
  @NonNull
  public final View charDateLineView;

  @NonNull
  public final AppCompatImageView chartImageView;

  /**
   * An inner LinearLayout found by ID beneath the root. It is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout chartItemView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView dateTextView;

  /**
   * Stores the views without validation; bind has found each of them before calling this.
   */
  public ViewItemChartBinding(@NonNull ConstraintLayout rootView, @NonNull View charDateLineView,
      @NonNull AppCompatImageView chartImageView, @NonNull LinearLayout chartItemView,
      @NonNull TextView countTextView, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.charDateLineView = charDateLineView;
    this.chartImageView = chartImageView;
    this.chartItemView = chartItemView;
    this.countTextView = countTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only provides layout params. The manual
    // addView below attaches the view when requested, and fails if parent is null.
    View root = inflater.inflate(R.layout.view_item_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChartBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding that lookup's ID.
    missingId: {
      id = R.id.charDateLineView;
      View charDateLineView = ViewBindings.findChildViewById(rootView, id);
      if (charDateLineView == null) {
        break missingId;
      }

      id = R.id.chartImageView;
      AppCompatImageView chartImageView = ViewBindings.findChildViewById(rootView, id);
      if (chartImageView == null) {
        break missingId;
      }

      id = R.id.chartItemView;
      // findChildViewById returns whatever type the caller's variable asks for. If the view with
      // this ID is not a LinearLayout, the assignment throws ClassCastException rather than
      // breaking out.
      LinearLayout chartItemView = ViewBindings.findChildViewById(rootView, id);
      if (chartItemView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // All five children exist at this point. Only the root cast can still fail, if the root is
      // not a ConstraintLayout.
      return new ViewItemChartBinding((ConstraintLayout) rootView, charDateLineView,
          chartImageView, chartItemView, countTextView, dateTextView);
    }
    // getResourceName turns the failed numeric ID into a name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
