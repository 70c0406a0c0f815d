/*
 * Holds typed references to the views of the tenant-information edit form under a ScrollView root.
 * These are input fields, tags, alerts, title texts, a close icon and a save button. The two
 * inflate overloads build the layout and hand the root to bind, and bind alone serves a root
 * inflated elsewhere. bind checks all eighteen child ids in a fixed order and either returns a
 * binding with every field set or throws, naming the first absent view. The fields are public and
 * final, so callers read them directly and nothing here changes them after construction.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.tag.TagCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Binding class untuk layout activity_edit_tenant_information.
 *
 * <h3>Views di dalam layout ini:</h3>
 * <ul>
 *   <li>alertGenderInformation</li>
 *   <li>alertInformation</li>
 *   <li>closeBtnCv</li>
 *   <li>phoneNumberInputFieldCV</li>
 *   <li>saveButton</li>
 *   <li>tagEmployee</li>
 *   <li>tagFemale</li>
 *   <li>tagMale</li>
 *   <li>tagOthers</li>
 *   <li>tagStudent</li>
 *   <li>titleAgencyNameCV</li>
 *   <li>tvTitleGenderCV</li>
 *   <li>tvTitleInformationTenantCV</li>
 *   <li>tvTitleJobCV</li>
 *   <li>tvTitlePhoneNumberCV</li>
 *   <li>tvTitleUsernameTenantCV</li>
 *   <li>usernameInputFieldCV</li>
 *   <li>workPlaceInputFieldCV</li>
 * </ul>
 */
public final class ActivityEditTenantInformationBinding implements ViewBinding {
  /**
   * The ScrollView root; the eighteen child views all sit below it and are found by searching the
   * root's children, not the root itself.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AlertCV alertGenderInformation;

  @NonNull
  public final AlertCV alertInformation;

  @NonNull
  public final BasicIconCV closeBtnCv;

  @NonNull
  public final InputFieldCV phoneNumberInputFieldCV;

  @NonNull
  public final ButtonCV saveButton;

  /**
   * The five TagCV fields are independent views; this class keeps no selection state linking them,
   * so any single-choice behaviour among them must come from the caller.
   */
  @NonNull
  public final TagCV tagEmployee;

  @NonNull
  public final TagCV tagFemale;

  @NonNull
  public final TagCV tagMale;

  @NonNull
  public final TagCV tagOthers;

  @NonNull
  public final TagCV tagStudent;

  @NonNull
  public final TextViewCV titleAgencyNameCV;

  @NonNull
  public final TextViewCV tvTitleGenderCV;

  @NonNull
  public final TextViewCV tvTitleInformationTenantCV;

  @NonNull
  public final TextViewCV tvTitleJobCV;

  @NonNull
  public final TextViewCV tvTitlePhoneNumberCV;

  @NonNull
  public final TextViewCV tvTitleUsernameTenantCV;

  @NonNull
  public final InputFieldCV usernameInputFieldCV;

  @NonNull
  public final InputFieldCV workPlaceInputFieldCV;

  /**
   * Parameters follow the same alphabetical order bind resolves them in; several share a type,
   * such as tagMale and tagFemale, so a swapped argument from any caller other than bind still
   * compiles but binds the wrong view.
   */
  public ActivityEditTenantInformationBinding(@NonNull ScrollView rootView,
      @NonNull AlertCV alertGenderInformation, @NonNull AlertCV alertInformation,
      @NonNull BasicIconCV closeBtnCv, @NonNull InputFieldCV phoneNumberInputFieldCV,
      @NonNull ButtonCV saveButton, @NonNull TagCV tagEmployee, @NonNull TagCV tagFemale,
      @NonNull TagCV tagMale, @NonNull TagCV tagOthers, @NonNull TagCV tagStudent,
      @NonNull TextViewCV titleAgencyNameCV, @NonNull TextViewCV tvTitleGenderCV,
      @NonNull TextViewCV tvTitleInformationTenantCV, @NonNull TextViewCV tvTitleJobCV,
      @NonNull TextViewCV tvTitlePhoneNumberCV, @NonNull TextViewCV tvTitleUsernameTenantCV,
      @NonNull InputFieldCV usernameInputFieldCV, @NonNull InputFieldCV workPlaceInputFieldCV) {
    this.rootView = rootView;
    this.alertGenderInformation = alertGenderInformation;
    this.alertInformation = alertInformation;
    this.closeBtnCv = closeBtnCv;
    this.phoneNumberInputFieldCV = phoneNumberInputFieldCV;
    this.saveButton = saveButton;
    this.tagEmployee = tagEmployee;
    this.tagFemale = tagFemale;
    this.tagMale = tagMale;
    this.tagOthers = tagOthers;
    this.tagStudent = tagStudent;
    this.titleAgencyNameCV = titleAgencyNameCV;
    this.tvTitleGenderCV = tvTitleGenderCV;
    this.tvTitleInformationTenantCV = tvTitleInformationTenantCV;
    this.tvTitleJobCV = tvTitleJobCV;
    this.tvTitlePhoneNumberCV = tvTitlePhoneNumberCV;
    this.tvTitleUsernameTenantCV = tvTitleUsernameTenantCV;
    this.usernameInputFieldCV = usernameInputFieldCV;
    this.workPlaceInputFieldCV = workPlaceInputFieldCV;
  }

  /**
   * Returns the ScrollView type rather than plain View, so callers can use scrolling methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityEditTenantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTenantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; the attach is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_edit_tenant_information, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTenantInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; the return
    // inside it is the only way out without throwing.
    missingId: {
      id = R.id.alertGenderInformation;
      // findChildViewById searches under the root's children and returns null for a root that is
      // not a ViewGroup, so such a root fails here on the very first id.
      AlertCV alertGenderInformation = ViewBindings.findChildViewById(rootView, id);
      if (alertGenderInformation == null) {
        break missingId;
      }

      id = R.id.alertInformation;
      AlertCV alertInformation = ViewBindings.findChildViewById(rootView, id);
      if (alertInformation == null) {
        break missingId;
      }

      id = R.id.closeBtnCv;
      BasicIconCV closeBtnCv = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnCv == null) {
        break missingId;
      }

      id = R.id.phoneNumberInputFieldCV;
      InputFieldCV phoneNumberInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputFieldCV == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Each of the five tag lookups is checked on its own, so one missing tag stops the whole
      // bind even when the other four exist.
      id = R.id.tagEmployee;
      TagCV tagEmployee = ViewBindings.findChildViewById(rootView, id);
      if (tagEmployee == null) {
        break missingId;
      }

      id = R.id.tagFemale;
      TagCV tagFemale = ViewBindings.findChildViewById(rootView, id);
      if (tagFemale == null) {
        break missingId;
      }

      id = R.id.tagMale;
      TagCV tagMale = ViewBindings.findChildViewById(rootView, id);
      if (tagMale == null) {
        break missingId;
      }

      id = R.id.tagOthers;
      TagCV tagOthers = ViewBindings.findChildViewById(rootView, id);
      if (tagOthers == null) {
        break missingId;
      }

      id = R.id.tagStudent;
      TagCV tagStudent = ViewBindings.findChildViewById(rootView, id);
      if (tagStudent == null) {
        break missingId;
      }

      id = R.id.titleAgencyNameCV;
      TextViewCV titleAgencyNameCV = ViewBindings.findChildViewById(rootView, id);
      if (titleAgencyNameCV == null) {
        break missingId;
      }

      id = R.id.tvTitleGenderCV;
      TextViewCV tvTitleGenderCV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGenderCV == null) {
        break missingId;
      }

      id = R.id.tvTitleInformationTenantCV;
      TextViewCV tvTitleInformationTenantCV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInformationTenantCV == null) {
        break missingId;
      }

      id = R.id.tvTitleJobCV;
      TextViewCV tvTitleJobCV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJobCV == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneNumberCV;
      TextViewCV tvTitlePhoneNumberCV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneNumberCV == null) {
        break missingId;
      }

      id = R.id.tvTitleUsernameTenantCV;
      TextViewCV tvTitleUsernameTenantCV = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUsernameTenantCV == null) {
        break missingId;
      }

      // The two remaining input fields are checked last; a layout lacking only these passes
      // sixteen lookups before failing.
      id = R.id.usernameInputFieldCV;
      InputFieldCV usernameInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (usernameInputFieldCV == null) {
        break missingId;
      }

      id = R.id.workPlaceInputFieldCV;
      InputFieldCV workPlaceInputFieldCV = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceInputFieldCV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a different root type passes every
      // lookup and then throws ClassCastException here.
      return new ActivityEditTenantInformationBinding((ScrollView) rootView, alertGenderInformation,
          alertInformation, closeBtnCv, phoneNumberInputFieldCV, saveButton, tagEmployee, tagFemale,
          tagMale, tagOthers, tagStudent, titleAgencyNameCV, tvTitleGenderCV,
          tvTitleInformationTenantCV, tvTitleJobCV, tvTitlePhoneNumberCV, tvTitleUsernameTenantCV,
          usernameInputFieldCV, workPlaceInputFieldCV);
    }
    // Only the first missing id is reported: if tagMale and tagOthers were both absent, the break
    // happens at tagMale, so the message ends in its package:id/tagMale resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
