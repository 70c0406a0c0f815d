/*
 * Binds the five required children of the view_bottom_select_room layout under a ConstraintLayout
 * root, including a ButtonCV and a RadioGroupCV. Callers either inflate the layout, which forwards
 * the new root to bind, or call bind on an existing root. bind resolves each child by id, stops at
 * the first missing one and throws with its resource name. Otherwise it stores the references in a
 * binding of final fields.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV;

public final class ViewBottomSelectRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV nextButtonCV;

  @NonNull
  public final RadioGroupCV radioGroupCV;

  /**
   * Declared as plain View, so the lookup accepts any view type placed at this id.
   */
  @NonNull
  public final View silverView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  public ViewBottomSelectRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV nextButtonCV, @NonNull RadioGroupCV radioGroupCV,
      @NonNull View silverView, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.nextButtonCV = nextButtonCV;
    this.radioGroupCV = radioGroupCV;
    this.silverView = silverView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bottom_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSelectRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nextButtonCV;
      ButtonCV nextButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonCV == null) {
        break missingId;
      }

      id = R.id.radioGroupCV;
      RadioGroupCV radioGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupCV == null) {
        break missingId;
      }

      id = R.id.silverView;
      View silverView = ViewBindings.findChildViewById(rootView, id);
      if (silverView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of another type throws ClassCastException
      // even when every child was found.
      return new ViewBottomSelectRoomBinding((ConstraintLayout) rootView, nextButtonCV,
          radioGroupCV, silverView, subTitleTextView, titleTextView);
    }
    // Converts the id left by the failed lookup into its full resource name, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
