/*
 * Binds the bottom date picker dialog layout, whose root must be a LinearLayout. inflate creates
 * the view tree, optionally adds it to a parent, and passes the new root to bind. bind finds six
 * child views by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.date.DatePickerCV;

public final class ComponentBottomDatePickerDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonCV chooseButtonCV;

  @NonNull
  public final NestedScrollView dateContainer;

  @NonNull
  public final DatePickerCV datePickerCV;

  @NonNull
  public final AppCompatTextView dialogSubTitleTextView;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  @NonNull
  public final AppCompatImageView ivDragIndicator;

  public ComponentBottomDatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonCV chooseButtonCV, @NonNull NestedScrollView dateContainer,
      @NonNull DatePickerCV datePickerCV, @NonNull AppCompatTextView dialogSubTitleTextView,
      @NonNull AppCompatTextView dialogTitleTextView,
      @NonNull AppCompatImageView ivDragIndicator) {
    this.rootView = rootView;
    this.chooseButtonCV = chooseButtonCV;
    this.dateContainer = dateContainer;
    this.datePickerCV = datePickerCV;
    this.dialogSubTitleTextView = dialogSubTitleTextView;
    this.dialogTitleTextView = dialogTitleTextView;
    this.ivDragIndicator = ivDragIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomDatePickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached. The root's layout_ attributes also have
    // no parent to resolve against, so LayoutInflater ignores them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomDatePickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the call returns the new root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.component_bottom_date_picker_dialog, parent, false);
    // If attachToParent is true and parent is null, the call below fails with a
    // NullPointerException. Callers that ask to attach must therefore supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomDatePickerDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view for the message
    // below.
    int id;
    missingId: {
      id = R.id.chooseButtonCV;
      ButtonCV chooseButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonCV == null) {
        break missingId;
      }

      id = R.id.dateContainer;
      NestedScrollView dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.datePickerCV;
      DatePickerCV datePickerCV = ViewBindings.findChildViewById(rootView, id);
      if (datePickerCV == null) {
        break missingId;
      }

      id = R.id.dialogSubTitleTextView;
      AppCompatTextView dialogSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      AppCompatImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      // The cast assumes the bound view is a LinearLayout. Any other root type throws
      // ClassCastException, even when all six children were found.
      return new ComponentBottomDatePickerDialogBinding((LinearLayout) rootView, chooseButtonCV,
          dateContainer, datePickerCV, dialogSubTitleTextView, dialogTitleTextView, ivDragIndicator);
    }
    // Example: chooseButtonCV and dateContainer are present but datePickerCV is not. Then id is
    // R.id.datePickerCV, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
