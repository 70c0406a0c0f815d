/*
 * Gives typed access to the views of the view_step_input_gender layout: a numbered step with a
 * title, a description, an error TextView and three selectable options (female, male, mixed), all
 * inside selectGenderView. Each option is a ConstraintLayout holding a BasicIconCV and a TextView,
 * and each of those nine views is bound separately. Inflation goes through inflate and then bind,
 * which resolves all seventeen views by ID before the constructor runs. The constructor only
 * stores them. Any absent ID stops binding with an exception naming that ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

/**
 * Every field is final and, when built through bind, non-null. Holding a binding therefore keeps
 * the whole view tree reachable for as long as the binding lives.
 */
public final class ViewStepInputGenderBinding implements ViewBinding {
@NonNull
public final ConstraintLayout root;

@NonNull
public final RelativeLayout bgCircleView;

/**
 * Same object as root: bind fills it by casting the root view, not by an ID lookup.
 */
@NonNull
public final ConstraintLayout containerView;

@NonNull
public final TextView descTextView;

@NonNull
public final TextView errorView;

/**
 * The icon, label and container of one option are independent fields. Changing the look of an
 * option touches all three, and the male and mixed groups follow the same pattern.
 */
@NonNull
public final BasicIconCV femaleIconCV;

@NonNull
public final TextView femaleTextView;

@NonNull
public final ConstraintLayout femaleView;

@NonNull
public final BasicIconCV maleIconCV;

@NonNull
public final TextView maleTextView;

@NonNull
public final ConstraintLayout maleView;

@NonNull
public final BasicIconCV mixedIconCV;

@NonNull
public final TextView mixedTextView;

@NonNull
public final ConstraintLayout mixedView;

@NonNull
public final TextView numberStepTextView;

@NonNull
public final LinearLayout selectGenderView;

@NonNull
public final TextView titleTextView;

public ViewStepInputGenderBinding(@NonNull ConstraintLayout rootView,
    @NonNull RelativeLayout bgCircleView, @NonNull ConstraintLayout containerView,
    @NonNull TextView descTextView, @NonNull TextView errorView, @NonNull BasicIconCV femaleIconCV,
    @NonNull TextView femaleTextView, @NonNull ConstraintLayout femaleView,
    @NonNull BasicIconCV maleIconCV, @NonNull TextView maleTextView,
    @NonNull ConstraintLayout maleView, @NonNull BasicIconCV mixedIconCV,
    @NonNull TextView mixedTextView, @NonNull ConstraintLayout mixedView,
    @NonNull TextView numberStepTextView, @NonNull LinearLayout selectGenderView,
    @NonNull TextView titleTextView) {
  this.root = rootView;
  this.bgCircleView = bgCircleView;
  this.containerView = containerView;
  this.descTextView = descTextView;
  this.errorView = errorView;
  this.femaleIconCV = femaleIconCV;
  this.femaleTextView = femaleTextView;
  this.femaleView = femaleView;
  this.maleIconCV = maleIconCV;
  this.maleTextView = maleTextView;
  this.maleView = maleView;
  this.mixedIconCV = mixedIconCV;
  this.mixedTextView = mixedTextView;
  this.mixedView = mixedView;
  this.numberStepTextView = numberStepTextView;
  this.selectGenderView = selectGenderView;
  this.titleTextView = titleTextView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return root;
}

@NonNull
public static ViewStepInputGenderBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ViewStepInputGenderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent is passed only for layout parameters; the attachToRoot argument is always false.
  // Attaching happens by hand when attachToParent is true, which needs a non-null parent.
  View root = inflater.inflate(R.layout.view_step_input_gender, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ViewStepInputGenderBinding bind(@NonNull View rootView) {
  int id;
  // Before each lookup, id is overwritten with the ID about to be searched. A break out of this
  // block therefore leaves id holding the first ID, in the order written, that has no matching
  // view.
  missingId: {
    id = R.id.bgCircleView;
    RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
    if (bgCircleView == null) {
      break missingId;
    }

    // Casting the root means a layout whose top element is not a ConstraintLayout fails with
    // ClassCastException, before the later lookups run.
    ConstraintLayout containerView = (ConstraintLayout) rootView;

    id = R.id.descTextView;
    TextView descTextView = ViewBindings.findChildViewById(rootView, id);
    if (descTextView == null) {
      break missingId;
    }

    id = R.id.errorView;
    TextView errorView = ViewBindings.findChildViewById(rootView, id);
    if (errorView == null) {
      break missingId;
    }

    id = R.id.femaleIconCV;
    // findChildViewById is generic, so the assignment casts its result. A view that has this ID
    // but is not a BasicIconCV throws ClassCastException instead of taking the missing-ID path.
    BasicIconCV femaleIconCV = ViewBindings.findChildViewById(rootView, id);
    if (femaleIconCV == null) {
      break missingId;
    }

    id = R.id.femaleTextView;
    TextView femaleTextView = ViewBindings.findChildViewById(rootView, id);
    if (femaleTextView == null) {
      break missingId;
    }

    id = R.id.femaleView;
    ConstraintLayout femaleView = ViewBindings.findChildViewById(rootView, id);
    if (femaleView == null) {
      break missingId;
    }

    id = R.id.maleIconCV;
    BasicIconCV maleIconCV = ViewBindings.findChildViewById(rootView, id);
    if (maleIconCV == null) {
      break missingId;
    }

    id = R.id.maleTextView;
    TextView maleTextView = ViewBindings.findChildViewById(rootView, id);
    if (maleTextView == null) {
      break missingId;
    }

    id = R.id.maleView;
    ConstraintLayout maleView = ViewBindings.findChildViewById(rootView, id);
    if (maleView == null) {
      break missingId;
    }

    id = R.id.mixedIconCV;
    BasicIconCV mixedIconCV = ViewBindings.findChildViewById(rootView, id);
    if (mixedIconCV == null) {
      break missingId;
    }

    id = R.id.mixedTextView;
    TextView mixedTextView = ViewBindings.findChildViewById(rootView, id);
    if (mixedTextView == null) {
      break missingId;
    }

    id = R.id.mixedView;
    ConstraintLayout mixedView = ViewBindings.findChildViewById(rootView, id);
    if (mixedView == null) {
      break missingId;
    }

    id = R.id.numberStepTextView;
    TextView numberStepTextView = ViewBindings.findChildViewById(rootView, id);
    if (numberStepTextView == null) {
      break missingId;
    }

    id = R.id.selectGenderView;
    LinearLayout selectGenderView = ViewBindings.findChildViewById(rootView, id);
    if (selectGenderView == null) {
      break missingId;
    }

    id = R.id.titleTextView;
    TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
    if (titleTextView == null) {
      break missingId;
    }

    // The argument order must match the constructor's parameters. Many share a type (five
    // TextViews, four ConstraintLayouts), so swapping two of them still compiles but wires the
    // wrong views.
    return new ViewStepInputGenderBinding((ConstraintLayout) rootView, bgCircleView, containerView,
        descTextView, errorView, femaleIconCV, femaleTextView, femaleView, maleIconCV, maleTextView,
        maleView, mixedIconCV, mixedTextView, mixedView, numberStepTextView, selectGenderView,
        titleTextView);
  }
  // Runs only after a break. The resource name of the last ID tried goes into the
  // NullPointerException message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
