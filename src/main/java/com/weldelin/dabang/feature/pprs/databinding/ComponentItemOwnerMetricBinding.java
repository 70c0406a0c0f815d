/*
 * Binds the component_item_owner_metric layout, whose LinearLayout root holds an icon, an alert
 * with a custom icon, and three TextViewCV fields for the title, subtitle and description. inflate
 * loads the layout and passes its root to bind. bind checks the five ids one by one and builds the
 * binding only when all five are present; otherwise it throws, naming the first missing id.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * The three TextViewCV fields share a type, so only their ids tell them apart.
 */
public final class ComponentItemOwnerMetricBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCV descriptionTextView;

  @NonNull
  public final BasicIconCV imageTitleView;

  @NonNull
  public final AlertWithCustomIconCV statusAlertCV;

  @NonNull
  public final TextViewCV subtitleTextView;

  @NonNull
  public final TextViewCV titleTextView;

  public ComponentItemOwnerMetricBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCV descriptionTextView, @NonNull BasicIconCV imageTitleView,
      @NonNull AlertWithCustomIconCV statusAlertCV, @NonNull TextViewCV subtitleTextView,
      @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.imageTitleView = imageTitleView;
    this.statusAlertCV = statusAlertCV;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemOwnerMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemOwnerMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, only shapes the root's layout params
    // until addView below runs.
    View root = inflater.inflate(R.layout.component_item_owner_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemOwnerMetricBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order description, image, status, subtitle, title, which decides the
    // id reported when several views are absent. For example, if both statusAlertCV and
    // titleTextView are missing, only statusAlertCV is named.
    missingId: {
      id = R.id.descriptionTextView;
      TextViewCV descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.imageTitleView;
      BasicIconCV imageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleView == null) {
        break missingId;
      }

      id = R.id.statusAlertCV;
      AlertWithCustomIconCV statusAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (statusAlertCV == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextViewCV subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextViewCV titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view is of another type fails here
      // with ClassCastException.
      return new ComponentItemOwnerMetricBinding((LinearLayout) rootView, descriptionTextView,
          imageTitleView, statusAlertCV, subtitleTextView, titleTextView);
    }
    // id is the last value assigned before the break, which is the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The error carries the resource name, not the raw integer, to make the missing view
    // identifiable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
