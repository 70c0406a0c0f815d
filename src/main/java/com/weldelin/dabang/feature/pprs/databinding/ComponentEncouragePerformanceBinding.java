/*
 * Binds the component_encourage_performance layout, whose ConstraintLayout root holds an action
 * button, a bottom image, an ItemTaskPerformanceCV status view and a two-row title. inflate builds
 * the view tree and hands its root to bind. bind resolves all four children by id in a fixed order
 * and stops at the first absent one with a NullPointerException that names it. The binding only
 * carries the view references.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.feature.pprs.ui.components.ItemTaskPerformanceCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;

public final class ComponentEncouragePerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV actionButton;

  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final ItemTaskPerformanceCV statusPerformanceView;

  @NonNull
  public final ListItemTwoRowCV titleTwoRowCV;

  public ComponentEncouragePerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV actionButton, @NonNull ImageView bottomImageView,
      @NonNull ItemTaskPerformanceCV statusPerformanceView,
      @NonNull ListItemTwoRowCV titleTwoRowCV) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bottomImageView = bottomImageView;
    this.statusPerformanceView = statusPerformanceView;
    this.titleTwoRowCV = titleTwoRowCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentEncouragePerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentEncouragePerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root itself, so the explicit addView
    // below is the only place it joins the parent; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.component_encourage_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentEncouragePerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: if every lookup succeeds, control reaches the return; any null lookup breaks
    // out with id still naming the view that failed. For example, a missing statusPerformanceView
    // leaves id at R.id.statusPerformanceView.
    missingId: {
      id = R.id.actionButton;
      ButtonCV actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomImageView;
      ImageView bottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (bottomImageView == null) {
        break missingId;
      }

      id = R.id.statusPerformanceView;
      ItemTaskPerformanceCV statusPerformanceView = ViewBindings.findChildViewById(rootView, id);
      if (statusPerformanceView == null) {
        break missingId;
      }

      id = R.id.titleTwoRowCV;
      ListItemTwoRowCV titleTwoRowCV = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoRowCV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ComponentEncouragePerformanceBinding((ConstraintLayout) rootView, actionButton,
          bottomImageView, statusPerformanceView, titleTwoRowCV);
    }
    // Only reached through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException whose message ends with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
