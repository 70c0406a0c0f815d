/*
 * Wraps the component_stage_input_rules layout in typed references so callers skip repeated
 * findViewById calls. Both inflate overloads build the view tree and hand it to bind, which looks
 * up each required child by id and passes them to the constructor. The root must be a
 * LinearLayout, and that one root object fills both rootView and containerView. If any child id is
 * absent, bind throws before any binding exists, naming the first id it failed to find.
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
import com.weldelin.dabang.views.StepInputPhotoView;

/**
 * Holds final references only, so the views it exposes stay the ones found when bind ran, even if
 * the tree is changed later.
 */
public final class ComponentStageInputRulesBinding implements ViewBinding {
  /**
   * Same object as containerView; getRoot returns it, so a caller adding the binding to a screen
   * should use this view.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgCircleView;

  @NonNull
  public final RecyclerView checklistRecyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it and rootView always point to one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final StepInputPhotoView inputPhotoView;

  @NonNull
  public final TextView numberStepTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView uploadRulesDescriptionTextView;

  /**
   * Stores the arguments without checks; bind is the path that guarantees each one is non-null
   * before calling it.
   */
  public ComponentStageInputRulesBinding(LinearLayout rootView,
      RelativeLayout bgCircleView, RecyclerView checklistRecyclerView,
      LinearLayout containerView, TextView descTextView,
      TextView errorView, StepInputPhotoView inputPhotoView,
      TextView numberStepTextView, TextView titleTextView,
      TextView uploadRulesDescriptionTextView) {
    this.rootView = rootView;
    this.bgCircleView = bgCircleView;
    this.checklistRecyclerView = checklistRecyclerView;
    this.containerView = containerView;
    this.descTextView = descTextView;
    this.errorView = errorView;
    this.inputPhotoView = inputPhotoView;
    this.numberStepTextView = numberStepTextView;
    this.titleTextView = titleTextView;
    this.uploadRulesDescriptionTextView = uploadRulesDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStageInputRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentStageInputRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams type is used for the root; attaching is done
    // by hand below so the returned binding always wraps the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.component_stage_input_rules, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a LinearLayout, and with NullPointerException
   * naming the id if a child is missing; on success every field is non-null.
   */
  @NonNull
  public static ComponentStageInputRulesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bgCircleView;
      RelativeLayout bgCircleView = ViewBindings.findChildViewById(rootView, id);
      if (bgCircleView == null) {
        break missingId;
      }

      id = R.id.checklistRecyclerView;
      RecyclerView checklistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checklistRecyclerView == null) {
        break missingId;
      }

      // A cast, not a search, so no id is checked here and a wrong root type fails at this line
      // instead of reaching the exception below.
      LinearLayout containerView = (LinearLayout) rootView;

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

      id = R.id.inputPhotoView;
      StepInputPhotoView inputPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (inputPhotoView == null) {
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

      id = R.id.uploadRulesDescriptionTextView;
      TextView uploadRulesDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadRulesDescriptionTextView == null) {
        break missingId;
      }

      return new ComponentStageInputRulesBinding((LinearLayout) rootView, bgCircleView,
          checklistRecyclerView, containerView, descTextView, errorView, inputPhotoView,
          numberStepTextView, titleTextView, uploadRulesDescriptionTextView);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
