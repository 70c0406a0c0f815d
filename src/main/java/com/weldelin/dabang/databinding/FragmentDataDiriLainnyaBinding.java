/*
 * Binds the fragment_data_diri_lainnya layout, a LinearLayout root holding one EditText and one
 * TextInputLayout, to typed final fields. inflate builds the tree and passes it to bind. bind
 * requires both children and throws a NullPointerException naming the first missing id.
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
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentDataDiriLainnyaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSurveyName;

  @NonNull
  public final TextInputLayout tilDataLainnya;

  public FragmentDataDiriLainnyaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSurveyName, @NonNull TextInputLayout tilDataLainnya) {
    this.rootView = rootView;
    this.etSurveyName = etSurveyName;
    this.tilDataLainnya = tilDataLainnya;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDiriLainnyaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDiriLainnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_diri_lainnya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDiriLainnyaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order is et_survey_name, then til_data_lainnya. If both are absent, only
    // et_survey_name is reported, because the first null breaks out of the block.
    missingId: {
      id = R.id.et_survey_name;
      EditText etSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (etSurveyName == null) {
        break missingId;
      }

      id = R.id.til_data_lainnya;
      TextInputLayout tilDataLainnya = ViewBindings.findChildViewById(rootView, id);
      if (tilDataLainnya == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so it must be a LinearLayout.
      return new FragmentDataDiriLainnyaBinding((LinearLayout) rootView, etSurveyName,
          tilDataLainnya);
    }
    // id is the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
