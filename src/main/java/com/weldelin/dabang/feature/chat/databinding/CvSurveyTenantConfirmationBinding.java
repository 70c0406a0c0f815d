/*
 * Holds typed references to the nineteen child views of the survey tenant confirmation layout, so
 * callers reach them without their own ID lookups. inflate adds the layout's views straight into
 * the caller's parent and then passes that parent to bind, so the parent itself becomes the
 * binding's root. bind searches beneath the given root for each child ID in a fixed order. It
 * builds the binding only when every lookup succeeds, and otherwise throws naming the first absent
 * ID. All fields are final and set once in the constructor, so a binding never points at a
 * different view later.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class CvSurveyTenantConfirmationBinding implements ViewBinding {
  /**
   * Declared as a plain View rather than a layout class because, through inflate, this is the
   * caller's parent, whose type this class does not fix.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV chatQuotaInfoButton;

  @NonNull
  public final AppCompatImageView colon1ImageView;

  @NonNull
  public final AppCompatImageView colon2ImageView;

  @NonNull
  public final RelativeLayout countDownSurveyView;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final BasicIconCV rightIcon;

  @NonNull
  public final TextView stripLabelTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final AppCompatTextView surveyConfirmationTimeTextView;

  /**
   * The day, hour, minute and second readouts each pair a text view with its own FrameLayout
   * container, and bind requires both halves of every pair.
   */
  @NonNull
  public final AppCompatTextView timerDayTextView;

  @NonNull
  public final FrameLayout timerDayView;

  @NonNull
  public final AppCompatTextView timerHourTextView;

  @NonNull
  public final FrameLayout timerHourView;

  @NonNull
  public final AppCompatTextView timerMinuteTextView;

  @NonNull
  public final FrameLayout timerMinuteView;

  @NonNull
  public final AppCompatTextView timerSecondTextView;

  @NonNull
  public final FrameLayout timerSecondView;

  @NonNull
  public final RelativeLayout timerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stores the references exactly as given, with no checks; only bind guarantees that each one was
   * actually found under rootView.
   */
  public CvSurveyTenantConfirmationBinding(@NonNull View rootView,
      @NonNull ButtonCV chatQuotaInfoButton, @NonNull AppCompatImageView colon1ImageView,
      @NonNull AppCompatImageView colon2ImageView, @NonNull RelativeLayout countDownSurveyView,
      @NonNull DividerCV divider, @NonNull BasicIconCV rightIcon,
      @NonNull TextView stripLabelTextView, @NonNull TextView subTitleTextView,
      @NonNull AppCompatTextView surveyConfirmationTimeTextView,
      @NonNull AppCompatTextView timerDayTextView, @NonNull FrameLayout timerDayView,
      @NonNull AppCompatTextView timerHourTextView, @NonNull FrameLayout timerHourView,
      @NonNull AppCompatTextView timerMinuteTextView, @NonNull FrameLayout timerMinuteView,
      @NonNull AppCompatTextView timerSecondTextView, @NonNull FrameLayout timerSecondView,
      @NonNull RelativeLayout timerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chatQuotaInfoButton = chatQuotaInfoButton;
    this.colon1ImageView = colon1ImageView;
    this.colon2ImageView = colon2ImageView;
    this.countDownSurveyView = countDownSurveyView;
    this.divider = divider;
    this.rightIcon = rightIcon;
    this.stripLabelTextView = stripLabelTextView;
    this.subTitleTextView = subTitleTextView;
    this.surveyConfirmationTimeTextView = surveyConfirmationTimeTextView;
    this.timerDayTextView = timerDayTextView;
    this.timerDayView = timerDayView;
    this.timerHourTextView = timerHourTextView;
    this.timerHourView = timerHourView;
    this.timerMinuteTextView = timerMinuteTextView;
    this.timerMinuteView = timerMinuteView;
    this.timerSecondTextView = timerSecondTextView;
    this.timerSecondView = timerSecondView;
    this.timerView = timerView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the object that was passed to bind, which after inflate is the caller's parent
   * container rather than a view created by the inflater.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no variant that leaves the views detached: the layout's views always end up inside
   * parent, so parent must be a container that accepts them.
   */
  @NonNull
  public static CvSurveyTenantConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check fails fast with the
    // message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate call attaches the new views to parent when parent is non-null,
    // which is why the lookups then run against parent and the call's return value is ignored.
    inflater.inflate(R.layout.cv_survey_tenant_confirmation, parent);
    return bind(parent);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as every ID below exists beneath rootView.
   */
  @NonNull
  public static CvSurveyTenantConfirmationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below with id still holding the ID that failed; reaching the return means all nineteen
    // lookups succeeded.
    missingId: {
      id = R.id.chatQuotaInfoButton;
      // findChildViewById yields null when the ID is not found beneath rootView; the result is
      // cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      ButtonCV chatQuotaInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (chatQuotaInfoButton == null) {
        break missingId;
      }

      id = R.id.colon1ImageView;
      AppCompatImageView colon1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (colon1ImageView == null) {
        break missingId;
      }

      id = R.id.colon2ImageView;
      AppCompatImageView colon2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (colon2ImageView == null) {
        break missingId;
      }

      id = R.id.countDownSurveyView;
      RelativeLayout countDownSurveyView = ViewBindings.findChildViewById(rootView, id);
      if (countDownSurveyView == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      BasicIconCV rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.stripLabelTextView;
      TextView stripLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stripLabelTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.surveyConfirmationTimeTextView;
      AppCompatTextView surveyConfirmationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (surveyConfirmationTimeTextView == null) {
        break missingId;
      }

      id = R.id.timerDayTextView;
      AppCompatTextView timerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerDayTextView == null) {
        break missingId;
      }

      id = R.id.timerDayView;
      FrameLayout timerDayView = ViewBindings.findChildViewById(rootView, id);
      if (timerDayView == null) {
        break missingId;
      }

      id = R.id.timerHourTextView;
      AppCompatTextView timerHourTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerHourTextView == null) {
        break missingId;
      }

      id = R.id.timerHourView;
      FrameLayout timerHourView = ViewBindings.findChildViewById(rootView, id);
      if (timerHourView == null) {
        break missingId;
      }

      id = R.id.timerMinuteTextView;
      AppCompatTextView timerMinuteTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteTextView == null) {
        break missingId;
      }

      id = R.id.timerMinuteView;
      FrameLayout timerMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (timerMinuteView == null) {
        break missingId;
      }

      id = R.id.timerSecondTextView;
      AppCompatTextView timerSecondTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerSecondTextView == null) {
        break missingId;
      }

      id = R.id.timerSecondView;
      FrameLayout timerSecondView = ViewBindings.findChildViewById(rootView, id);
      if (timerSecondView == null) {
        break missingId;
      }

      id = R.id.timerView;
      RelativeLayout timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, and several neighbours share a
      // type, such as the four FrameLayout timer containers, so a swap would still compile and
      // silently mislabel views.
      return new CvSurveyTenantConfirmationBinding(rootView, chatQuotaInfoButton, colon1ImageView,
          colon2ImageView, countDownSurveyView, divider, rightIcon, stripLabelTextView,
          subTitleTextView, surveyConfirmationTimeTextView, timerDayTextView, timerDayView,
          timerHourTextView, timerHourView, timerMinuteTextView, timerMinuteView,
          timerSecondTextView, timerSecondView, timerView, titleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing title is
    // reported as an entry named titleTextView rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
