/*
 * Holds typed references to the views of the activity_instruction_checkin layout: two buttons, a
 * toolbar, six text views and two containers. The inflate overloads create the view tree and pass
 * it to bind. bind checks each required child in turn and throws a NullPointerException naming the
 * first id it cannot find. The lookups run in alphabetical order of the field names, so that
 * order, not layout order, decides which missing id is reported. mainView is the root itself, so
 * the binding exposes the same RelativeLayout under two names.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityInstructionCheckinBinding implements ViewBinding {
  /**
   * This is the top view of the layout and the same object as mainView, because bind sets both
   * from its argument.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final ButtonCV chatButton;

  @NonNull
  public final ToolbarView checkInToolbarView;

  @NonNull
  public final ButtonCV checkinButton;

  @NonNull
  public final TextView instructionFiveTextView;

  @NonNull
  public final TextView instructionFourTextView;

  @NonNull
  public final TextView instructionInfoTextView;

  @NonNull
  public final TextView instructionOneTextView;

  @NonNull
  public final TextView instructionThreeTextView;

  @NonNull
  public final TextView instructionTwoTextView;

  /**
   * This view is not looked up by id: bind takes it from the root view, so it can never be the
   * missing view.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout stepByStepCheckinView;

  /**
   * Stores the references as given and checks nothing; bind is the path that makes sure each one
   * was found.
   */
  public ActivityInstructionCheckinBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonCV chatButton, @NonNull ToolbarView checkInToolbarView,
      @NonNull ButtonCV checkinButton, @NonNull TextView instructionFiveTextView,
      @NonNull TextView instructionFourTextView, @NonNull TextView instructionInfoTextView,
      @NonNull TextView instructionOneTextView, @NonNull TextView instructionThreeTextView,
      @NonNull TextView instructionTwoTextView, @NonNull RelativeLayout mainView,
      @NonNull LinearLayout stepByStepCheckinView) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.checkInToolbarView = checkInToolbarView;
    this.checkinButton = checkinButton;
    this.instructionFiveTextView = instructionFiveTextView;
    this.instructionFourTextView = instructionFourTextView;
    this.instructionInfoTextView = instructionInfoTextView;
    this.instructionOneTextView = instructionOneTextView;
    this.instructionThreeTextView = instructionThreeTextView;
    this.instructionTwoTextView = instructionTwoTextView;
    this.mainView = mainView;
    this.stepByStepCheckinView = stepByStepCheckinView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of the parent, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_instruction_checkin, parent, false);
    if (attachToParent) {
      // This runs only on request, and then throws NullPointerException if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionCheckinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field-name order; for example, if both chatButton and checkinButton are
      // absent, the message names chatButton.
      id = R.id.chatButton;
      ButtonCV chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.checkInToolbarView;
      ToolbarView checkInToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (checkInToolbarView == null) {
        break missingId;
      }

      id = R.id.checkinButton;
      ButtonCV checkinButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinButton == null) {
        break missingId;
      }

      id = R.id.instructionFiveTextView;
      TextView instructionFiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionFiveTextView == null) {
        break missingId;
      }

      id = R.id.instructionFourTextView;
      TextView instructionFourTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionFourTextView == null) {
        break missingId;
      }

      id = R.id.instructionInfoTextView;
      TextView instructionInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionInfoTextView == null) {
        break missingId;
      }

      id = R.id.instructionOneTextView;
      TextView instructionOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionOneTextView == null) {
        break missingId;
      }

      id = R.id.instructionThreeTextView;
      TextView instructionThreeTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionThreeTextView == null) {
        break missingId;
      }

      id = R.id.instructionTwoTextView;
      TextView instructionTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTwoTextView == null) {
        break missingId;
      }

      // The root itself needs no search; the cast throws ClassCastException if the view passed to
      // bind is not a RelativeLayout.
      RelativeLayout mainView = (RelativeLayout) rootView;

      // This is the last lookup, so reaching the constructor below means all ten searched ids were
      // found.
      id = R.id.stepByStepCheckinView;
      LinearLayout stepByStepCheckinView = ViewBindings.findChildViewById(rootView, id);
      if (stepByStepCheckinView == null) {
        break missingId;
      }

      // rootView and mainView receive the same object here.
      return new ActivityInstructionCheckinBinding((RelativeLayout) rootView, chatButton,
          checkInToolbarView, checkinButton, instructionFiveTextView, instructionFourTextView,
          instructionInfoTextView, instructionOneTextView, instructionThreeTextView,
          instructionTwoTextView, mainView, stepByStepCheckinView);
    }
    // getResourceName gives the package:id/name form of the id that the break left in the
    // variable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
