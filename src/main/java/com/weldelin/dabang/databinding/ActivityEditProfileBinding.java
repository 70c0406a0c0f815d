/*
 * Wraps the activity_edit_profile layout in typed final fields for its text labels, InputFieldCV
 * and InputSelectCV form components, toolbar, toast, alert, loading, scroll and image views, and a
 * save button. inflate builds the view tree and passes its root to bind. bind resolves
 * twenty-three children by id in field order and builds the binding only if all are present.
 * editProfileContainerView is the root itself, taken by cast, so it and rootView name the same
 * ConstraintLayout. The first absent view makes bind throw with its resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Same object as editProfileContainerView; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView birthdayMandatoryTextView;

  @NonNull
  public final TextView changeProfilePhotoLinkCV;

  @NonNull
  public final TextView descMandatoryTextView;

  /**
   * Filled from the root cast rather than an id lookup, so it is the same ConstraintLayout as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout editProfileContainerView;

  /**
   * Looked up by id, unlike the container, so it is a descendant of the root ConstraintLayout
   * rather than the root.
   */
  @NonNull
  public final ScrollView editProfileScrollView;

  @NonNull
  public final ToastCV editProfileToastCV;

  @NonNull
  public final ToolbarView editProfileToolbarView;

  @NonNull
  public final TextView genderMandatoryTextView;

  @NonNull
  public final TextView jobMandatoryTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView nameMandatoryTextView;

  @NonNull
  public final AlertCV profileAlertCV;

  @NonNull
  public final InputFieldCV profileBirthdayInputCV;

  @NonNull
  public final InputSelectCV profileEducationCV;

  @NonNull
  public final InputFieldCV profileEmergencyPhoneCV;

  @NonNull
  public final InputSelectCV profileGenderSelectCV;

  @NonNull
  public final InputFieldCV profileHometownInputCV;

  @NonNull
  public final InputFieldCV profileJobDescriptionInputCV;

  @NonNull
  public final InputSelectCV profileJobSelectCV;

  @NonNull
  public final InputFieldCV profileNameInputCV;

  @NonNull
  public final InputSelectCV profileStatusSelectCV;

  @NonNull
  public final ButtonCV saveButton;

  @NonNull
  public final TextView titleProfileInfoTextView;

  @NonNull
  public final RoundedImageView userAvatarImageView;

  /**
   * Stores the views as given with no checks. bind is the path that checks each one is non-null
   * and found under the same root.
   */
  public ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthdayMandatoryTextView, @NonNull TextView changeProfilePhotoLinkCV,
      @NonNull TextView descMandatoryTextView,
      @NonNull ConstraintLayout editProfileContainerView,
      @NonNull ScrollView editProfileScrollView, @NonNull ToastCV editProfileToastCV,
      @NonNull ToolbarView editProfileToolbarView, @NonNull TextView genderMandatoryTextView,
      @NonNull TextView jobMandatoryTextView, @NonNull LoadingView loadingView,
      @NonNull TextView nameMandatoryTextView, @NonNull AlertCV profileAlertCV,
      @NonNull InputFieldCV profileBirthdayInputCV, @NonNull InputSelectCV profileEducationCV,
      @NonNull InputFieldCV profileEmergencyPhoneCV, @NonNull InputSelectCV profileGenderSelectCV,
      @NonNull InputFieldCV profileHometownInputCV,
      @NonNull InputFieldCV profileJobDescriptionInputCV, @NonNull InputSelectCV profileJobSelectCV,
      @NonNull InputFieldCV profileNameInputCV, @NonNull InputSelectCV profileStatusSelectCV,
      @NonNull ButtonCV saveButton, @NonNull TextView titleProfileInfoTextView,
      @NonNull RoundedImageView userAvatarImageView) {
    this.rootView = rootView;
    this.birthdayMandatoryTextView = birthdayMandatoryTextView;
    this.changeProfilePhotoLinkCV = changeProfilePhotoLinkCV;
    this.descMandatoryTextView = descMandatoryTextView;
    this.editProfileContainerView = editProfileContainerView;
    this.editProfileScrollView = editProfileScrollView;
    this.editProfileToastCV = editProfileToastCV;
    this.editProfileToolbarView = editProfileToolbarView;
    this.genderMandatoryTextView = genderMandatoryTextView;
    this.jobMandatoryTextView = jobMandatoryTextView;
    this.loadingView = loadingView;
    this.nameMandatoryTextView = nameMandatoryTextView;
    this.profileAlertCV = profileAlertCV;
    this.profileBirthdayInputCV = profileBirthdayInputCV;
    this.profileEducationCV = profileEducationCV;
    this.profileEmergencyPhoneCV = profileEmergencyPhoneCV;
    this.profileGenderSelectCV = profileGenderSelectCV;
    this.profileHometownInputCV = profileHometownInputCV;
    this.profileJobDescriptionInputCV = profileJobDescriptionInputCV;
    this.profileJobSelectCV = profileJobSelectCV;
    this.profileNameInputCV = profileNameInputCV;
    this.profileStatusSelectCV = profileStatusSelectCV;
    this.saveButton = saveButton;
    this.titleProfileInfoTextView = titleProfileInfoTextView;
    this.userAvatarImageView = userAvatarImageView;
  }

  /**
   * Satisfies ViewBinding by returning the inflated root, the same object as
   * editProfileContainerView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root is not attached twice. The explicit addView attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The lookups run in the order the fields are declared. Any null breaks to the resource-name
    // lookup and throw after the block, so the binding is built only when all twenty-three
    // children exist.
    missingId: {
      id = R.id.birthdayMandatoryTextView;
      // findChildViewById is generic and its result is cast to the declared type. A view of
      // another class under this id therefore throws ClassCastException on this line instead of
      // reaching the null check; the same holds for every lookup below.
      TextView birthdayMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.changeProfilePhotoLinkCV;
      TextView changeProfilePhotoLinkCV = ViewBindings.findChildViewById(rootView, id);
      if (changeProfilePhotoLinkCV == null) {
        break missingId;
      }

      id = R.id.descMandatoryTextView;
      TextView descMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (descMandatoryTextView == null) {
        break missingId;
      }

      // findChildViewById checks only the children of the view it is given, so the container,
      // being the root, is taken by cast. A root of another type throws ClassCastException here,
      // not the missing-view exception.
      ConstraintLayout editProfileContainerView = (ConstraintLayout) rootView;

      id = R.id.editProfileScrollView;
      ScrollView editProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollView == null) {
        break missingId;
      }

      id = R.id.editProfileToastCV;
      ToastCV editProfileToastCV = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToastCV == null) {
        break missingId;
      }

      id = R.id.editProfileToolbarView;
      ToolbarView editProfileToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileToolbarView == null) {
        break missingId;
      }

      id = R.id.genderMandatoryTextView;
      TextView genderMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (genderMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.jobMandatoryTextView;
      TextView jobMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.nameMandatoryTextView;
      TextView nameMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.profileAlertCV;
      AlertCV profileAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (profileAlertCV == null) {
        break missingId;
      }

      id = R.id.profileBirthdayInputCV;
      InputFieldCV profileBirthdayInputCV = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthdayInputCV == null) {
        break missingId;
      }

      id = R.id.profileEducationCV;
      InputSelectCV profileEducationCV = ViewBindings.findChildViewById(rootView, id);
      if (profileEducationCV == null) {
        break missingId;
      }

      id = R.id.profileEmergencyPhoneCV;
      InputFieldCV profileEmergencyPhoneCV = ViewBindings.findChildViewById(rootView, id);
      if (profileEmergencyPhoneCV == null) {
        break missingId;
      }

      id = R.id.profileGenderSelectCV;
      InputSelectCV profileGenderSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (profileGenderSelectCV == null) {
        break missingId;
      }

      id = R.id.profileHometownInputCV;
      InputFieldCV profileHometownInputCV = ViewBindings.findChildViewById(rootView, id);
      if (profileHometownInputCV == null) {
        break missingId;
      }

      id = R.id.profileJobDescriptionInputCV;
      InputFieldCV profileJobDescriptionInputCV = ViewBindings.findChildViewById(rootView, id);
      if (profileJobDescriptionInputCV == null) {
        break missingId;
      }

      id = R.id.profileJobSelectCV;
      InputSelectCV profileJobSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (profileJobSelectCV == null) {
        break missingId;
      }

      id = R.id.profileNameInputCV;
      InputFieldCV profileNameInputCV = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInputCV == null) {
        break missingId;
      }

      id = R.id.profileStatusSelectCV;
      InputSelectCV profileStatusSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (profileStatusSelectCV == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleProfileInfoTextView;
      TextView titleProfileInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleProfileInfoTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarImageView;
      RoundedImageView userAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView; both casts give the same object
      // passed as editProfileContainerView.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, birthdayMandatoryTextView,
          changeProfilePhotoLinkCV, descMandatoryTextView, editProfileContainerView,
          editProfileScrollView, editProfileToastCV, editProfileToolbarView, genderMandatoryTextView,
          jobMandatoryTextView, loadingView, nameMandatoryTextView, profileAlertCV,
          profileBirthdayInputCV, profileEducationCV, profileEmergencyPhoneCV, profileGenderSelectCV,
          profileHometownInputCV, profileJobDescriptionInputCV, profileJobSelectCV, profileNameInputCV,
          profileStatusSelectCV, saveButton, titleProfileInfoTextView, userAvatarImageView);
    }
    // With the first twenty lookups found but saveButton missing, id is R.id.saveButton and the
    // message names it. titleProfileInfoTextView and userAvatarImageView are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it propagates out of both inflate overloads as well as
    // out of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
