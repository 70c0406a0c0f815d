/*
 * Gives typed access to the views of the activity_rating_survey layout, so callers need no id
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds ten required descendants by id, throws if any is absent, and only then calls the
 * constructor. Every reference is final and set once, so one binding always mirrors one view tree,
 * and getRoot returns the FrameLayout at its top.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.HeadingNavBarCV;
import com.weldelin.dabang.views.components.SurveyRatingCV;

public final class ActivityRatingSurveyBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the given root to FrameLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final InputSelectCV confirmationInputSelectCV;

  @NonNull
  public final InputTextAreaCV feedbackInputTextAreaCV;

  @NonNull
  public final DividerCV firstDivider;

  /**
   * SurveyRatingCV, DividerCV and ListItemTwoRowCV each back two fields, which differ only by the
   * id bind used to find them. Swapping those ids in the layout therefore swaps what the paired
   * fields point at.
   */
  @NonNull
  public final SurveyRatingCV firstRatingCV;

  @NonNull
  public final ListItemTwoRowCV kosInformationListItem;

  @NonNull
  public final ButtonCV primarySurveyButton;

  @NonNull
  public final DividerCV secondDivider;

  @NonNull
  public final SurveyRatingCV secondRatingCV;

  @NonNull
  public final HeadingNavBarCV surveyToolbarView;

  @NonNull
  public final ListItemTwoRowCV voucherCV;

  /**
   * Stores views that were already found and checks nothing itself. A caller other than bind must
   * pass non-null views from one tree.
   */
  public ActivityRatingSurveyBinding(@NonNull FrameLayout rootView,
      @NonNull InputSelectCV confirmationInputSelectCV,
      @NonNull InputTextAreaCV feedbackInputTextAreaCV, @NonNull DividerCV firstDivider,
      @NonNull SurveyRatingCV firstRatingCV, @NonNull ListItemTwoRowCV kosInformationListItem,
      @NonNull ButtonCV primarySurveyButton, @NonNull DividerCV secondDivider,
      @NonNull SurveyRatingCV secondRatingCV, @NonNull HeadingNavBarCV surveyToolbarView,
      @NonNull ListItemTwoRowCV voucherCV) {
    this.rootView = rootView;
    this.confirmationInputSelectCV = confirmationInputSelectCV;
    this.feedbackInputTextAreaCV = feedbackInputTextAreaCV;
    this.firstDivider = firstDivider;
    this.firstRatingCV = firstRatingCV;
    this.kosInformationListItem = kosInformationListItem;
    this.primarySurveyButton = primarySurveyButton;
    this.secondDivider = secondDivider;
    this.secondRatingCV = secondRatingCV;
    this.surveyToolbarView = surveyToolbarView;
    this.voucherCV = voucherCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRatingSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root gets no parent-derived layout params, and with false it
    // stays detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatingSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_rating_survey, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatingSurveyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId:
    {
      id = R.id.confirmationInputSelectCV;
      // findChildViewById searches the root's descendants but not the root view itself, and yields
      // null when no descendant has the id.
      InputSelectCV confirmationInputSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (confirmationInputSelectCV == null) {
        break missingId;
      }

      id = R.id.feedbackInputTextAreaCV;
      InputTextAreaCV feedbackInputTextAreaCV = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInputTextAreaCV == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      DividerCV firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.firstRatingCV;
      SurveyRatingCV firstRatingCV = ViewBindings.findChildViewById(rootView, id);
      if (firstRatingCV == null) {
        break missingId;
      }

      id = R.id.kosInformationListItem;
      ListItemTwoRowCV kosInformationListItem = ViewBindings.findChildViewById(rootView, id);
      if (kosInformationListItem == null) {
        break missingId;
      }

      id = R.id.primarySurveyButton;
      ButtonCV primarySurveyButton = ViewBindings.findChildViewById(rootView, id);
      if (primarySurveyButton == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      DividerCV secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.secondRatingCV;
      SurveyRatingCV secondRatingCV = ViewBindings.findChildViewById(rootView, id);
      if (secondRatingCV == null) {
        break missingId;
      }

      id = R.id.surveyToolbarView;
      HeadingNavBarCV surveyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyToolbarView == null) {
        break missingId;
      }

      id = R.id.voucherCV;
      ListItemTwoRowCV voucherCV = ViewBindings.findChildViewById(rootView, id);
      if (voucherCV == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout, even though every child was found.
      return new ActivityRatingSurveyBinding((FrameLayout) rootView, confirmationInputSelectCV,
          feedbackInputTextAreaCV, firstDivider, firstRatingCV, kosInformationListItem,
          primarySurveyButton, secondDivider, secondRatingCV, surveyToolbarView, voucherCV);
    }
    // getResourceName turns the int id into a package:id/entry name. For example, if firstDivider
    // and voucherCV are both absent, the message names id/firstDivider, because that lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
