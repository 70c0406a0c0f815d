/*
 * Gives typed access to the views of the view_step_input_manager_kost layout: a numbered step with
 * a title, an AppCompatCheckBox and two StageInputTextCV inputs, one for the manager's name and
 * one for the phone. inflate passes the inflated tree to bind, which resolves each child by ID and
 * throws on the first one missing. containerView is the root itself, so it and root refer to one
 * LinearLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.createkos.StageInputTextCV;

/**
 * All references are final and fixed at construction. bind is the path that checks the views exist
 * before calling the constructor.
 */
public final class ViewStepInputManagerKostBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final RelativeLayout bgCircleView;

@NonNull
public final AppCompatCheckBox checkBox;

/**
 * Filled by casting the root in bind, so it is identical to root and getRoot.
 */
@NonNull
public final LinearLayout containerView;

@NonNull
public final StageInputTextCV inputManagerNameCV;

/**
 * Both inputs share the StageInputTextCV type. They differ only by ID, and by their position in
 * the constructor's parameter list.
 */
@NonNull
public final StageInputTextCV inputManagerPhoneCV;

@NonNull
public final TextView numberStepTextView;

@NonNull
public final TextView titleTextView;

public ViewStepInputManagerKostBinding(@NonNull LinearLayout rootView,
    @NonNull RelativeLayout bgCircleView, @NonNull AppCompatCheckBox checkBox,
    @NonNull LinearLayout containerView, @NonNull StageInputTextCV inputManagerNameCV,
    @NonNull StageInputTextCV inputManagerPhoneCV, @NonNull TextView numberStepTextView,
    @NonNull TextView titleTextView) {
  this.root = rootView;
  this.bgCircleView = bgCircleView;
  this.checkBox = checkBox;
  this.containerView = containerView;
  this.inputManagerNameCV = inputManagerNameCV;
  this.inputManagerPhoneCV = inputManagerPhoneCV;
  this.numberStepTextView = numberStepTextView;
  this.titleTextView = titleTextView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ViewStepInputManagerKostBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewStepInputManagerKostBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout parameters here. Adding to it is a separate step taken when
  // attachToParent is true, and then parent must be non-null.
  View root = inflater.inflate(R.layout.view_step_input_manager_kost, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewStepInputManagerKostBinding bind(@NonNull View rootView) {
  int id;
  // Each step records the ID it is about to search for in id. When a lookup returns null, the
  // break leaves that ID for the error message below.
  missingId: {
    id = R.id.bgCircleView;
    RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
    if (bgCircleView == null) {
      break missingId;
    }

    id = R.id.checkBox;
    AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
    if (checkBox == null) {
      break missingId;
    }

    // The root cast happens between the checkBox and name lookups. If the root is not a
    // LinearLayout, ClassCastException is thrown even when later views are also missing.
    LinearLayout containerView = (LinearLayout) rootView;

    id = R.id.inputManagerNameCV;
    StageInputTextCV inputManagerNameCV = ViewBindings.findChildViewById(rootView, id);
    if (inputManagerNameCV == null) {
      break missingId;
    }

    id = R.id.inputManagerPhoneCV;
    StageInputTextCV inputManagerPhoneCV = ViewBindings.findChildViewById(rootView, id);
    if (inputManagerPhoneCV == null) {
      break missingId;
    }

    id = R.id.numberStepTextView;
    TextView numberStepTextView = ViewBindings.findChildViewById(rootView, id);
    if (numberStepTextView == null) {
      break missingId;
    }

    id = R.id.titleTextView;
    TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleTextView == null) {
      break missingId;
    }

    // inputManagerNameCV and inputManagerPhoneCV have the same type, so their order here must
    // match the constructor's parameter order or the two fields end up swapped.
    return new ViewStepInputManagerKostBinding((LinearLayout) rootView, bgCircleView, checkBox,
        containerView, inputManagerNameCV, inputManagerPhoneCV, numberStepTextView, titleTextView);
  }
  // Reached only by a break. The exception names the missing ID through its resource name, not its
  // int value.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
