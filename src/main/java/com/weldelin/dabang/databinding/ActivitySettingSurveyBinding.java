/*
 * Binds the views of the activity_setting_survey layout to typed fields, so callers reach each
 * child without their own lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or they call bind directly on a view that
 * already holds this layout. bind resolves all sixteen children by id and stops at the first one
 * that is absent. Otherwise it passes them, with the cast root, to the constructor, which only
 * stores them. Every field is final, so an instance always points at the view tree it was built
 * from.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemOneRowCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;

public final class ActivitySettingSurveyBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the view given to bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV addQuestionButton;

  @NonNull
  public final ListItemTwoRowCV additionalQuestionItemView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final DividerCV firstDivider;

  @NonNull
  public final LoadingView fullLoadingView;

  @NonNull
  public final ListItemTwoRowCV helpCenterItemTwoRowView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final SwitchesCV sameSurveySwitchView;

  @NonNull
  public final ConstraintLayout sameSurveyView;

  @NonNull
  public final ButtonCV saveSurveyButtonCV;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DividerCV secondDivider;

  @NonNull
  public final ListItemOneRowCV surveyFactItemView;

  @NonNull
  public final TitleNavBarCV surveyToolbarView;

  @NonNull
  public final DividerCV thirdDivider;

  @NonNull
  public final ListItemTwoRowCV titleSameSurveyItemView;

  public ActivitySettingSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV addQuestionButton, @NonNull ListItemTwoRowCV additionalQuestionItemView,
      @NonNull LinearLayout contentLinearLayout, @NonNull DividerCV firstDivider,
      @NonNull LoadingView fullLoadingView, @NonNull ListItemTwoRowCV helpCenterItemTwoRowView,
      @NonNull RecyclerView questionRecyclerView, @NonNull SwitchesCV sameSurveySwitchView,
      @NonNull ConstraintLayout sameSurveyView, @NonNull ButtonCV saveSurveyButtonCV,
      @NonNull NestedScrollView scrollView, @NonNull DividerCV secondDivider,
      @NonNull ListItemOneRowCV surveyFactItemView, @NonNull TitleNavBarCV surveyToolbarView,
      @NonNull DividerCV thirdDivider, @NonNull ListItemTwoRowCV titleSameSurveyItemView) {
    this.rootView = rootView;
    this.addQuestionButton = addQuestionButton;
    this.additionalQuestionItemView = additionalQuestionItemView;
    this.contentLinearLayout = contentLinearLayout;
    this.firstDivider = firstDivider;
    this.fullLoadingView = fullLoadingView;
    this.helpCenterItemTwoRowView = helpCenterItemTwoRowView;
    this.questionRecyclerView = questionRecyclerView;
    this.sameSurveySwitchView = sameSurveySwitchView;
    this.sameSurveyView = sameSurveyView;
    this.saveSurveyButtonCV = saveSurveyButtonCV;
    this.scrollView = scrollView;
    this.secondDivider = secondDivider;
    this.surveyFactItemView = surveyFactItemView;
    this.surveyToolbarView = surveyToolbarView;
    this.thirdDivider = thirdDivider;
    this.titleSameSurveyItemView = titleSameSurveyItemView;
  }

  /**
   * Satisfies ViewBinding, so code typed against that interface can reach the root without knowing
   * this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. LayoutInflater then
    // returns the layout root itself rather than the parent, and that root is what bind needs. The
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_setting_survey, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSurveyBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each lookup writes its id before searching. After a break, id therefore holds the id of the
    // view that was missing.
    missingId: {
      id = R.id.addQuestionButton;
      ButtonCV addQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (addQuestionButton == null) {
        break missingId;
      }

      id = R.id.additionalQuestionItemView;
      ListItemTwoRowCV additionalQuestionItemView = ViewBindings.findChildViewById(rootView, id);
      if (additionalQuestionItemView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      DividerCV firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.fullLoadingView;
      LoadingView fullLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fullLoadingView == null) {
        break missingId;
      }

      id = R.id.helpCenterItemTwoRowView;
      ListItemTwoRowCV helpCenterItemTwoRowView = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterItemTwoRowView == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sameSurveySwitchView;
      SwitchesCV sameSurveySwitchView = ViewBindings.findChildViewById(rootView, id);
      if (sameSurveySwitchView == null) {
        break missingId;
      }

      id = R.id.sameSurveyView;
      ConstraintLayout sameSurveyView = ViewBindings.findChildViewById(rootView, id);
      if (sameSurveyView == null) {
        break missingId;
      }

      id = R.id.saveSurveyButtonCV;
      ButtonCV saveSurveyButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (saveSurveyButtonCV == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      DividerCV secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.surveyFactItemView;
      ListItemOneRowCV surveyFactItemView = ViewBindings.findChildViewById(rootView, id);
      if (surveyFactItemView == null) {
        break missingId;
      }

      id = R.id.surveyToolbarView;
      TitleNavBarCV surveyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyToolbarView == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      DividerCV thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.titleSameSurveyItemView;
      ListItemTwoRowCV titleSameSurveyItemView = ViewBindings.findChildViewById(rootView, id);
      if (titleSameSurveyItemView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even if every child was found.
      return new ActivitySettingSurveyBinding((ConstraintLayout) rootView, addQuestionButton,
          additionalQuestionItemView, contentLinearLayout, firstDivider, fullLoadingView,
          helpCenterItemTwoRowView, questionRecyclerView, sameSurveySwitchView, sameSurveyView,
          saveSurveyButtonCV, scrollView, secondDivider, surveyFactItemView, surveyToolbarView,
          thirdDivider, titleSameSurveyItemView);
    }
    // Reached only through a break. Example: if the layout has the first three children but not
    // firstDivider, id is R.id.firstDivider. getResourceName then gives the name in
    // package:id/entry form, here com.weldelin.dabang:id/firstDivider.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, with the missing id named in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
