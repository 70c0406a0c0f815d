package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;

/**
 * A view binding class for the layout file {@code res/layout/modal_performance_metrics.xml}.<br>
 * To access the child views that have an ID in the root view, use the corresponding properties.<br>
 * To get a reference to the root view, use the {@link #getRoot()} method.<br>
 * To inflate, use {@link #inflate(LayoutInflater)}.
 */
public final class ModalPerformanceMetricsBinding implements ViewBinding {
  /**
   * The root is always a LinearLayout; bind casts the given view to it, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentPerformanceRecyclerview;

  @NonNull
  public final AppCompatImageView indicatorImageView;

  public ModalPerformanceMetricsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView indicatorImageView,
      @NonNull RecyclerView contentPerformanceRecyclerview) {
    this.rootView = rootView;
    this.contentPerformanceRecyclerview = contentPerformanceRecyclerview;
    this.indicatorImageView = indicatorImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPerformanceMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent's layout params on root while leaving
    // attachment to the explicit addView below, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.modal_performance_metrics, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPerformanceMetricsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // Ids are checked in declaration order, so when several are absent the exception names only
    // the first, the recycler view.
    missingId: {
      id = R.id.contentPerformanceRecyclerview;
      RecyclerView contentPerformanceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (contentPerformanceRecyclerview == null) {
        break missingId;
      }

      id = R.id.indicatorImageView;
      AppCompatImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      // Constructor takes the image view before the recycler view, the reverse of the lookup
      // order.
      return new ModalPerformanceMetricsBinding((LinearLayout) rootView,
          indicatorImageView, contentPerformanceRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
