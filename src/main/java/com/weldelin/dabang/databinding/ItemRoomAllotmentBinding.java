/*
 * Wraps the item_room_allotment layout in a typed holder of 19 view references, among them two
 * EditText fields, a check box, text labels and image views. inflate builds the tree and may
 * attach it to a parent, then bind finds each of the 18 required children by id in a fixed order
 * and passes them, with the FrameLayout root, to the constructor. A complete instance is returned
 * or an exception is thrown, so the fields are never null. No state is kept beyond these final
 * references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * Unlike the review item binding, no field shares an object with the root; all 18 children come
 * from id lookups.
 */
public final class ItemRoomAllotmentBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the inflated root to FrameLayout, so the layout must have a
   * FrameLayout at its top.
   */
  public final FrameLayout rootView;

  @NonNull
  public final TextView availableDateRoomTextView;

  @NonNull
  public final TextView availableQuestionTextView;

  @NonNull
  public final RelativeLayout bgCircleView;

  @NonNull
  public final RelativeLayout borderView;

  @NonNull
  public final LinearLayout enabledView;

  @NonNull
  public final TextView fieldTextView;

  @NonNull
  public final AppCompatCheckBox filledRoomCheckBox;

  @NonNull
  public final EditText floorEditText;

  @NonNull
  public final RelativeLayout floorRelativeView;

  @NonNull
  public final TextView floorTextView;

  @NonNull
  public final TextView fromTotalRoomTextView;

  @NonNull
  public final ImageView informationImageView;

  @NonNull
  public final TextView labelErrorView;

  @NonNull
  public final TextView labelFloorErrorView;

  @NonNull
  public final TextView numberTextView;

  @NonNull
  public final ImageView optionMoreImageView;

  @NonNull
  public final EditText roomNameEditText;

  @NonNull
  public final RelativeLayout roomNameView;

  /**
   * Stores references only, with no checks; bind is the normal way to build an instance.
   */
  public ItemRoomAllotmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView availableDateRoomTextView, @NonNull TextView availableQuestionTextView,
      @NonNull RelativeLayout bgCircleView, @NonNull RelativeLayout borderView,
      @NonNull LinearLayout enabledView, @NonNull TextView fieldTextView,
      @NonNull AppCompatCheckBox filledRoomCheckBox, @NonNull EditText floorEditText,
      @NonNull RelativeLayout floorRelativeView, @NonNull TextView floorTextView,
      @NonNull TextView fromTotalRoomTextView, @NonNull ImageView informationImageView,
      @NonNull TextView labelErrorView, @NonNull TextView labelFloorErrorView,
      @NonNull TextView numberTextView, @NonNull ImageView optionMoreImageView,
      @NonNull EditText roomNameEditText, @NonNull RelativeLayout roomNameView) {
    this.rootView = rootView;
    this.availableDateRoomTextView = availableDateRoomTextView;
    this.availableQuestionTextView = availableQuestionTextView;
    this.bgCircleView = bgCircleView;
    this.borderView = borderView;
    this.enabledView = enabledView;
    this.fieldTextView = fieldTextView;
    this.filledRoomCheckBox = filledRoomCheckBox;
    this.floorEditText = floorEditText;
    this.floorRelativeView = floorRelativeView;
    this.floorTextView = floorTextView;
    this.fromTotalRoomTextView = fromTotalRoomTextView;
    this.informationImageView = informationImageView;
    this.labelErrorView = labelErrorView;
    this.labelFloorErrorView = labelFloorErrorView;
    this.numberTextView = numberTextView;
    this.optionMoreImageView = optionMoreImageView;
    this.roomNameEditText = roomNameEditText;
    this.roomNameView = roomNameView;
  }

  /**
   * Returns the FrameLayout that holds every other view in this binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching depends only on the caller's flag below, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_room_allotment, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all 18 children in order before building the binding; the first missing one aborts with
   * a NullPointerException that names it.
   */
  @NonNull
  public static ItemRoomAllotmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it identifies the view that failed.
    int id;
    // Labeled block: any failed lookup jumps past the constructor call to the error code below.
    missingId: {
      id = R.id.availableDateRoomTextView;
      // Returns null when no child of rootView has this id, and casts to TextView, so a view of
      // another type with this id throws ClassCastException.
      TextView availableDateRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableDateRoomTextView == null) {
        break missingId;
      }

      id = R.id.availableQuestionTextView;
      TextView availableQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (availableQuestionTextView == null) {
        break missingId;
      }

      id = R.id.bgCircleView;
      RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleView == null) {
        break missingId;
      }

      id = R.id.borderView;
      RelativeLayout borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.enabledView;
      LinearLayout enabledView = ViewBindings.findChildViewById(rootView, id);
      if (enabledView == null) {
        break missingId;
      }

      id = R.id.fieldTextView;
      TextView fieldTextView = ViewBindings.findChildViewById(rootView, id);
      if (fieldTextView == null) {
        break missingId;
      }

      id = R.id.filledRoomCheckBox;
      AppCompatCheckBox filledRoomCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filledRoomCheckBox == null) {
        break missingId;
      }

      id = R.id.floorEditText;
      EditText floorEditText = ViewBindings.findChildViewById(rootView, id);
      if (floorEditText == null) {
        break missingId;
      }

      id = R.id.floorRelativeView;
      RelativeLayout floorRelativeView = ViewBindings.findChildViewById(rootView, id);
      if (floorRelativeView == null) {
        break missingId;
      }

      id = R.id.floorTextView;
      TextView floorTextView = ViewBindings.findChildViewById(rootView, id);
      if (floorTextView == null) {
        break missingId;
      }

      id = R.id.fromTotalRoomTextView;
      TextView fromTotalRoomTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTotalRoomTextView == null) {
        break missingId;
      }

      id = R.id.informationImageView;
      ImageView informationImageView = ViewBindings.findChildViewById(rootView, id);
      if (informationImageView == null) {
        break missingId;
      }

      id = R.id.labelErrorView;
      TextView labelErrorView = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorView == null) {
        break missingId;
      }

      id = R.id.labelFloorErrorView;
      TextView labelFloorErrorView = ViewBindings.findChildViewById(rootView, id);
      if (labelFloorErrorView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.optionMoreImageView;
      ImageView optionMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (optionMoreImageView == null) {
        break missingId;
      }

      id = R.id.roomNameEditText;
      EditText roomNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameEditText == null) {
        break missingId;
      }

      id = R.id.roomNameView;
      RelativeLayout roomNameView = ViewBindings.findChildViewById(rootView, id);
      if (roomNameView == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the FrameLayout cast throws ClassCastException for
      // any other root type.
      return new ItemRoomAllotmentBinding((FrameLayout) rootView, availableDateRoomTextView,
          availableQuestionTextView, bgCircleView, borderView, enabledView, fieldTextView,
          filledRoomCheckBox, floorEditText, floorRelativeView, floorTextView, fromTotalRoomTextView,
          informationImageView, labelErrorView, labelFloorErrorView, numberTextView,
          optionMoreImageView, roomNameEditText, roomNameView);
    }
    // Resolves the id to a name such as "com.weldelin.dabang:id/roomNameEditText". If
    // floorEditText and roomNameEditText were both missing, only floorEditText would be named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time so callers never hold a binding with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
