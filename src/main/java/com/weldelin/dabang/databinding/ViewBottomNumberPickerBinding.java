/*
 * Binds the five required children of the view_bottom_number_picker layout under a LinearLayout
 * root: two button views, a plain View, a NumberPicker and a title TextView. inflate creates the
 * view tree and passes its root to bind. bind looks each child up by id in a fixed order and
 * throws, naming the first one it cannot find; otherwise it returns a binding holding those
 * references.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class ViewBottomNumberPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MamiButtonView cancelButton;

  /**
   * Typed only as View, so a view of any class at this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final MamiButtonView okButton;

  @NonNull
  public final TextView titleTextView;

  public ViewBottomNumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MamiButtonView cancelButton, @NonNull View lineView,
      @NonNull NumberPicker numberPicker, @NonNull MamiButtonView okButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lineView = lineView;
    this.numberPicker = numberPicker;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attachToRoot false. When attaching is requested, the
    // next line does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bottom_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      MamiButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.okButton;
      MamiButtonView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Every reference is non-null here; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ViewBottomNumberPickerBinding((LinearLayout) rootView, cancelButton, lineView,
          numberPicker, okButton, titleTextView);
    }
    // id still holds the failed lookup's id, which getResourceName converts to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
