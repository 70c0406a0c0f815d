/*
 * Builds typed references to the view_terminate_calendar layout. inflate creates the view tree and
 * passes its root to bind, which looks up each required child by ID, wraps the included draggable
 * part in its own PartialDraggableBinding, and passes everything to the constructor. The binding
 * keeps no state beyond these final references, and getRoot exposes the ConstraintLayout top view
 * so a caller can show or attach it. If any of the six expected children is absent, bind throws
 * instead of returning a partial binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.feature.base.databinding.PartialDraggableBinding;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Every field is assigned once in the constructor and never changes, so an instance stays tied to
 * the single view tree it was built from.
 */
public final class ViewTerminateCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView viewTerminateCalendarDatepickerScrollView;

  @NonNull
  public final MaterialCalendarView viewTerminateCalendarDatepickerView;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's own children
   * through it without looking them up again.
   */
  @NonNull
  public final PartialDraggableBinding viewTerminateCalendarDraggableImageView;

  @NonNull
  public final TextView viewTerminateCalendarHeaderSubtitle;

  @NonNull
  public final TextView viewTerminateCalendarHeaderTitle;

  @NonNull
  public final MamiButtonView viewTerminateCalendarSelectButton;

  public ViewTerminateCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView viewTerminateCalendarDatepickerScrollView,
      @NonNull MaterialCalendarView viewTerminateCalendarDatepickerView,
      @NonNull PartialDraggableBinding viewTerminateCalendarDraggableImageView,
      @NonNull TextView viewTerminateCalendarHeaderSubtitle,
      @NonNull TextView viewTerminateCalendarHeaderTitle,
      @NonNull MamiButtonView viewTerminateCalendarSelectButton) {
    this.rootView = rootView;
    this.viewTerminateCalendarDatepickerScrollView = viewTerminateCalendarDatepickerScrollView;
    this.viewTerminateCalendarDatepickerView = viewTerminateCalendarDatepickerView;
    this.viewTerminateCalendarDraggableImageView = viewTerminateCalendarDraggableImageView;
    this.viewTerminateCalendarHeaderSubtitle = viewTerminateCalendarHeaderSubtitle;
    this.viewTerminateCalendarHeaderTitle = viewTerminateCalendarHeaderTitle;
    this.viewTerminateCalendarSelectButton = viewTerminateCalendarSelectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTerminateCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until some code
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTerminateCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still giving false lets the inflater build layout params that fit
    // the parent without attaching the view. The add below runs only on request, so attachToParent
    // set to true needs a non-null parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.view_terminate_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTerminateCalendarBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its ID for the error message.
    int id;
    // Children are checked in this fixed order, so if both the scroll view and the select button
    // are missing, the error names the scroll view.
    missingId: {
      id = R.id.viewTerminateCalendarDatepickerScrollView;
      NestedScrollView viewTerminateCalendarDatepickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminateCalendarDatepickerScrollView == null) {
        break missingId;
      }

      id = R.id.viewTerminateCalendarDatepickerView;
      MaterialCalendarView viewTerminateCalendarDatepickerView = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminateCalendarDatepickerView == null) {
        break missingId;
      }

      id = R.id.viewTerminateCalendarDraggableImageView;
      View viewTerminateCalendarDraggableImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminateCalendarDraggableImageView == null) {
        break missingId;
      }
      // The include is wrapped only after its host view is confirmed present. Any failure raised
      // inside the nested bind comes from that call, not from this method's missing-ID message.
      PartialDraggableBinding binding_viewTerminateCalendarDraggableImageView = PartialDraggableBinding.bind(viewTerminateCalendarDraggableImageView);

      id = R.id.viewTerminateCalendarHeaderSubtitle;
      TextView viewTerminateCalendarHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminateCalendarHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTerminateCalendarHeaderTitle;
      TextView viewTerminateCalendarHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminateCalendarHeaderTitle == null) {
        break missingId;
      }

      id = R.id.viewTerminateCalendarSelectButton;
      MamiButtonView viewTerminateCalendarSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTerminateCalendarSelectButton == null) {
        break missingId;
      }

      // The cast assumes the given root is a ConstraintLayout. A different root type throws
      // ClassCastException here even when every child was found.
      return new ViewTerminateCalendarBinding((ConstraintLayout) rootView,
          viewTerminateCalendarDatepickerScrollView, viewTerminateCalendarDatepickerView,
          binding_viewTerminateCalendarDraggableImageView, viewTerminateCalendarHeaderSubtitle,
          viewTerminateCalendarHeaderTitle, viewTerminateCalendarSelectButton);
    }
    // Reached only through a break, with id holding the first absent child. getResourceName turns
    // that id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
