/*
 * Binds the component_item_task_performance layout. Its ConstraintLayout root holds an action
 * button, an illustration image, a two-row title and a vertical guideline. inflate loads the
 * layout and passes its root to bind. bind resolves the four children by id and returns the
 * binding, or throws at the first one that is absent.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;

public final class ComponentItemTaskPerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV actionButton;

  @NonNull
  public final ImageView illustrationImageView;

  @NonNull
  public final ListItemTwoRowCV titleTwoRowCV;

  /**
   * A ConstraintLayout Guideline is looked up like any other child, so removing it from the layout
   * makes bind fail.
   */
  @NonNull
  public final Guideline verticalLine;

  public ComponentItemTaskPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV actionButton, @NonNull ImageView illustrationImageView,
      @NonNull ListItemTwoRowCV titleTwoRowCV, @NonNull Guideline verticalLine) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.illustrationImageView = illustrationImageView;
    this.titleTwoRowCV = titleTwoRowCV;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentItemTaskPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentItemTaskPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching happens separately below
    // when attachToParent is set, and a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.component_item_task_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentItemTaskPerformanceBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records id before searching, so leaving the block early always reports the view
    // that could not be found.
    missingId: {
      id = R.id.actionButton;
      ButtonCV actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.illustrationImageView;
      ImageView illustrationImageView = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImageView == null) {
        break missingId;
      }

      id = R.id.titleTwoRowCV;
      ListItemTwoRowCV titleTwoRowCV = ViewBindings.findChildViewById(rootView, id);
      if (titleTwoRowCV == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      // Required like the other views: a missing guideline id ends binding with the same error as
      // a missing button.
      Guideline verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ComponentItemTaskPerformanceBinding((ConstraintLayout) rootView, actionButton,
          illustrationImageView, titleTwoRowCV, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing id by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
