/*
 * Gives typed access to the views of the view_step_input_checklist layout: a numbered step with a
 * title, a description, a RecyclerView list and an AlertCV for errors. Both inflate overloads end
 * in bind, and callers can also pass bind a root they inflated themselves. bind looks up each
 * child by ID and throws as soon as one is absent, so a returned instance always has every field
 * filled. The root LinearLayout is held twice, as root and as containerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;

/**
 * Fields are final and set only in the constructor, so a binding never changes which views it
 * points at after bind returns.
 */
public final class ViewStepInputChecklistBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final RelativeLayout bgCircleView;

/**
 * Not looked up as a child: bind casts the root view itself into this field, so it is the same
 * object as root.
 */
@NonNull
public final LinearLayout containerView;

@NonNull
public final TextView descTextView;

@NonNull
public final AlertCV errorAlertCV;

@NonNull
public final TextView numberStepTextView;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView titleTextView;

public ViewStepInputChecklistBinding(@NonNull LinearLayout rootView,
    @NonNull RelativeLayout bgCircleView, @NonNull LinearLayout containerView,
    @NonNull TextView descTextView, @NonNull AlertCV errorAlertCV,
    @NonNull TextView numberStepTextView, @NonNull RecyclerView recyclerView,
    @NonNull TextView titleTextView) {
  this.root = rootView;
  this.bgCircleView = bgCircleView;
  this.containerView = containerView;
  this.descTextView = descTextView;
  this.errorAlertCV = errorAlertCV;
  this.numberStepTextView = numberStepTextView;
  this.recyclerView = recyclerView;
  this.titleTextView = titleTextView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ViewStepInputChecklistBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewStepInputChecklistBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false lets parent supply layout parameters without adding the
  // view. The view is added on the next line only when attachToParent is true, and then parent
  // must not be null or addView throws.
  View root = inflater.inflate(R.layout.view_step_input_checklist, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewStepInputChecklistBinding bind(@NonNull View rootView) {
  int id;
  // id is set before each search, so breaking out of this labeled block leaves id naming the view
  // that was not found. Lookups run in the order written, so if several views are missing only the
  // first one is reported.
  missingId: {
    id = R.id.bgCircleView;
    RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
    if (bgCircleView == null) {
      break missingId;
    }

    // The root is cast, not searched for. A root that is not a LinearLayout throws
    // ClassCastException here, not the missing-view error below.
    LinearLayout containerView = (LinearLayout) rootView;

    id = R.id.descTextView;
    TextView descTextView = ViewBindings.findChildViewById(rootView, id);
    if (descTextView == null) {
      break missingId;
    }

    id = R.id.errorAlertCV;
    AlertCV errorAlertCV = ViewBindings.findChildViewById(rootView, id);
    if (errorAlertCV == null) {
      break missingId;
    }

    id = R.id.numberStepTextView;
    TextView numberStepTextView = ViewBindings.findChildViewById(rootView, id);
    if (numberStepTextView == null) {
      break missingId;
    }

    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.titleTextView;
    TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleTextView == null) {
      break missingId;
    }

    return new ViewStepInputChecklistBinding((LinearLayout) rootView, bgCircleView, containerView,
        descTextView, errorAlertCV, numberStepTextView, recyclerView, titleTextView);
  }
  // Reached only by a break. getResourceName turns the int ID into the package:type/entry name, so
  // the exception names the absent layout ID rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
