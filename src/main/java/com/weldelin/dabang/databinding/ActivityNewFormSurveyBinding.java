/*
 * Ties the views of the activity_new_form_survey layout to typed final fields, so callers can
 * reach each widget without looking it up again. Callers get an instance in one of two ways. One
 * is an inflate overload, which builds the layout and passes its root to bind. The other is
 * calling bind directly on a view that is already inflated. bind finds all 46 required child views
 * below the root and hands them, with the root cast to ConstraintLayout, to a constructor that
 * only stores them. If any id is absent, no instance is built and a NullPointerException names
 * that id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;
import com.weldelin.dabang.lib.ui.component.tag.TagCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.weldelin.dabang.views.components.AutoWrapTagLayout;
import com.weldelin.dabang.views.components.DataSurveyCV;

/**
 * Implements ViewBinding so that getRoot returns the layout's top view. The object holds nothing
 * beyond the view references set once in the constructor. It neither changes them later nor
 * listens to any of the views.
 */
public final class ActivityNewFormSurveyBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is the view given to bind, cast to ConstraintLayout, so a
   * layout whose root is another view type cannot produce an instance.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionFormView;

  @NonNull
  public final AutoWrapTagLayout afternoonTimeAutoWrapLayout;

  @NonNull
  public final TagCV afternoonTimeTagView;

  @NonNull
  public final InputFieldCV anotherNameSurveyInputView;

  @NonNull
  public final InputFieldCV anotherRelationSurveyInputView;

  @NonNull
  public final SwitchesCV anotherSurveySwitch;

  @NonNull
  public final ConstraintLayout anotherSurveyView;

  @NonNull
  public final TextViewCV anotherTenantSurveyTextView;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views whose
   * ids it lists, not a parent that holds them. Hiding this field's view therefore hides several
   * siblings at once.
   */
  @NonNull
  public final Group anotherTenantView;

  @NonNull
  public final DividerCV buttonDividerCV;

  @NonNull
  public final CheckBoxCV checkboxView;

  @NonNull
  public final DataSurveyCV dataSurveyCV;

  @NonNull
  public final InputFieldCV dateSurveyInputView;

  @NonNull
  public final LinearLayout dateSurveyTagGroup;

  @NonNull
  public final AutoWrapTagLayout eveningTimeAutoWrapLayout;

  @NonNull
  public final TagCV eveningTimeTagView;

  @NonNull
  public final InputFieldCV firstQuestionFieldView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AutoWrapTagLayout morningTimeAutoWrapLayout;

  @NonNull
  public final TagCV morningTimeTagView;

  @NonNull
  public final BasicIconCV noteSurveyIcon;

  @NonNull
  public final LinearLayout noteSurveyItemView;

  @NonNull
  public final TextViewCV noteSurveySubtitle;

  @NonNull
  public final LinearLayout noteSurveyTextContainer;

  @NonNull
  public final TextViewCV noteSurveyTitle;

  @NonNull
  public final TagCV otherDateSurveyTagView;

  @NonNull
  public final DividerCV phoneDividerView;

  @NonNull
  public final InputFieldCV phoneNumberInputField;

  @NonNull
  public final DividerCV profileDividerCV;

  @NonNull
  public final ListItemTwoRowCV profileKos;

  @NonNull
  public final DividerCV questionSurveyDividerCV;

  @NonNull
  public final InputFieldCV secondQuestionFieldView;

  @NonNull
  public final DividerCV sendButtonDivider;

  @NonNull
  public final ButtonCV sendFormButton1;

  @NonNull
  public final NestedScrollView surveyScrollView;

  @NonNull
  public final DividerCV surveyTimeDivider;

  @NonNull
  public final TitleNavBarCV surveyToolbarView;

  @NonNull
  public final DividerCV tenantSurveyDividerCV;

  @NonNull
  public final InputFieldCV thirdQuestionFieldView;

  @NonNull
  public final InputFieldCV timeSurveyInputView;

  @NonNull
  public final LinearLayout timeTypeSurveyTagGroup;

  @NonNull
  public final TextViewCV titleDateSurveyTextView;

  @NonNull
  public final TextViewCV titleQuestionFromOwnerTextView;

  @NonNull
  public final TextViewCV titleSurveyTextView;

  @NonNull
  public final ListItemTwoRowCV titleTimeTypeSurveyTextView;

  @NonNull
  public final TagCV todaySurveyTagView;

  public ActivityNewFormSurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionFormView, @NonNull AutoWrapTagLayout afternoonTimeAutoWrapLayout,
      @NonNull TagCV afternoonTimeTagView, @NonNull InputFieldCV anotherNameSurveyInputView,
      @NonNull InputFieldCV anotherRelationSurveyInputView,
      @NonNull SwitchesCV anotherSurveySwitch, @NonNull ConstraintLayout anotherSurveyView,
      @NonNull TextViewCV anotherTenantSurveyTextView, @NonNull Group anotherTenantView,
      @NonNull DividerCV buttonDividerCV, @NonNull CheckBoxCV checkboxView,
      @NonNull DataSurveyCV dataSurveyCV, @NonNull InputFieldCV dateSurveyInputView,
      @NonNull LinearLayout dateSurveyTagGroup,
      @NonNull AutoWrapTagLayout eveningTimeAutoWrapLayout, @NonNull TagCV eveningTimeTagView,
      @NonNull InputFieldCV firstQuestionFieldView, @NonNull LoadingView loadingView,
      @NonNull AutoWrapTagLayout morningTimeAutoWrapLayout, @NonNull TagCV morningTimeTagView,
      @NonNull BasicIconCV noteSurveyIcon, @NonNull LinearLayout noteSurveyItemView,
      @NonNull TextViewCV noteSurveySubtitle, @NonNull LinearLayout noteSurveyTextContainer,
      @NonNull TextViewCV noteSurveyTitle, @NonNull TagCV otherDateSurveyTagView,
      @NonNull DividerCV phoneDividerView, @NonNull InputFieldCV phoneNumberInputField,
      @NonNull DividerCV profileDividerCV, @NonNull ListItemTwoRowCV profileKos,
      @NonNull DividerCV questionSurveyDividerCV, @NonNull InputFieldCV secondQuestionFieldView,
      @NonNull DividerCV sendButtonDivider, @NonNull ButtonCV sendFormButton1,
      @NonNull NestedScrollView surveyScrollView, @NonNull DividerCV surveyTimeDivider,
      @NonNull TitleNavBarCV surveyToolbarView, @NonNull DividerCV tenantSurveyDividerCV,
      @NonNull InputFieldCV thirdQuestionFieldView, @NonNull InputFieldCV timeSurveyInputView,
      @NonNull LinearLayout timeTypeSurveyTagGroup, @NonNull TextViewCV titleDateSurveyTextView,
      @NonNull TextViewCV titleQuestionFromOwnerTextView,
      @NonNull TextViewCV titleSurveyTextView,
      @NonNull ListItemTwoRowCV titleTimeTypeSurveyTextView, @NonNull TagCV todaySurveyTagView) {
    // Assignment order has no effect: the fields are independent references and none is read
    // during construction.
    this.rootView = rootView;
    this.actionFormView = actionFormView;
    this.afternoonTimeAutoWrapLayout = afternoonTimeAutoWrapLayout;
    this.afternoonTimeTagView = afternoonTimeTagView;
    this.anotherNameSurveyInputView = anotherNameSurveyInputView;
    this.anotherRelationSurveyInputView = anotherRelationSurveyInputView;
    this.anotherSurveySwitch = anotherSurveySwitch;
    this.anotherSurveyView = anotherSurveyView;
    this.anotherTenantSurveyTextView = anotherTenantSurveyTextView;
    this.anotherTenantView = anotherTenantView;
    this.buttonDividerCV = buttonDividerCV;
    this.checkboxView = checkboxView;
    this.dataSurveyCV = dataSurveyCV;
    this.dateSurveyInputView = dateSurveyInputView;
    this.dateSurveyTagGroup = dateSurveyTagGroup;
    this.eveningTimeAutoWrapLayout = eveningTimeAutoWrapLayout;
    this.eveningTimeTagView = eveningTimeTagView;
    this.firstQuestionFieldView = firstQuestionFieldView;
    this.loadingView = loadingView;
    this.morningTimeAutoWrapLayout = morningTimeAutoWrapLayout;
    this.morningTimeTagView = morningTimeTagView;
    this.noteSurveyIcon = noteSurveyIcon;
    this.noteSurveyItemView = noteSurveyItemView;
    this.noteSurveySubtitle = noteSurveySubtitle;
    this.noteSurveyTextContainer = noteSurveyTextContainer;
    this.noteSurveyTitle = noteSurveyTitle;
    this.otherDateSurveyTagView = otherDateSurveyTagView;
    this.phoneDividerView = phoneDividerView;
    this.phoneNumberInputField = phoneNumberInputField;
    this.profileDividerCV = profileDividerCV;
    this.profileKos = profileKos;
    this.questionSurveyDividerCV = questionSurveyDividerCV;
    this.secondQuestionFieldView = secondQuestionFieldView;
    this.sendButtonDivider = sendButtonDivider;
    this.sendFormButton1 = sendFormButton1;
    this.surveyScrollView = surveyScrollView;
    this.surveyTimeDivider = surveyTimeDivider;
    this.surveyToolbarView = surveyToolbarView;
    this.tenantSurveyDividerCV = tenantSurveyDividerCV;
    this.thirdQuestionFieldView = thirdQuestionFieldView;
    this.timeSurveyInputView = timeSurveyInputView;
    this.timeTypeSurveyTagGroup = timeTypeSurveyTagGroup;
    this.titleDateSurveyTextView = titleDateSurveyTextView;
    this.titleQuestionFromOwnerTextView = titleQuestionFromOwnerTextView;
    this.titleSurveyTextView = titleSurveyTextView;
    this.titleTimeTypeSurveyTextView = titleTimeTypeSurveyTextView;
    this.todaySurveyTagView = todaySurveyTagView;
  }

  /**
   * Returns the same ConstraintLayout instance on every call, namely the view bind received, not a
   * new or copied view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Because no parent exists to turn the
   * root's layout_ attributes into LayoutParams, those attributes are not applied. The returned
   * root is detached, so the caller must place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityNewFormSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the LayoutParams for the root even if attachToParent is
   * false. With attachToParent true, the root also ends up as the parent's last child.
   */
  @NonNull
  public static ActivityNewFormSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent rather than the new root, and bind would then search
    // the wrong view and cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_new_form_survey, parent, false);
    // Attaching is done by hand instead. attachToParent true needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing, the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Expects a root that is a ConstraintLayout and contains every required id somewhere below it.
   * Each call builds a new binding object around the same views, so binding one root twice gives
   * two objects sharing the same widgets.
   */
  @NonNull
  public static ActivityNewFormSurveyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block means a failed lookup skips the final return and lands on the throw. id
    // always holds the id of the lookup that failed. For example, if actionFormView is found but
    // afternoonTimeAutoWrapLayout is not, the break happens with id set to
    // R.id.afternoonTimeAutoWrapLayout, and that name is the one reported.
    missingId: {
      // Lookups run in alphabetical order of field name. When several views are missing, only the
      // first one in that order is reported; fixing it may uncover the next.
      id = R.id.actionFormView;
      // findChildViewById searches the root's children and all their descendants, but never
      // matches the root itself. It returns null when no view has the id. The result is cast to
      // the local's type, so a view with the right id but a different class fails with
      // ClassCastException, not the missing-view exception.
      LinearLayout actionFormView = ViewBindings.findChildViewById(rootView, id);
      if (actionFormView == null) {
        break missingId;
      }

      id = R.id.afternoonTimeAutoWrapLayout;
      AutoWrapTagLayout afternoonTimeAutoWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTimeAutoWrapLayout == null) {
        break missingId;
      }

      id = R.id.afternoonTimeTagView;
      TagCV afternoonTimeTagView = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTimeTagView == null) {
        break missingId;
      }

      id = R.id.anotherNameSurveyInputView;
      InputFieldCV anotherNameSurveyInputView = ViewBindings.findChildViewById(rootView, id);
      if (anotherNameSurveyInputView == null) {
        break missingId;
      }

      id = R.id.anotherRelationSurveyInputView;
      InputFieldCV anotherRelationSurveyInputView = ViewBindings.findChildViewById(rootView, id);
      if (anotherRelationSurveyInputView == null) {
        break missingId;
      }

      id = R.id.anotherSurveySwitch;
      SwitchesCV anotherSurveySwitch = ViewBindings.findChildViewById(rootView, id);
      if (anotherSurveySwitch == null) {
        break missingId;
      }

      // This nested ConstraintLayout is still found from the top root, because the search goes
      // down through every level of containers.
      id = R.id.anotherSurveyView;
      ConstraintLayout anotherSurveyView = ViewBindings.findChildViewById(rootView, id);
      if (anotherSurveyView == null) {
        break missingId;
      }

      id = R.id.anotherTenantSurveyTextView;
      TextViewCV anotherTenantSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (anotherTenantSurveyTextView == null) {
        break missingId;
      }

      // A Group has no visible content, but it is still a View in the tree, so it must be present
      // like any other id or bind fails.
      id = R.id.anotherTenantView;
      Group anotherTenantView = ViewBindings.findChildViewById(rootView, id);
      if (anotherTenantView == null) {
        break missingId;
      }

      id = R.id.buttonDividerCV;
      DividerCV buttonDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonDividerCV == null) {
        break missingId;
      }

      id = R.id.checkboxView;
      CheckBoxCV checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // The lookup only checks presence and type. Whatever setup the found view does in its own
      // code has already happened during inflation, before bind runs.
      id = R.id.dataSurveyCV;
      DataSurveyCV dataSurveyCV = ViewBindings.findChildViewById(rootView, id);
      if (dataSurveyCV == null) {
        break missingId;
      }

      id = R.id.dateSurveyInputView;
      InputFieldCV dateSurveyInputView = ViewBindings.findChildViewById(rootView, id);
      if (dateSurveyInputView == null) {
        break missingId;
      }

      id = R.id.dateSurveyTagGroup;
      LinearLayout dateSurveyTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateSurveyTagGroup == null) {
        break missingId;
      }

      id = R.id.eveningTimeAutoWrapLayout;
      AutoWrapTagLayout eveningTimeAutoWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (eveningTimeAutoWrapLayout == null) {
        break missingId;
      }

      id = R.id.eveningTimeTagView;
      TagCV eveningTimeTagView = ViewBindings.findChildViewById(rootView, id);
      if (eveningTimeTagView == null) {
        break missingId;
      }

      id = R.id.firstQuestionFieldView;
      InputFieldCV firstQuestionFieldView = ViewBindings.findChildViewById(rootView, id);
      if (firstQuestionFieldView == null) {
        break missingId;
      }

      // Found only when its id sits below the root. A view with this id placed in a separate
      // window or dialog would not be reached by this search.
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.morningTimeAutoWrapLayout;
      AutoWrapTagLayout morningTimeAutoWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (morningTimeAutoWrapLayout == null) {
        break missingId;
      }

      id = R.id.morningTimeTagView;
      TagCV morningTimeTagView = ViewBindings.findChildViewById(rootView, id);
      if (morningTimeTagView == null) {
        break missingId;
      }

      id = R.id.noteSurveyIcon;
      BasicIconCV noteSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteSurveyIcon == null) {
        break missingId;
      }

      id = R.id.noteSurveyItemView;
      LinearLayout noteSurveyItemView = ViewBindings.findChildViewById(rootView, id);
      if (noteSurveyItemView == null) {
        break missingId;
      }

      id = R.id.noteSurveySubtitle;
      TextViewCV noteSurveySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (noteSurveySubtitle == null) {
        break missingId;
      }

      id = R.id.noteSurveyTextContainer;
      LinearLayout noteSurveyTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteSurveyTextContainer == null) {
        break missingId;
      }

      id = R.id.noteSurveyTitle;
      TextViewCV noteSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteSurveyTitle == null) {
        break missingId;
      }

      id = R.id.otherDateSurveyTagView;
      TagCV otherDateSurveyTagView = ViewBindings.findChildViewById(rootView, id);
      if (otherDateSurveyTagView == null) {
        break missingId;
      }

      id = R.id.phoneDividerView;
      DividerCV phoneDividerView = ViewBindings.findChildViewById(rootView, id);
      if (phoneDividerView == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputField;
      InputFieldCV phoneNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputField == null) {
        break missingId;
      }

      id = R.id.profileDividerCV;
      DividerCV profileDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (profileDividerCV == null) {
        break missingId;
      }

      // The id must be unique under the root; if two descendants share it, the search returns the
      // first one it meets in child order.
      id = R.id.profileKos;
      ListItemTwoRowCV profileKos = ViewBindings.findChildViewById(rootView, id);
      if (profileKos == null) {
        break missingId;
      }

      id = R.id.questionSurveyDividerCV;
      DividerCV questionSurveyDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (questionSurveyDividerCV == null) {
        break missingId;
      }

      id = R.id.secondQuestionFieldView;
      InputFieldCV secondQuestionFieldView = ViewBindings.findChildViewById(rootView, id);
      if (secondQuestionFieldView == null) {
        break missingId;
      }

      id = R.id.sendButtonDivider;
      DividerCV sendButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonDivider == null) {
        break missingId;
      }

      id = R.id.sendFormButton1;
      ButtonCV sendFormButton1 = ViewBindings.findChildViewById(rootView, id);
      if (sendFormButton1 == null) {
        break missingId;
      }

      // Children of this scroll view, such as the input fields, are still found from the top root
      // because the search does not stop at scrolling containers.
      id = R.id.surveyScrollView;
      NestedScrollView surveyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (surveyScrollView == null) {
        break missingId;
      }

      id = R.id.surveyTimeDivider;
      DividerCV surveyTimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (surveyTimeDivider == null) {
        break missingId;
      }

      id = R.id.surveyToolbarView;
      TitleNavBarCV surveyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (surveyToolbarView == null) {
        break missingId;
      }

      id = R.id.tenantSurveyDividerCV;
      DividerCV tenantSurveyDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (tenantSurveyDividerCV == null) {
        break missingId;
      }

      id = R.id.thirdQuestionFieldView;
      InputFieldCV thirdQuestionFieldView = ViewBindings.findChildViewById(rootView, id);
      if (thirdQuestionFieldView == null) {
        break missingId;
      }

      id = R.id.timeSurveyInputView;
      InputFieldCV timeSurveyInputView = ViewBindings.findChildViewById(rootView, id);
      if (timeSurveyInputView == null) {
        break missingId;
      }

      id = R.id.timeTypeSurveyTagGroup;
      LinearLayout timeTypeSurveyTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeTypeSurveyTagGroup == null) {
        break missingId;
      }

      id = R.id.titleDateSurveyTextView;
      TextViewCV titleDateSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDateSurveyTextView == null) {
        break missingId;
      }

      id = R.id.titleQuestionFromOwnerTextView;
      TextViewCV titleQuestionFromOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleQuestionFromOwnerTextView == null) {
        break missingId;
      }

      id = R.id.titleSurveyTextView;
      TextViewCV titleSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSurveyTextView == null) {
        break missingId;
      }

      id = R.id.titleTimeTypeSurveyTextView;
      ListItemTwoRowCV titleTimeTypeSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTimeTypeSurveyTextView == null) {
        break missingId;
      }

      // Last required view; once this check passes, all 46 locals are non-null and the block ends
      // with the return below.
      id = R.id.todaySurveyTagView;
      TagCV todaySurveyTagView = ViewBindings.findChildViewById(rootView, id);
      if (todaySurveyTagView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A non-ConstraintLayout root
      // with all ids present therefore fails with ClassCastException, while a root missing an id
      // fails with the missing-view exception first.
      return new ActivityNewFormSurveyBinding((ConstraintLayout) rootView, actionFormView,
          afternoonTimeAutoWrapLayout, afternoonTimeTagView, anotherNameSurveyInputView,
          anotherRelationSurveyInputView, anotherSurveySwitch, anotherSurveyView,
          anotherTenantSurveyTextView, anotherTenantView, buttonDividerCV, checkboxView,
          dataSurveyCV, dateSurveyInputView, dateSurveyTagGroup, eveningTimeAutoWrapLayout,
          eveningTimeTagView, firstQuestionFieldView, loadingView, morningTimeAutoWrapLayout,
          morningTimeTagView, noteSurveyIcon, noteSurveyItemView, noteSurveySubtitle,
          noteSurveyTextContainer, noteSurveyTitle, otherDateSurveyTagView, phoneDividerView,
          phoneNumberInputField, profileDividerCV, profileKos, questionSurveyDividerCV,
          secondQuestionFieldView, sendButtonDivider, sendFormButton1, surveyScrollView,
          surveyTimeDivider, surveyToolbarView, tenantSurveyDividerCV, thirdQuestionFieldView,
          timeSurveyInputView, timeTypeSurveyTagGroup, titleDateSurveyTextView,
          titleQuestionFromOwnerTextView, titleSurveyTextView, titleTimeTypeSurveyTextView,
          todaySurveyTagView);
    }
    // Reached only through a break. The id is turned into its resource name from the root's own
    // Resources, in the package:type/entry form, so the message reads like "...:id/loadingView"
    // instead of a bare number that would be hard to trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with some fields
    // unset. The message is built with concat on a resource name that the line above has already
    // resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
