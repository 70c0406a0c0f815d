/*
 * Holds typed references to the five child views of the activity_gp_statistic_performance layout,
 * plus its root. inflate builds the tree from the layout and hands its root to bind. bind finds
 * each child by ID in a fixed order and returns an instance only when all five exist; otherwise it
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityGpStatisticPerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ButtonFieldView;

  @NonNull
  public final View buttonView;

  /**
   * Unlike the other statistic bindings in this package, this one binds no cancelGPButton, and
   * this BasicIconCV is required third in bind's lookup order.
   */
  @NonNull
  public final BasicIconCV closeStatisticIcon;

  @NonNull
  public final IllustrationCV illustrationPerformanceStatCV;

  @NonNull
  public final ButtonCV nextGPButton;

  /**
   * Stores the views unchecked; bind is the path that proves each one was found.
   */
  public ActivityGpStatisticPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ButtonFieldView, @NonNull View buttonView,
      @NonNull BasicIconCV closeStatisticIcon,
      @NonNull IllustrationCV illustrationPerformanceStatCV, @NonNull ButtonCV nextGPButton) {
    this.rootView = rootView;
    this.ButtonFieldView = ButtonFieldView;
    this.buttonView = buttonView;
    this.closeStatisticIcon = closeStatisticIcon;
    this.illustrationPerformanceStatCV = illustrationPerformanceStatCV;
    this.nextGPButton = nextGPButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpStatisticPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpStatisticPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams matching parent's type,
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.activity_gp_statistic_performance, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpStatisticPerformanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its ID is reported below.
    int id;
    // A failed lookup jumps past the return to the error code, with id left at the ID that was not
    // found.
    missingId: {
      id = R.id.ButtonFieldView;
      LinearLayout ButtonFieldView = ViewBindings.findChildViewById(rootView, id);
      if (ButtonFieldView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.closeStatisticIcon;
      BasicIconCV closeStatisticIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeStatisticIcon == null) {
        break missingId;
      }

      id = R.id.illustrationPerformanceStatCV;
      IllustrationCV illustrationPerformanceStatCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationPerformanceStatCV == null) {
        break missingId;
      }

      id = R.id.nextGPButton;
      ButtonCV nextGPButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups succeed.
      return new ActivityGpStatisticPerformanceBinding((ConstraintLayout) rootView,
          ButtonFieldView, buttonView, closeStatisticIcon, illustrationPerformanceStatCV,
          nextGPButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
