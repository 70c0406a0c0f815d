/*
 * Binds the fragment_data_diri_kerja layout, whose root LinearLayout holds two EditText fields,
 * their two TextInputLayout wrappers and two AutoResizeTextView titles. Callers inflate a new tree
 * or pass an existing root to bind. bind checks that all six children exist, in a fixed order,
 * before building the immutable holder, and fails on the first absent one.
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

public final class FragmentDataDiriKerjaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind takes it by casting the root instead of a child lookup.
   */
  @NonNull
  public final LinearLayout dataDiriKerja;

  @NonNull
  public final EditText etSurveyNamaKantor;

  @NonNull
  public final EditText etSurveyPosisi;

  @NonNull
  public final TextInputLayout tilDataNamaKantor;

  @NonNull
  public final TextInputLayout tilDataPosisi;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyNamaKantor;

  @NonNull
  public final AutoResizeTextView tvTitleSurveyPosisi;

  public FragmentDataDiriKerjaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataDiriKerja, @NonNull EditText etSurveyNamaKantor,
      @NonNull EditText etSurveyPosisi, @NonNull TextInputLayout tilDataNamaKantor,
      @NonNull TextInputLayout tilDataPosisi,
      @NonNull AutoResizeTextView tvTitleSurveyNamaKantor,
      @NonNull AutoResizeTextView tvTitleSurveyPosisi) {
    this.rootView = rootView;
    this.dataDiriKerja = dataDiriKerja;
    this.etSurveyNamaKantor = etSurveyNamaKantor;
    this.etSurveyPosisi = etSurveyPosisi;
    this.tilDataNamaKantor = tilDataNamaKantor;
    this.tilDataPosisi = tilDataPosisi;
    this.tvTitleSurveyNamaKantor = tvTitleSurveyNamaKantor;
    this.tvTitleSurveyPosisi = tvTitleSurveyPosisi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDiriKerjaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no container layout parameters, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDiriKerjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching is done separately so
    // bind receives the layout root. attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_diri_kerja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDiriKerjaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not a LinearLayout, before any child is
      // searched.
      LinearLayout dataDiriKerja = (LinearLayout) rootView;

      id = R.id.et_survey_nama_kantor;
      EditText etSurveyNamaKantor = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyNamaKantor == null) {
        break missingId;
      }

      id = R.id.et_survey_posisi;
      EditText etSurveyPosisi = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyPosisi == null) {
        break missingId;
      }

      // Each wrapper is found by its own ID, apart from the EditText already found, so every one
      // of the six must carry its ID for bind to succeed.
      id = R.id.til_data_nama_kantor;
      TextInputLayout tilDataNamaKantor = ViewBindings.findChildViewById(rootView, id);
      if (tilDataNamaKantor == null) {
        break missingId;
      }

      id = R.id.til_data_posisi;
      TextInputLayout tilDataPosisi = ViewBindings.findChildViewById(rootView, id);
      if (tilDataPosisi == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_nama_kantor;
      AutoResizeTextView tvTitleSurveyNamaKantor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyNamaKantor == null) {
        break missingId;
      }

      id = R.id.tv_title_survey_posisi;
      AutoResizeTextView tvTitleSurveyPosisi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurveyPosisi == null) {
        break missingId;
      }

      return new FragmentDataDiriKerjaBinding((LinearLayout) rootView, dataDiriKerja,
          etSurveyNamaKantor, etSurveyPosisi, tilDataNamaKantor, tilDataPosisi,
          tvTitleSurveyNamaKantor, tvTitleSurveyPosisi);
    }
    // Only reachable by a break, so id names the failed lookup. If til_data_posisi is absent, both
    // EditTexts and the first wrapper were found, and neither title is searched before the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
