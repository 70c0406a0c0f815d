/*
 * Binds the survey form layout. inflate loads R.layout.activity_form_survey and passes the root to
 * bind. bind looks up 27 child views by ID and stores them, with the root, in the final fields of
 * one holder. Callers reach each widget through these fields instead of calling findViewById, and
 * getRoot returns the view that bind received. bind stops at the first ID it cannot find and
 * throws a NullPointerException naming that resource, so a returned binding never holds a null
 * field. The root must be a RelativeLayout, because bind casts it to that type after every lookup
 * has succeeded.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.helper.AutoResizeTextView;
import com.weldelin.dabang.helper.CustomViewPager;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set only by the constructor, so the view references cannot change after
 * bind returns.
 */
public final class ActivityFormSurveyBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, and getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton bootBtnKerja;

  @NonNull
  public final AppCompatButton bootBtnKuliah;

  @NonNull
  public final AppCompatButton bootBtnLainnya;

  @NonNull
  public final LinearLayout btnGroupJobs;

  @NonNull
  public final AppCompatButton btnNextSurvey;

  @NonNull
  public final AppCompatCheckBox cbIsMe;

  @NonNull
  public final ConstraintLayout clUserParamLogin;

  @NonNull
  public final EditText etSurveyName;

  @NonNull
  public final EditText etUserParamHandphone;

  @NonNull
  public final FrameLayout flTouchInterceptor;

  @NonNull
  public final AppCompatRadioButton rbDataGenderPria;

  @NonNull
  public final AppCompatRadioButton rbDataGenderWanita;

  @NonNull
  public final RadioGroup rgDataGender;

  /**
   * The declared type is LoadingView, so the lookup for this ID expects that class whatever the
   * field's prefix suggests.
   */
  @NonNull
  public final LoadingView rlBigLoadingSurvey;

  @NonNull
  public final TextInputLayout tilDataNamaLengkap;

  @NonNull
  public final TextInputLayout tilUserParamHandphone;

  @NonNull
  public final RelativeLayout toolbarOrange;

  @NonNull
  public final TextView tvDateValueLahir;

  @NonNull
  public final TextView tvEditTgglLahir;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyDate;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyGender;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyName;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyPekerjaan;

  @NonNull
  public final TextView tvUserParamHandphone;

  @NonNull
  public final TextView tvUserParamHandphoneNote;

  @NonNull
  public final TextView tvUserParamHandphoneRed;

  @NonNull
  public final CustomViewPager viewPagerStatus;

  public ActivityFormSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton bootBtnKerja, @NonNull AppCompatButton bootBtnKuliah,
      @NonNull AppCompatButton bootBtnLainnya, @NonNull LinearLayout btnGroupJobs,
      @NonNull AppCompatButton btnNextSurvey, @NonNull AppCompatCheckBox cbIsMe,
      @NonNull ConstraintLayout clUserParamLogin, @NonNull EditText etSurveyName,
      @NonNull EditText etUserParamHandphone, @NonNull FrameLayout flTouchInterceptor,
      @NonNull AppCompatRadioButton rbDataGenderPria,
      @NonNull AppCompatRadioButton rbDataGenderWanita, @NonNull RadioGroup rgDataGender,
      @NonNull LoadingView rlBigLoadingSurvey, @NonNull TextInputLayout tilDataNamaLengkap,
      @NonNull TextInputLayout tilUserParamHandphone, @NonNull RelativeLayout toolbarOrange,
      @NonNull TextView tvDateValueLahir, @NonNull TextView tvEditTgglLahir,
      @NonNull AutoResizeTextView tvTitleSurveyDate,
      @NonNull AutoResizeTextView tvTitleSurveyGender,
      @NonNull AutoResizeTextView tvTitleSurveyName,
      @NonNull AutoResizeTextView tvTitleSurveyPekerjaan,
      @NonNull TextView tvUserParamHandphone, @NonNull TextView tvUserParamHandphoneNote,
      @NonNull TextView tvUserParamHandphoneRed, @NonNull CustomViewPager viewPagerStatus) {
    this.rootView = rootView;
    this.bootBtnKerja = bootBtnKerja;
    this.bootBtnKuliah = bootBtnKuliah;
    this.bootBtnLainnya = bootBtnLainnya;
    this.btnGroupJobs = btnGroupJobs;
    this.btnNextSurvey = btnNextSurvey;
    this.cbIsMe = cbIsMe;
    this.clUserParamLogin = clUserParamLogin;
    this.etSurveyName = etSurveyName;
    this.etUserParamHandphone = etUserParamHandphone;
    this.flTouchInterceptor = flTouchInterceptor;
    this.rbDataGenderPria = rbDataGenderPria;
    this.rbDataGenderWanita = rbDataGenderWanita;
    this.rgDataGender = rgDataGender;
    this.rlBigLoadingSurvey = rlBigLoadingSurvey;
    this.tilDataNamaLengkap = tilDataNamaLengkap;
    this.tilUserParamHandphone = tilUserParamHandphone;
    this.toolbarOrange = toolbarOrange;
    this.tvDateValueLahir = tvDateValueLahir;
    this.tvEditTgglLahir = tvEditTgglLahir;
    this.tvTitleSurveyDate = tvTitleSurveyDate;
    this.tvTitleSurveyGender = tvTitleSurveyGender;
    this.tvTitleSurveyName = tvTitleSurveyName;
    this.tvTitleSurveyPekerjaan = tvTitleSurveyPekerjaan;
    this.tvUserParamHandphone = tvUserParamHandphone;
    this.tvUserParamHandphoneNote = tvUserParamHandphoneNote;
    this.tvUserParamHandphoneRed = tvUserParamHandphoneRed;
    this.viewPagerStatus = viewPagerStatus;
  }

  /**
   * Returns the RelativeLayout that was given to bind, typed as its concrete class rather than as
   * a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is inflated with no parent, so the root
   * takes no layout parameters from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityFormSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; parent may be null only while attachToParent is false.
   */
  @NonNull
  public static ActivityFormSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, but
    // attaching is always false here; the explicit addView below does the attaching, so both cases
    // share one code path.
    View root = inflater.inflate(R.layout.activity_form_survey, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when an attach was requested the returned fields refer to
    // views already in the parent's hierarchy.
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by ID in a fixed order and builds the binding only
   * when all of them exist; otherwise it throws.
   */
  @NonNull
  public static ActivityFormSurveyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skips the constructor call and lands on
    // the error code after it. The block always ends in a return, so control falls out of it only
    // when a view was missing.
    missingId: {
      id = R.id.boot_btn_kerja;
      // The generic return type is inferred from the variable, so a view with this ID but a
      // different class fails here with a ClassCastException, not with the missing-view message.
      AppCompatButton bootBtnKerja = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the chain at once and later views are never searched, so only the first
      // missing ID is reported.
      if (bootBtnKerja == null) {
        break missingId;
      }

      id = R.id.boot_btn_kuliah;
      AppCompatButton bootBtnKuliah = ViewBindings.findChildViewById(rootView, id);
      if (bootBtnKuliah == null) {
        break missingId;
      }

      id = R.id.boot_btn_lainnya;
      AppCompatButton bootBtnLainnya = ViewBindings.findChildViewById(rootView, id);
      if (bootBtnLainnya == null) {
        break missingId;
      }

      id = R.id.btn_group_jobs;
      LinearLayout btnGroupJobs = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupJobs == null) {
        break missingId;
      }

      id = R.id.btn_next_survey;
      AppCompatButton btnNextSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnNextSurvey == null) {
        break missingId;
      }

      id = R.id.cb_is_me;
      AppCompatCheckBox cbIsMe = ViewBindings.findChildViewById(rootView, id);
      if (cbIsMe == null) {
        break missingId;
      }

      id = R.id.cl_user_param_login;
      ConstraintLayout clUserParamLogin = ViewBindings.findChildViewById(rootView, id);
      if (clUserParamLogin == null) {
        break missingId;
      }

      id = R.id.et_survey_name;
      EditText etSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyName == null) {
        break missingId;
      }

      id = R.id.et_user_param_handphone;
      EditText etUserParamHandphone = ViewBindings.findChildViewById(rootView, id);
      if (etUserParamHandphone == null) {
        break missingId;
      }

      id = R.id.fl_touchInterceptor;
      FrameLayout flTouchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (flTouchInterceptor == null) {
        break missingId;
      }

      id = R.id.rb_data_gender_pria;
      AppCompatRadioButton rbDataGenderPria = ViewBindings.findChildViewById(rootView, id);
      if (rbDataGenderPria == null) {
        break missingId;
      }

      id = R.id.rb_data_gender_wanita;
      AppCompatRadioButton rbDataGenderWanita = ViewBindings.findChildViewById(rootView, id);
      if (rbDataGenderWanita == null) {
        break missingId;
      }

      id = R.id.rg_data_gender;
      RadioGroup rgDataGender = ViewBindings.findChildViewById(rootView, id);
      if (rgDataGender == null) {
        break missingId;
      }

      id = R.id.rl_big_loading_survey;
      LoadingView rlBigLoadingSurvey = ViewBindings.findChildViewById(rootView, id);
      if (rlBigLoadingSurvey == null) {
        break missingId;
      }

      id = R.id.til_data_nama_lengkap;
      TextInputLayout tilDataNamaLengkap = ViewBindings.findChildViewById(rootView, id);
      if (tilDataNamaLengkap == null) {
        break missingId;
      }

      id = R.id.til_user_param_handphone;
      TextInputLayout tilUserParamHandphone = ViewBindings.findChildViewById(rootView, id);
      if (tilUserParamHandphone == null) {
        break missingId;
      }

      id = R.id.toolbar_orange;
      RelativeLayout toolbarOrange = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrange == null) {
        break missingId;
      }

      id = R.id.tv_date_value_lahir;
      TextView tvDateValueLahir = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValueLahir == null) {
        break missingId;
      }

      id = R.id.tv_edit_tggl_lahir;
      TextView tvEditTgglLahir = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTgglLahir == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_date;
      AutoResizeTextView tvTitleSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyDate == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_gender;
      AutoResizeTextView tvTitleSurveyGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyGender == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_name;
      AutoResizeTextView tvTitleSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyName == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_pekerjaan;
      AutoResizeTextView tvTitleSurveyPekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyPekerjaan == null) {
        break missingId;
      }

      id = R.id.tv_user_param_handphone;
      TextView tvUserParamHandphone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserParamHandphone == null) {
        break missingId;
      }

      id = R.id.tv_user_param_handphone_note;
      TextView tvUserParamHandphoneNote = ViewBindings.findChildViewById(rootView, id);
      if (tvUserParamHandphoneNote == null) {
        break missingId;
      }

      id = R.id.tv_user_param_handphone_red;
      TextView tvUserParamHandphoneRed = ViewBindings.findChildViewById(rootView, id);
      if (tvUserParamHandphoneRed == null) {
        break missingId;
      }

      id = R.id.view_pager_status;
      CustomViewPager viewPagerStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStatus == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view. The cast still throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityFormSurveyBinding((RelativeLayout) rootView, bootBtnKerja, bootBtnKuliah,
          bootBtnLainnya, btnGroupJobs, btnNextSurvey, cbIsMe, clUserParamLogin, etSurveyName,
          etUserParamHandphone, flTouchInterceptor, rbDataGenderPria, rbDataGenderWanita,
          rgDataGender, rlBigLoadingSurvey, tilDataNamaLengkap, tilUserParamHandphone,
          toolbarOrange, tvDateValueLahir, tvEditTgglLahir, tvTitleSurveyDate, tvTitleSurveyGender,
          tvTitleSurveyName, tvTitleSurveyPekerjaan, tvUserParamHandphone, tvUserParamHandphoneNote,
          tvUserParamHandphoneRed, viewPagerStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // the check box lookup failed, the message reads "Missing required view with ID:
    // com.weldelin.dabang:id/cb_is_me". The variable shares the label's name, but labels and
    // variables live in separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial binding, means callers never get an object
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
