/*
 * Binds the views of the terms and conditions screen layout to fields: two text views, a close
 * navigation bar and a button group. inflate creates the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.tenant.background.checker.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonTnCGroupCV;
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV;

/**
 * A view binding class for the layout file {@code res/layout/activity_term_and_condition.xml}.<br>
 * To access the root view, use the {@link #getRoot()} method.<br>
 * To inflate, use {@link #inflate(LayoutInflater)}.
 */
public final class ActivityTermAndConditionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the received root to it. getRoot returns this
   * same object with that narrower type.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descTermCondition;

  @NonNull
  public final CloseNavBarCV termConditionToolbar;

  @NonNull
  public final TextView titleTermCondition;

  @NonNull
  public final ButtonTnCGroupCV tncButtonGroup;

  public ActivityTermAndConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTermCondition, @NonNull CloseNavBarCV termConditionToolbar,
      @NonNull TextView titleTermCondition, @NonNull ButtonTnCGroupCV tncButtonGroup) {
    this.rootView = rootView;
    this.descTermCondition = descTermCondition;
    this.termConditionToolbar = termConditionToolbar;
    this.titleTermCondition = titleTermCondition;
    this.tncButtonGroup = tncButtonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself here. Attaching happens only through the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndConditionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    // The lookup order is descTermCondition, termConditionToolbar, titleTermCondition,
    // tncButtonGroup. For example, if both text views were absent, the message would name
    // descTermCondition because it is checked first.
    missingId: {
      id = R.id.descTermCondition;
      TextView descTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (descTermCondition == null) {
        break missingId;
      }

      id = R.id.termConditionToolbar;
      CloseNavBarCV termConditionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (termConditionToolbar == null) {
        break missingId;
      }

      id = R.id.titleTermCondition;
      TextView titleTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (titleTermCondition == null) {
        break missingId;
      }

      id = R.id.tncButtonGroup;
      ButtonTnCGroupCV tncButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tncButtonGroup == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException rather than the missing-view
      // error.
      return new ActivityTermAndConditionBinding((ConstraintLayout) rootView, descTermCondition,
          termConditionToolbar, titleTermCondition, tncButtonGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
