/*
 * Holds typed references to the views of the fragment_data_diri_kuliah layout under a LinearLayout
 * root: three EditText inputs, the three TextInputLayout wrappers around them, and three
 * AutoResizeTextView titles. Both inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up every required child by id and either constructs the binding or
 * throws, naming the first id that has no view. After construction the instance only holds the
 * views it was given, in final fields set once.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.AutoResizeTextView;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDataDiriKuliahBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout. bind casts the view it receives to LinearLayout, so
   * this is the same object that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSurveyJurusan;

  @NonNull
  public final EditText etSurveySemester;

  @NonNull
  public final EditText etSurveyUniversitas;

  @NonNull
  public final TextInputLayout tilDataJurusan;

  @NonNull
  public final TextInputLayout tilDataSemester;

  @NonNull
  public final TextInputLayout tilDataUniversitas;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyJurusan;

  @NonNull
  public final AutoResizeTextView tvTitleSurveySemester;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyUniversitas;

  /**
   * Stores the given views without checking them. bind is the path that guarantees each one is
   * non-null before calling this.
   */
  public FragmentDataDiriKuliahBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSurveyJurusan, @NonNull EditText etSurveySemester,
      @NonNull EditText etSurveyUniversitas, @NonNull TextInputLayout tilDataJurusan,
      @NonNull TextInputLayout tilDataSemester, @NonNull TextInputLayout tilDataUniversitas,
      @NonNull AutoResizeTextView tvTitleSurveyJurusan,
      @NonNull AutoResizeTextView tvTitleSurveySemester,
      @NonNull AutoResizeTextView tvTitleSurveyUniversitas) {
    this.rootView = rootView;
    this.etSurveyJurusan = etSurveyJurusan;
    this.etSurveySemester = etSurveySemester;
    this.etSurveyUniversitas = etSurveyUniversitas;
    this.tilDataJurusan = tilDataJurusan;
    this.tilDataSemester = tilDataSemester;
    this.tilDataUniversitas = tilDataUniversitas;
    this.tvTitleSurveyJurusan = tvTitleSurveyJurusan;
    this.tvTitleSurveySemester = tvTitleSurveySemester;
    this.tvTitleSurveyUniversitas = tvTitleSurveyUniversitas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDiriKuliahBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDiriKuliahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent while leaving attachment to the step below. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_data_diri_kuliah, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws even though root may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDataDiriKuliahBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and lets control fall to
    // the throw below. The lookups run in field order and stop at the first absent view, so at
    // most one id is reported per call.
    missingId: {
      id = R.id.et_survey_jurusan;
      EditText etSurveyJurusan = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyJurusan == null) {
        break missingId;
      }

      id = R.id.et_survey_semester;
      EditText etSurveySemester = ViewBindings.findChildViewById(rootView, id);
      if (etSurveySemester == null) {
        break missingId;
      }

      id = R.id.et_survey_universitas;
      EditText etSurveyUniversitas = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyUniversitas == null) {
        break missingId;
      }

      id = R.id.til_data_jurusan;
      TextInputLayout tilDataJurusan = ViewBindings.findChildViewById(rootView, id);
      if (tilDataJurusan == null) {
        break missingId;
      }

      id = R.id.til_data_semester;
      TextInputLayout tilDataSemester = ViewBindings.findChildViewById(rootView, id);
      if (tilDataSemester == null) {
        break missingId;
      }

      id = R.id.til_data_universitas;
      TextInputLayout tilDataUniversitas = ViewBindings.findChildViewById(rootView, id);
      if (tilDataUniversitas == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_jurusan;
      AutoResizeTextView tvTitleSurveyJurusan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyJurusan == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_semester;
      AutoResizeTextView tvTitleSurveySemester = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveySemester == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_universitas;
      AutoResizeTextView tvTitleSurveyUniversitas = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyUniversitas == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast requires the layout's root to be
      // a LinearLayout, or it throws ClassCastException.
      return new FragmentDataDiriKuliahBinding((LinearLayout) rootView, etSurveyJurusan,
          etSurveySemester, etSurveyUniversitas, tilDataJurusan, tilDataSemester,
          tilDataUniversitas, tvTitleSurveyJurusan, tvTitleSurveySemester,
          tvTitleSurveyUniversitas);
    }
    // id still holds the last id tried, which is the one that failed. For example, if
    // et_survey_jurusan is found but et_survey_semester is not, id was reassigned to
    // R.id.et_survey_semester before the null check, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
