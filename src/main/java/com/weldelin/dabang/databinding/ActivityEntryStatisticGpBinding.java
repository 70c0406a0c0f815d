/*
 * Exposes the six required child views of the activity_entry_statistic_gp layout through final
 * fields, with a ConstraintLayout root. The inflate overloads create the layout from its resource
 * and finish in bind, which also accepts a root inflated elsewhere. bind resolves each id in turn
 * and builds the instance only once all are found. Otherwise it throws NullPointerException naming
 * the first absent view, so the fields are never null on a returned binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.image.IllustrationCV;

public final class ActivityEntryStatisticGpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers can use only base View methods on it without a cast.
   */
  @NonNull
  public final View buttonView;

  @NonNull
  public final TextView descEntryReviewTextView;

  @NonNull
  public final IllustrationCV illustrationCV;

  @NonNull
  public final TextView nameSurveyTextView;

  @NonNull
  public final ButtonCV nextGPStatisticButton;

  /**
   * The field name is written exactly as the id periodGPTextVIew used in bind.
   */
  @NonNull
  public final TextView periodGPTextVIew;

  public ActivityEntryStatisticGpBinding(@NonNull ConstraintLayout rootView,
      @NonNull View buttonView, @NonNull TextView descEntryReviewTextView,
      @NonNull IllustrationCV illustrationCV, @NonNull TextView nameSurveyTextView,
      @NonNull ButtonCV nextGPStatisticButton, @NonNull TextView periodGPTextVIew) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.descEntryReviewTextView = descEntryReviewTextView;
    this.illustrationCV = illustrationCV;
    this.nameSurveyTextView = nameSurveyTextView;
    this.nextGPStatisticButton = nextGPStatisticButton;
    this.periodGPTextVIew = periodGPTextVIew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryStatisticGpBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryStatisticGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's own root. attachToParent
    // then controls a manual addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_entry_statistic_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryStatisticGpBinding bind(@NonNull View rootView) {
    int id;
    // The assignment to id comes before each search, so a break exits with id naming the first
    // view not found, following the order below.
    missingId: {
      id = R.id.buttonView;
      View buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.descEntryReviewTextView;
      TextView descEntryReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (descEntryReviewTextView == null) {
        break missingId;
      }

      id = R.id.illustrationCV;
      IllustrationCV illustrationCV = ViewBindings.findChildViewById(rootView, id);
      if (illustrationCV == null) {
        break missingId;
      }

      id = R.id.nameSurveyTextView;
      TextView nameSurveyTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameSurveyTextView == null) {
        break missingId;
      }

      id = R.id.nextGPStatisticButton;
      ButtonCV nextGPStatisticButton = ViewBindings.findChildViewById(rootView, id);
      if (nextGPStatisticButton == null) {
        break missingId;
      }

      id = R.id.periodGPTextVIew;
      TextView periodGPTextVIew = ViewBindings.findChildViewById(rootView, id);
      if (periodGPTextVIew == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityEntryStatisticGpBinding((ConstraintLayout) rootView, buttonView,
          descEntryReviewTextView, illustrationCV, nameSurveyTextView, nextGPStatisticButton,
          periodGPTextVIew);
    }
    // For example, if only periodGPTextVIew is missing, the first five lookups succeed and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
