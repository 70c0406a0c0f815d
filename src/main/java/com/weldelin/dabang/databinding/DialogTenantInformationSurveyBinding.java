/*
 * Binds the dialog_tenant_information_survey layout, whose root is a ScrollView holding a drag
 * indicator, title and description texts, form inputs, two divider-related views and a save button
 * group. inflate produces the root and bind resolves its children. Twelve children are located by
 * id, while the scroll-view field is taken from the root itself rather than looked up. The binding
 * is built only after every lookup succeeds; the first missing id is reported in a
 * NullPointerException. The form fields mix InputFieldCV and InputSelectCV components, and the
 * field type each id gets must match the class declared for it in the layout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class DialogTenantInformationSurveyBinding implements ViewBinding {
  /**
   * The same object as surveyTenantInformationScrollView, since bind assigns both from the one
   * root view.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * InputFieldCV holders are birth date, full name and occupation description; city, gender, job
   * and married status are InputSelectCV.
   */
  @NonNull
  public final InputFieldCV birthDateInputField;

  @NonNull
  public final DividerCV bottomDividerCV;

  @NonNull
  public final InputSelectCV cityInputField;

  @NonNull
  public final TextViewCV descriptionTextView;

  @NonNull
  public final InputFieldCV fullNameInputField;

  @NonNull
  public final InputSelectCV genderInputField;

  @NonNull
  public final ImageView ivDragIndicator;

  @NonNull
  public final InputSelectCV jobInputField;

  @NonNull
  public final InputSelectCV marriedStatusInputField;

  @NonNull
  public final InputFieldCV occupationDescriptionInputField;

  @NonNull
  public final ButtonGroupCV saveButtonCV;

  /**
   * Not found by id: bind casts the root to fill this field, so it can never be the subject of a
   * missing-view error.
   */
  @NonNull
  public final ScrollView surveyTenantInformationScrollView;

  @NonNull
  public final TextViewCV titleTextView;

  /**
   * The parameters follow the field declaration order, with rootView first and
   * surveyTenantInformationScrollView second to last.
   */
  public DialogTenantInformationSurveyBinding(@NonNull ScrollView rootView,
      @NonNull InputFieldCV birthDateInputField, @NonNull DividerCV bottomDividerCV,
      @NonNull InputSelectCV cityInputField, @NonNull TextViewCV descriptionTextView,
      @NonNull InputFieldCV fullNameInputField, @NonNull InputSelectCV genderInputField,
      @NonNull ImageView ivDragIndicator, @NonNull InputSelectCV jobInputField,
      @NonNull InputSelectCV marriedStatusInputField,
      @NonNull InputFieldCV occupationDescriptionInputField, @NonNull ButtonGroupCV saveButtonCV,
      @NonNull ScrollView surveyTenantInformationScrollView, @NonNull TextViewCV titleTextView) {
    this.rootView = rootView;
    this.birthDateInputField = birthDateInputField;
    this.bottomDividerCV = bottomDividerCV;
    this.cityInputField = cityInputField;
    this.descriptionTextView = descriptionTextView;
    this.fullNameInputField = fullNameInputField;
    this.genderInputField = genderInputField;
    this.ivDragIndicator = ivDragIndicator;
    this.jobInputField = jobInputField;
    this.marriedStatusInputField = marriedStatusInputField;
    this.occupationDescriptionInputField = occupationDescriptionInputField;
    this.saveButtonCV = saveButtonCV;
    this.surveyTenantInformationScrollView = surveyTenantInformationScrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached binding; the caller is responsible for attaching getRoot().
   */
  @NonNull
  public static DialogTenantInformationSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, while attachment is decided separately by
   * attachToParent. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static DialogTenantInformationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tenant_information_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTenantInformationSurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name, from birthDateInputField through
    // titleTextView. For example, when cityInputField and jobInputField are both absent, the
    // message names cityInputField.
    missingId: {
      id = R.id.birthDateInputField;
      InputFieldCV birthDateInputField = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInputField == null) {
        break missingId;
      }

      id = R.id.bottomDividerCV;
      DividerCV bottomDividerCV = ViewBindings.findChildViewById(rootView, id);
      if (bottomDividerCV == null) {
        break missingId;
      }

      id = R.id.cityInputField;
      InputSelectCV cityInputField = ViewBindings.findChildViewById(rootView, id);
      if (cityInputField == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextViewCV descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.fullNameInputField;
      InputFieldCV fullNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (fullNameInputField == null) {
        break missingId;
      }

      id = R.id.genderInputField;
      InputSelectCV genderInputField = ViewBindings.findChildViewById(rootView, id);
      if (genderInputField == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      ImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.jobInputField;
      InputSelectCV jobInputField = ViewBindings.findChildViewById(rootView, id);
      if (jobInputField == null) {
        break missingId;
      }

      id = R.id.marriedStatusInputField;
      InputSelectCV marriedStatusInputField = ViewBindings.findChildViewById(rootView, id);
      if (marriedStatusInputField == null) {
        break missingId;
      }

      id = R.id.occupationDescriptionInputField;
      InputFieldCV occupationDescriptionInputField = ViewBindings.findChildViewById(rootView, id);
      if (occupationDescriptionInputField == null) {
        break missingId;
      }

      id = R.id.saveButtonCV;
      ButtonGroupCV saveButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCV == null) {
        break missingId;
      }

      // This cast runs before the titleTextView lookup. A root that is not a ScrollView therefore
      // throws ClassCastException here, even if titleTextView is also missing.
      ScrollView surveyTenantInformationScrollView = (ScrollView) rootView;

      id = R.id.titleTextView;
      TextViewCV titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter, so rootView and
      // surveyTenantInformationScrollView receive the same reference.
      return new DialogTenantInformationSurveyBinding((ScrollView) rootView, birthDateInputField,
          bottomDividerCV, cityInputField, descriptionTextView, fullNameInputField, genderInputField,
          ivDragIndicator, jobInputField, marriedStatusInputField, occupationDescriptionInputField,
          saveButtonCV, surveyTenantInformationScrollView, titleTextView);
    }
    // The only route here is a break from the labeled block. id names the view that failed, and
    // getResourceName expands it to its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
