/*
 * Binds the survey_data_confirmation_modal layout, exposing a ButtonGroupCV, a content
 * LinearLayout, a divider view and a TextViewCV title from the app's own UI component classes.
 * inflate creates the tree from R.layout.survey_data_confirmation_modal and forwards the root to
 * bind. bind finds each of the four children by id in turn and returns the binding only when all
 * are present. Otherwise it throws with the resource name of the first one absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * SurveyDataConfirmationModalBinding is a view binding class created for
 *   `survey_data_confirmation_modal.xml` layout resource file.
 */
public final class SurveyDataConfirmationModalBinding implements ViewBinding {
  /**
   * Root LinearLayout and the value of getRoot. contentView is a separate child found by id, not
   * this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ButtonGroupCV confirmationButtonCv;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextViewCV titleConfirmationTextView;

  /**
   * Stores the arguments as given. bind supplies them in this exact order, so both sites must
   * change together.
   */
  public SurveyDataConfirmationModalBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonGroupCV confirmationButtonCv, @NonNull LinearLayout contentView,
      @NonNull View lineView, @NonNull TextViewCV titleConfirmationTextView) {
    this.rootView = rootView;
    this.confirmationButtonCv = confirmationButtonCv;
    this.contentView = contentView;
    this.lineView = lineView;
    this.titleConfirmationTextView = titleConfirmationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyDataConfirmationModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build LayoutParams during inflation. The root is added to parent only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SurveyDataConfirmationModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_data_confirmation_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a failed lookup leaves its own id behind. The root is cast to
   * LinearLayout only in the final constructor call, so a wrong root type shows up only after all
   * four children were found.
   */
  @NonNull
  public static SurveyDataConfirmationModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmationButtonCv;
      ButtonGroupCV confirmationButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonCv == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.titleConfirmationTextView;
      TextViewCV titleConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmationTextView == null) {
        break missingId;
      }

      return new SurveyDataConfirmationModalBinding((LinearLayout) rootView, confirmationButtonCv,
          contentView, lineView, titleConfirmationTextView);
    }
    // Example: if titleConfirmationTextView is absent, the first three lookups succeed and id ends
    // as R.id.titleConfirmationTextView. That resource name then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
