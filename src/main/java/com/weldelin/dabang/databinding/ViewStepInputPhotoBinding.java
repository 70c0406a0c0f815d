/*
 * Gives typed access to the views of the view_step_input_photo layout: a numbered step with a
 * title, a description, a ButtonCV for choosing a photo, an AlertCV shown for an empty image list
 * and a RecyclerView of images. Both inflate overloads delegate to bind, which finds each child by
 * ID and returns a binding only when all are present. Otherwise it throws naming the missing ID.
 * The root LinearLayout is stored as both root and containerView.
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
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

/**
 * Once built through bind, all ten fields are non-null and never reassigned, so callers can read
 * them without null checks.
 */
public final class ViewStepInputPhotoBinding implements ViewBinding {
@NonNull
public final LinearLayout root;

@NonNull
public final RelativeLayout bgCircleView;

@NonNull
public final ButtonCV choosePhotoButtonCV;

/**
 * A separate view from choosePhotoButtonCV, bound under its own ID. Callers can address the
 * LinearLayout around the button independently of the ButtonCV.
 */
@NonNull
public final LinearLayout choosePhotoButtonView;

/**
 * Not a child lookup: bind casts the root into this field, so it is the same instance as root.
 */
@NonNull
public final LinearLayout containerView;

@NonNull
public final TextView descTextView;

@NonNull
public final AlertCV emptyImageAlertCV;

@NonNull
public final RecyclerView imageRecyclerView;

@NonNull
public final TextView numberStepTextView;

@NonNull
public final TextView titleTextView;

public ViewStepInputPhotoBinding(@NonNull LinearLayout rootView,
    @NonNull RelativeLayout bgCircleView, @NonNull ButtonCV choosePhotoButtonCV,
    @NonNull LinearLayout choosePhotoButtonView, @NonNull LinearLayout containerView,
    @NonNull TextView descTextView, @NonNull AlertCV emptyImageAlertCV,
    @NonNull RecyclerView imageRecyclerView, @NonNull TextView numberStepTextView,
    @NonNull TextView titleTextView) {
  this.root = rootView;
  this.bgCircleView = bgCircleView;
  this.choosePhotoButtonCV = choosePhotoButtonCV;
  this.choosePhotoButtonView = choosePhotoButtonView;
  this.containerView = containerView;
  this.descTextView = descTextView;
  this.emptyImageAlertCV = emptyImageAlertCV;
  this.imageRecyclerView = imageRecyclerView;
  this.numberStepTextView = numberStepTextView;
  this.titleTextView = titleTextView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return root;
}

@NonNull
public static ViewStepInputPhotoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewStepInputPhotoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is always false so that parent contributes only layout parameters. When
  // attachToParent is true the view is added explicitly, and a null parent would make addView
  // throw.
  View root = inflater.inflate(R.layout.view_step_input_photo, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewStepInputPhotoBinding bind(@NonNull View rootView) {
  int id;
  // id is assigned just before each search. A break out of this labeled block therefore leaves id
  // naming the first absent view, in the order choosePhotoButtonCV, choosePhotoButtonView,
  // descTextView and so on.
  missingId: {
    id = R.id.bgCircleView;
    RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
    if (bgCircleView == null) {
      break missingId;
    }

    id = R.id.choosePhotoButtonCV;
    ButtonCV choosePhotoButtonCV = ViewBindings.findChildViewById(rootView, id);
    if (choosePhotoButtonCV == null) {
      break missingId;
    }

    id = R.id.choosePhotoButtonView;
    LinearLayout choosePhotoButtonView = ViewBindings.findChildViewById(rootView, id);
    if (choosePhotoButtonView == null) {
      break missingId;
    }

    // The root is cast, not found by ID. A root of another type throws ClassCastException at this
    // point, after the first three lookups have already succeeded.
    LinearLayout containerView = (LinearLayout) rootView;

    id = R.id.descTextView;
    TextView descTextView = ViewBindings.findChildViewById(rootView, id);
    if (descTextView == null) {
      break missingId;
    }

    id = R.id.emptyImageAlertCV;
    AlertCV emptyImageAlertCV = ViewBindings.findChildViewById(rootView, id);
    if (emptyImageAlertCV == null) {
      break missingId;
    }

    id = R.id.imageRecyclerView;
    // The generic lookup is cast on assignment. A view with this ID that is not a RecyclerView
    // throws ClassCastException, not the missing-view exception.
    RecyclerView imageRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (imageRecyclerView == null) {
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

    // choosePhotoButtonView and containerView are both LinearLayout, so their positions here must
    // match the constructor's parameters or the fields swap silently.
    return new ViewStepInputPhotoBinding((LinearLayout) rootView, bgCircleView, choosePhotoButtonCV,
        choosePhotoButtonView, containerView, descTextView, emptyImageAlertCV, imageRecyclerView,
        numberStepTextView, titleTextView);
  }
  // Only a break reaches this line. The resource name of the recorded ID becomes part of the
  // NullPointerException message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
