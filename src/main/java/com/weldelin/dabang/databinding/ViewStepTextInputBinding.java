/*
 * Binds the text-input step layout, exposing its title, description, step number, error text and
 * edit field through final fields. inflate creates the tree and calls bind. bind looks up each id
 * in a fixed order, stops at the first missing one and throws with that id's resource name.
 * Otherwise it builds the binding in one constructor call. containerView is the root itself rather
 * than a child.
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

public final class ViewStepTextInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgCircleView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView numberStepTextView;

  @NonNull
  public final TextView textErrorView;

  @NonNull
  public final EditText textInputEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the references only and does not check that they belong to one tree; bind ensures this
   * by finding them all under the same root.
   */
  public ViewStepTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgCircleView, @NonNull LinearLayout containerView,
      @NonNull TextView descTextView, @NonNull TextView numberStepTextView,
      @NonNull TextView textErrorView, @NonNull EditText textInputEditText,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bgCircleView = bgCircleView;
    this.containerView = containerView;
    this.descTextView = descTextView;
    this.numberStepTextView = numberStepTextView;
    this.textErrorView = textErrorView;
    this.textInputEditText = textInputEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false lets the parent supply layout params, while
    // attaching stays optional below.
    View root = inflater.inflate(R.layout.view_step_text_input, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepTextInputBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.bgCircleView;
      RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleView == null) {
        break missingId;
      }

      // Casts the root, so a root of another type throws ClassCastException before any later
      // lookup runs.
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.numberStepTextView;
      TextView numberStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberStepTextView == null) {
        break missingId;
      }

      id = R.id.textErrorView;
      TextView textErrorView = ViewBindings.findChildViewById(rootView, id);
      if (textErrorView == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      EditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewStepTextInputBinding((LinearLayout) rootView, bgCircleView, containerView,
          descTextView, numberStepTextView, textErrorView, textInputEditText, titleTextView);
    }
    // For example, if textErrorView is absent, every earlier lookup succeeded and id equals
    // R.id.textErrorView. The exception message then ends with that id's full
    // package:id/textErrorView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
