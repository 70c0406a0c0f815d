/*
 * Binds the tenant survey confirmation modal, a LinearLayout with title and subtitle texts, date
 * and time list rows, a divider line, a time section container and an action button group. The
 * inflate methods create the layout and pass its root to bind. bind resolves all seven children by
 * ID in a fixed order and throws on the first missing one. The resulting fields give callers typed
 * access, using the component library's custom view types, without further lookups.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class SurveyTenantConfirmationModalBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  @NonNull
  public final ButtonGroupCV actionButtonGroup;

  @NonNull
  public final ListItemTwoRowCV dateItemView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextViewCV subtitleConfirmationTextView;

  @NonNull
  public final ListItemTwoRowCV timeItemView;

  @NonNull
  public final LinearLayout timeSurveyView;

  @NonNull
  public final TextViewCV titleConfirmationTextView;

  /**
   * Stores the references without checking them; getting an instance through bind or inflate is
   * what guarantees that every field is non-null.
   */
  public SurveyTenantConfirmationModalBinding(LinearLayout rootLayout, ButtonGroupCV actionButtonGroup,
      ListItemTwoRowCV dateItemView, View lineView, TextViewCV subtitleConfirmationTextView,
      ListItemTwoRowCV timeItemView, LinearLayout timeSurveyView,
      TextViewCV titleConfirmationTextView) {
    this.rootLayout = rootLayout;
    this.actionButtonGroup = actionButtonGroup;
    this.dateItemView = dateItemView;
    this.lineView = lineView;
    this.subtitleConfirmationTextView = subtitleConfirmationTextView;
    this.timeItemView = timeItemView;
    this.timeSurveyView = timeSurveyView;
    this.titleConfirmationTextView = titleConfirmationTextView;
  }

  @NonNull
  public static SurveyTenantConfirmationModalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a lookup fails, the code after the labelled block
    // reports exactly that view's resource name.
    int id;
    missingId: {
      id = R.id.actionButtonGroup;
      ButtonGroupCV actionButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonGroup == null) {
        break missingId;
      }

      id = R.id.dateItemView;
      ListItemTwoRowCV dateItemView = ViewBindings.findChildViewById(rootView, id);
      if (dateItemView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Typed as a plain View, so any widget carrying this ID in the layout satisfies the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.subtitleConfirmationTextView;
      TextViewCV subtitleConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleConfirmationTextView == null) {
        break missingId;
      }

      id = R.id.timeItemView;
      ListItemTwoRowCV timeItemView = ViewBindings.findChildViewById(rootView, id);
      if (timeItemView == null) {
        break missingId;
      }

      id = R.id.timeSurveyView;
      // The lookup's target type is taken from the variable, so a view with this ID that is not a
      // LinearLayout raises ClassCastException here rather than the missing-view error.
      LinearLayout timeSurveyView = ViewBindings.findChildViewById(rootView, id);
      if (timeSurveyView == null) {
        break missingId;
      }

      id = R.id.titleConfirmationTextView;
      TextViewCV titleConfirmationTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmationTextView == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded; the root must itself be a LinearLayout
      // for the cast to pass.
      return new SurveyTenantConfirmationModalBinding((LinearLayout) rootView, actionButtonGroup,
          dateItemView, lineView, subtitleConfirmationTextView, timeItemView, timeSurveyView,
          titleConfirmationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SurveyTenantConfirmationModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTenantConfirmationModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout parameters; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.survey_tenant_confirmation_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
