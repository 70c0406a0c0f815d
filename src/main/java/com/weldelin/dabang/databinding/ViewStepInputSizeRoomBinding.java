/*
 * Wraps the room-size step layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves every required id once and fails on the first one absent. The constructor only stores
 * what bind found. The fields are final, so they stay tied to the one inflated tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewStepInputSizeRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgCircleView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final EditText heightEditText;

  @NonNull
  public final RelativeLayout inputSizeOtherView;

  @NonNull
  public final RelativeLayout mediumSizeView;

  @NonNull
  public final TextView mediumTextView;

  @NonNull
  public final TextView numberStepTextView;

  @NonNull
  public final TextView otherSizeRoomTextView;

  @NonNull
  public final RelativeLayout otherSizeView;

  @NonNull
  public final TextView otherTextView;

  @NonNull
  public final RelativeLayout smallSizeView;

  @NonNull
  public final TextView smallTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final EditText widthEditText;

  @NonNull
  public final TextView xTextView;

  /**
   * Stores the references without checks; bind ensures each argument is a non-null view found
   * under one root, so callers passing views directly must keep that rule themselves.
   */
  public ViewStepInputSizeRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgCircleView, @NonNull LinearLayout containerView,
      @NonNull TextView descTextView, @NonNull TextView errorView, @NonNull EditText heightEditText,
      @NonNull RelativeLayout inputSizeOtherView, @NonNull RelativeLayout mediumSizeView,
      @NonNull TextView mediumTextView, @NonNull TextView numberStepTextView,
      @NonNull TextView otherSizeRoomTextView, @NonNull RelativeLayout otherSizeView,
      @NonNull TextView otherTextView, @NonNull RelativeLayout smallSizeView,
      @NonNull TextView smallTextView, @NonNull TextView titleTextView,
      @NonNull EditText widthEditText, @NonNull TextView xTextView) {
    this.rootView = rootView;
    this.bgCircleView = bgCircleView;
    this.containerView = containerView;
    this.descTextView = descTextView;
    this.errorView = errorView;
    this.heightEditText = heightEditText;
    this.inputSizeOtherView = inputSizeOtherView;
    this.mediumSizeView = mediumSizeView;
    this.mediumTextView = mediumTextView;
    this.numberStepTextView = numberStepTextView;
    this.otherSizeRoomTextView = otherSizeRoomTextView;
    this.otherSizeView = otherSizeView;
    this.otherTextView = otherTextView;
    this.smallSizeView = smallSizeView;
    this.smallTextView = smallTextView;
    this.titleTextView = titleTextView;
    this.widthEditText = widthEditText;
    this.xTextView = xTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepInputSizeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepInputSizeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater take the parent's layout params
    // for the root, while attaching stays a separate step that happens only when requested.
    View root = inflater.inflate(R.layout.view_step_input_size_room, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // A missing child surfaces here as the exception bind throws, possibly after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewStepInputSizeRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup assigns id first and breaks out of this block on null. Only the final return
    // leaves the block normally, so reaching the code after it always means a lookup failed.
    // Lookups run in the order shown, and only the first missing view is reported.
    missingId: {
      id = R.id.bgCircleView;
      RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleView == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.errorView;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.heightEditText;
      EditText heightEditText = ViewBindings.findChildViewById(rootView, id);
      if (heightEditText == null) {
        break missingId;
      }

      id = R.id.inputSizeOtherView;
      RelativeLayout inputSizeOtherView = ViewBindings.findChildViewById(rootView, id);
      if (inputSizeOtherView == null) {
        break missingId;
      }

      id = R.id.mediumSizeView;
      RelativeLayout mediumSizeView = ViewBindings.findChildViewById(rootView, id);
      if (mediumSizeView == null) {
        break missingId;
      }

      id = R.id.mediumTextView;
      TextView mediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (mediumTextView == null) {
        break missingId;
      }

      id = R.id.numberStepTextView;
      TextView numberStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberStepTextView == null) {
        break missingId;
      }

      id = R.id.otherSizeRoomTextView;
      TextView otherSizeRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherSizeRoomTextView == null) {
        break missingId;
      }

      id = R.id.otherSizeView;
      RelativeLayout otherSizeView = ViewBindings.findChildViewById(rootView, id);
      if (otherSizeView == null) {
        break missingId;
      }

      id = R.id.otherTextView;
      TextView otherTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherTextView == null) {
        break missingId;
      }

      id = R.id.smallSizeView;
      RelativeLayout smallSizeView = ViewBindings.findChildViewById(rootView, id);
      if (smallSizeView == null) {
        break missingId;
      }

      id = R.id.smallTextView;
      TextView smallTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.widthEditText;
      EditText widthEditText = ViewBindings.findChildViewById(rootView, id);
      if (widthEditText == null) {
        break missingId;
      }

      id = R.id.xTextView;
      TextView xTextView = ViewBindings.findChildViewById(rootView, id);
      if (xTextView == null) {
        break missingId;
      }

      return new ViewStepInputSizeRoomBinding((LinearLayout) rootView, bgCircleView, containerView,
          descTextView, errorView, heightEditText, inputSizeOtherView, mediumSizeView,
          mediumTextView, numberStepTextView, otherSizeRoomTextView, otherSizeView, otherTextView,
          smallSizeView, smallTextView, titleTextView, widthEditText, xTextView);
    }
    // getResourceName gives the package:type/entry form, so a missing descTextView yields a
    // message ending in the package name followed by :id/descTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
