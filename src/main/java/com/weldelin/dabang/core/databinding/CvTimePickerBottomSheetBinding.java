/*
 * Binds the cv_time_picker_bottom_sheet layout, a ConstraintLayout root holding a drag indicator,
 * a title, a scroll view, a radio group and a submit button, to typed fields. Both inflate
 * overloads end in bind. bind looks up the five children by id in a fixed order and either returns
 * a binding holding all of them or throws, naming the first id not found.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class CvTimePickerBottomSheetBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDragIndicator;

  @NonNull
  public final ButtonCV submitButton;

  @NonNull
  public final ScrollView timePickerScrollView;

  @NonNull
  public final RadioGroupCV timeRadioGroup;

  @NonNull
  public final TextView titleTimePickerTextView;

  public CvTimePickerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDragIndicator, @NonNull ButtonCV submitButton,
      @NonNull ScrollView timePickerScrollView, @NonNull RadioGroupCV timeRadioGroup,
      @NonNull TextView titleTimePickerTextView) {
    this.rootView = rootView;
    this.ivDragIndicator = ivDragIndicator;
    this.submitButton = submitButton;
    this.timePickerScrollView = timePickerScrollView;
    this.timeRadioGroup = timeRadioGroup;
    this.titleTimePickerTextView = titleTimePickerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvTimePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.cv_time_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      // The root is attached only after inflating; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvTimePickerBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ivDragIndicator;
      ImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ButtonCV submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.timePickerScrollView;
      ScrollView timePickerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerScrollView == null) {
        break missingId;
      }

      id = R.id.timeRadioGroup;
      RadioGroupCV timeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeRadioGroup == null) {
        break missingId;
      }

      id = R.id.titleTimePickerTextView;
      TextView titleTimePickerTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTimePickerTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      return new CvTimePickerBottomSheetBinding((ConstraintLayout) rootView, ivDragIndicator,
          submitButton, timePickerScrollView, timeRadioGroup, titleTimePickerTextView);
    }
    // Resolves the numeric id of the failed lookup to its resource name, so a missing submitButton
    // is reported by its full name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
