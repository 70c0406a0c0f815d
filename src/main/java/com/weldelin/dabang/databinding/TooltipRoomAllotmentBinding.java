/*
 * Gives typed access to the views of the tooltip_room_allotment layout. That layout has a
 * LinearLayout root holding an indicator row, a next button, title and description text, and three
 * triangle images. Both inflate overloads pass the inflated view to bind. bind looks up each
 * required child by id and builds the binding only once all are found; a missing child ends in an
 * exception that names its resource. The root view is passed in twice, as rootView and as
 * tooltipMainView, so those two fields hold the same object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class TooltipRoomAllotmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final TextView tooltipDescriptionTextView;

  /**
   * Holds the same LinearLayout as rootView, because bind passes the root for both, so changing
   * this view's visibility or padding changes the root too.
   */
  @NonNull
  public final LinearLayout tooltipMainView;

  @NonNull
  public final TextView tooltipTitleTextView;

  @NonNull
  public final ImageView triangleCenter;

  @NonNull
  public final ImageView triangleLeft;

  @NonNull
  public final ImageView triangleRight;

  /**
   * Stores the views as given, with no null or type checks; bind is where presence and types are
   * verified, so constructing directly skips them.
   */
  public TooltipRoomAllotmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indicatorView, @NonNull MamiButtonView nextButton,
      @NonNull TextView tooltipDescriptionTextView, @NonNull LinearLayout tooltipMainView,
      @NonNull TextView tooltipTitleTextView, @NonNull ImageView triangleCenter,
      @NonNull ImageView triangleLeft, @NonNull ImageView triangleRight) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.nextButton = nextButton;
    this.tooltipDescriptionTextView = tooltipDescriptionTextView;
    this.tooltipMainView = tooltipMainView;
    this.tooltipTitleTextView = tooltipTitleTextView;
    this.triangleCenter = triangleCenter;
    this.triangleLeft = triangleLeft;
    this.triangleRight = triangleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The top LinearLayout is the view a caller adds to a container when it inflated with
    // attachToParent false.
    return rootView;
  }

  @NonNull
  public static TooltipRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while keeping
    // the returned view as the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.tooltip_room_allotment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipRoomAllotmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed check breaks out with id still set to the failing lookup. For example, if only
    // nextButton is absent, id is R.id.nextButton when control reaches the throw, and no later
    // lookups run.
    missingId: {
      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.tooltipDescriptionTextView;
      TextView tooltipDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDescriptionTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a LinearLayout, before
      // the title and triangle lookups run.
      LinearLayout tooltipMainView = (LinearLayout) rootView;

      id = R.id.tooltipTitleTextView;
      TextView tooltipTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitleTextView == null) {
        break missingId;
      }

      id = R.id.triangleCenter;
      ImageView triangleCenter = ViewBindings.findChildViewById(rootView, id);
      if (triangleCenter == null) {
        break missingId;
      }

      id = R.id.triangleLeft;
      ImageView triangleLeft = ViewBindings.findChildViewById(rootView, id);
      if (triangleLeft == null) {
        break missingId;
      }

      id = R.id.triangleRight;
      ImageView triangleRight = ViewBindings.findChildViewById(rootView, id);
      if (triangleRight == null) {
        break missingId;
      }

      // Reached only after all seven child lookups return non-null.
      return new TooltipRoomAllotmentBinding((LinearLayout) rootView, indicatorView, nextButton,
          tooltipDescriptionTextView, tooltipMainView, tooltipTitleTextView, triangleCenter,
          triangleLeft, triangleRight);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as
    // text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
