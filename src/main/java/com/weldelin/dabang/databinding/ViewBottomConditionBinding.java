/*
 * Binds the view_bottom_condition layout: a LinearLayout with a title, a divider and two answer
 * labels. Inflation routes through bind, which requires all four children, looks them up in a
 * fixed order, and throws on the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewBottomConditionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView conditionNoTextView;

  @NonNull
  public final TextView conditionYesTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView titleConditionTextView;

  /**
   * Stores the four views and the root without checking them; bind does the verification.
   */
  public ViewBottomConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conditionNoTextView, @NonNull TextView conditionYesTextView,
      @NonNull View lineView, @NonNull TextView titleConditionTextView) {
    this.rootView = rootView;
    this.conditionNoTextView = conditionNoTextView;
    this.conditionYesTextView = conditionYesTextView;
    this.lineView = lineView;
    this.titleConditionTextView = titleConditionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the attach, if requested, is
    // done just below.
    View root = inflater.inflate(R.layout.view_bottom_condition, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Order of checks decides what is reported: with both text views missing, the exception names
    // conditionNoTextView, the first one checked.
    missingId: {
      id = R.id.conditionNoTextView;
      TextView conditionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionNoTextView == null) {
        break missingId;
      }

      id = R.id.conditionYesTextView;
      TextView conditionYesTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionYesTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Plain View type, so whatever widget carries this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.titleConditionTextView;
      TextView titleConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleConditionTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups passed.
      return new ViewBottomConditionBinding((LinearLayout) rootView, conditionNoTextView,
          conditionYesTextView, lineView, titleConditionTextView);
    }
    // Converts the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
