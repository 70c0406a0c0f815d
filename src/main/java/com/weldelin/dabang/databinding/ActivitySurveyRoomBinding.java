/*
 * Binds the activity_survey_room layout to fifteen typed view fields. inflate builds the tree and
 * hands its root to bind, which finds fourteen required descendants by id and passes them,
 * together with the root, to the constructor. If any id has no view, bind throws a
 * NullPointerException naming that id, and no binding is created. Layout ids use snake_case while
 * the fields use camelCase, so boot_et_lama_tinggal becomes bootEtLamaTinggal.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

/**
 * Instances hold final references only, so they reflect the tree as it was bound; a view that is
 * later replaced in the hierarchy is not picked up.
 */
public final class ActivitySurveyRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final LinearLayout llFbGetDate;
  @NonNull
  public final TextView tvSurveyTitle;
  @NonNull
  public final TextView tvSurveyLamaTinggal;
  @NonNull
  public final TextView tvSurveyTitleTandai;
  @NonNull
  public final AppCompatButton btnGetDate;
  @NonNull
  public final TextView tvTimeValueSurvey;
  @NonNull
  public final AppCompatButton btnSendSurvey;
  @NonNull
  public final Spinner spRentDetailTime;
  @NonNull
  public final AppCompatCheckBox cbNote2;
  @NonNull
  public final AppCompatCheckBox cbNote1;
  @NonNull
  public final EditText bootEtLamaTinggal;
  @NonNull
  public final TextView tvDateValueSurvey;
  @NonNull
  public final LinearLayout llDateTimeSurvey;
  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment with no checks; the argument order follows the layout ids
   * alphabetically, not the field declaration order above.
   */
  public ActivitySurveyRoomBinding(@NonNull LinearLayout rootView,
      @NonNull EditText bootEtLamaTinggal, @NonNull AppCompatButton btnGetDate,
      @NonNull AppCompatButton btnSendSurvey, @NonNull AppCompatCheckBox cbNote1,
      @NonNull AppCompatCheckBox cbNote2, @NonNull LinearLayout llDateTimeSurvey,
      @NonNull LinearLayout llFbGetDate, @NonNull Spinner spRentDetailTime,
      @NonNull TextView tvDateValueSurvey, @NonNull TextView tvSurveyLamaTinggal,
      @NonNull TextView tvSurveyTitle, @NonNull TextView tvSurveyTitleTandai,
      @NonNull TextView tvTimeValueSurvey, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bootEtLamaTinggal = bootEtLamaTinggal;
    this.btnGetDate = btnGetDate;
    this.btnSendSurvey = btnSendSurvey;
    this.cbNote1 = cbNote1;
    this.cbNote2 = cbNote2;
    this.llDateTimeSurvey = llDateTimeSurvey;
    this.llFbGetDate = llFbGetDate;
    this.spRentDetailTime = spRentDetailTime;
    this.tvDateValueSurvey = tvDateValueSurvey;
    this.tvSurveyLamaTinggal = tvSurveyLamaTinggal;
    this.tvSurveyTitle = tvSurveyTitle;
    this.tvSurveyTitleTandai = tvSurveyTitleTandai;
    this.tvTimeValueSurvey = tvTimeValueSurvey;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as a LinearLayout, so no cast is needed to use it as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout attributes get no parent to resolve
   * against; the three-argument form supplies one.
   */
  @NonNull
  public static ActivitySurveyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root, which bind requires;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_survey_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so rootView must be this layout's root LinearLayout; the final
   * cast to LinearLayout throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivitySurveyRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup; the order here decides which id is reported when several are missing,
      // for example with both btn_send_survey and tv_title absent the message names
      // btn_send_survey.
      id = R.id.boot_et_lama_tinggal;
      EditText bootEtLamaTinggal = ViewBindings.findChildViewById(rootView, id);
      if (bootEtLamaTinggal == null) {
        break missingId;
      }

      id = R.id.btn_get_date;
      AppCompatButton btnGetDate = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDate == null) {
        break missingId;
      }

      id = R.id.btn_send_survey;
      AppCompatButton btnSendSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSurvey == null) {
        break missingId;
      }

      id = R.id.cb_note_1;
      AppCompatCheckBox cbNote1 = ViewBindings.findChildViewById(rootView, id);
      if (cbNote1 == null) {
        break missingId;
      }

      id = R.id.cb_note_2;
      AppCompatCheckBox cbNote2 = ViewBindings.findChildViewById(rootView, id);
      if (cbNote2 == null) {
        break missingId;
      }

      id = R.id.ll_date_time_survey;
      LinearLayout llDateTimeSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llDateTimeSurvey == null) {
        break missingId;
      }

      id = R.id.ll_fb_get_date;
      LinearLayout llFbGetDate = ViewBindings.findChildViewById(rootView, id);
      if (llFbGetDate == null) {
        break missingId;
      }

      id = R.id.sp_rent_detail_time;
      // Typed as Spinner because the assignment infers the generic return type of
      // findChildViewById; a view of another class under this id would fail with a
      // ClassCastException here rather than later, when it is used.
      Spinner spRentDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (spRentDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_date_value_survey;
      TextView tvDateValueSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValueSurvey == null) {
        break missingId;
      }

      id = R.id.tv_survey_lama_tinggal;
      TextView tvSurveyLamaTinggal = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyLamaTinggal == null) {
        break missingId;
      }

      id = R.id.tv_survey_title;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      id = R.id.tv_survey_title_tandai;
      TextView tvSurveyTitleTandai = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitleTandai == null) {
        break missingId;
      }

      id = R.id.tv_time_value_survey;
      TextView tvTimeValueSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValueSurvey == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is passed first, cast to
      // LinearLayout.
      return new ActivitySurveyRoomBinding((LinearLayout) rootView, bootEtLamaTinggal, btnGetDate,
          btnSendSurvey, cbNote1, cbNote2, llDateTimeSurvey, llFbGetDate, spRentDetailTime,
          tvDateValueSurvey, tvSurveyLamaTinggal, tvSurveyTitle, tvSurveyTitleTandai,
          tvTimeValueSurvey, tvTitle);
    }
    // id still holds the lookup that failed, so its resource name identifies exactly which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
