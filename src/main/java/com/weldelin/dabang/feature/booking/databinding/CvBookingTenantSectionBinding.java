/*
 * Binds the thirteen child views of the booking tenant section to final fields: an alert, an edit
 * link, a section title, and title/value text pairs for name, phone, gender, job and institution.
 * inflate adds the layout to a parent and then binds that parent, while bind can also be called
 * directly on a view that already contains the layout. Each id is resolved in a fixed order, and
 * the first one that cannot be found ends the lookup with an exception naming it. A binding
 * therefore exists only when all thirteen views are present.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingTenantSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AlertCV alertCv;

  /**
   * The only LinkCV in this binding; a view of another class under this id fails the cast in bind
   * instead of reaching the null check.
   */
  @NonNull
  public final LinkCV editSectionCv;

  @NonNull
  public final TextViewCV genderTitleCv;

  @NonNull
  public final TextViewCV genderValueCv;

  /**
   * Unlike the other pairs, the institution pair uses TextView-style names rather than a Cv
   * suffix. The field names match the ids in bind, so both are used exactly as spelled.
   */
  @NonNull
  public final TextViewCV institutionTextView;

  @NonNull
  public final TextViewCV instutionValueTextView;

  @NonNull
  public final TextViewCV jobTitleCv;

  @NonNull
  public final TextViewCV jobValueCv;

  @NonNull
  public final TextViewCV nameTitleCv;

  @NonNull
  public final TextViewCV nameValueCv;

  @NonNull
  public final TextViewCV phoneTitleCv;

  @NonNull
  public final TextViewCV phoneValueCv;

  @NonNull
  public final TextViewCV sectionTitleCv;

  public CvBookingTenantSectionBinding(@NonNull View rootView, @NonNull AlertCV alertCv,
      @NonNull LinkCV editSectionCv, @NonNull TextViewCV genderTitleCv,
      @NonNull TextViewCV genderValueCv, @NonNull TextViewCV institutionTextView,
      @NonNull TextViewCV instutionValueTextView, @NonNull TextViewCV jobTitleCv,
      @NonNull TextViewCV jobValueCv, @NonNull TextViewCV nameTitleCv,
      @NonNull TextViewCV nameValueCv, @NonNull TextViewCV phoneTitleCv,
      @NonNull TextViewCV phoneValueCv, @NonNull TextViewCV sectionTitleCv) {
    this.rootView = rootView;
    this.alertCv = alertCv;
    this.editSectionCv = editSectionCv;
    this.genderTitleCv = genderTitleCv;
    this.genderValueCv = genderValueCv;
    this.institutionTextView = institutionTextView;
    this.instutionValueTextView = instutionValueTextView;
    this.jobTitleCv = jobTitleCv;
    this.jobValueCv = jobValueCv;
    this.nameTitleCv = nameTitleCv;
    this.nameValueCv = nameValueCv;
    this.phoneTitleCv = phoneTitleCv;
    this.phoneValueCv = phoneValueCv;
    this.sectionTitleCv = sectionTitleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingTenantSectionBinding bind(@NonNull View rootView) {
    // Updated before each of the thirteen lookups. For example, if only phoneValueCv is absent,
    // the eleven views before it resolve, the break happens with id set to phoneValueCv's id, and
    // sectionTitleCv is never searched.
    int id;
    missingId: {
      id = R.id.alertCv;
      // findChildViewById returns null when no child of rootView has this id, which sends control
      // straight to the exception after the labeled block.
      AlertCV alertCv = ViewBindings.findChildViewById(rootView, id);
      if (alertCv == null) {
        break missingId;
      }

      id = R.id.editSectionCv;
      LinkCV editSectionCv = ViewBindings.findChildViewById(rootView, id);
      if (editSectionCv == null) {
        break missingId;
      }

      id = R.id.genderTitleCv;
      TextViewCV genderTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleCv == null) {
        break missingId;
      }

      id = R.id.genderValueCv;
      TextViewCV genderValueCv = ViewBindings.findChildViewById(rootView, id);
      if (genderValueCv == null) {
        break missingId;
      }

      id = R.id.institutionTextView;
      TextViewCV institutionTextView = ViewBindings.findChildViewById(rootView, id);
      if (institutionTextView == null) {
        break missingId;
      }

      // This id must match the spelling instutionValueTextView exactly; an id spelled differently
      // in the layout would leave this lookup null and fail bind.
      id = R.id.instutionValueTextView;
      TextViewCV instutionValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (instutionValueTextView == null) {
        break missingId;
      }

      id = R.id.jobTitleCv;
      TextViewCV jobTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleCv == null) {
        break missingId;
      }

      id = R.id.jobValueCv;
      TextViewCV jobValueCv = ViewBindings.findChildViewById(rootView, id);
      if (jobValueCv == null) {
        break missingId;
      }

      id = R.id.nameTitleCv;
      TextViewCV nameTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleCv == null) {
        break missingId;
      }

      id = R.id.nameValueCv;
      TextViewCV nameValueCv = ViewBindings.findChildViewById(rootView, id);
      if (nameValueCv == null) {
        break missingId;
      }

      id = R.id.phoneTitleCv;
      TextViewCV phoneTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleCv == null) {
        break missingId;
      }

      id = R.id.phoneValueCv;
      TextViewCV phoneValueCv = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueCv == null) {
        break missingId;
      }

      id = R.id.sectionTitleCv;
      TextViewCV sectionTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleCv == null) {
        break missingId;
      }

      // Reached only once every lookup has returned a non-null view, so the constructor never
      // receives null. Its arguments follow the same order as the fields and lookups.
      return new CvBookingTenantSectionBinding(rootView, alertCv, editSectionCv, genderTitleCv,
          genderValueCv, institutionTextView, instutionValueTextView, jobTitleCv, jobValueCv,
          nameTitleCv, nameValueCv, phoneTitleCv, phoneValueCv, sectionTitleCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as an unchecked NullPointerException whose message ends with the resource name of
    // the first missing view, so a layout that drops any of the thirteen views fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBookingTenantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null parent at run time. This check rejects it
    // before any inflation and names the argument in the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, inflate attaches the layout's views to parent. That is why bind is
    // called on parent and why getRoot then returns parent.
    inflater.inflate(R.layout.cv_booking_tenant_section, parent);
    return bind(parent);
  }
}
