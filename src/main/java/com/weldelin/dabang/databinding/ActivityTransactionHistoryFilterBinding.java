/*
 * Binds the views of the activity_transaction_history_filter layout to typed final fields, so
 * callers reach each control directly. Both inflate overloads end in bind, which can also be
 * called on an already inflated root. bind looks up the required children by id in field order and
 * breaks at the first absent one, which makes it throw an exception naming that id. If every
 * lookup succeeds, it passes all views to the constructor. The object keeps only these view
 * references and exposes the top view through getRoot.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.weldelin.dabang.views.ChipView;

/**
 * The constructor performs no checks. Only bind ensures that each field refers to a real view of
 * the declared class.
 */
public final class ActivityTransactionHistoryFilterBinding implements ViewBinding {
  /**
   * Same object as historyContainerView, since bind passes the cast root for both; this is what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final AppCompatCheckBox dailyCheckBox;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final LinearLayout endDateView;

  @NonNull
  public final ChipView femaleView;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final RadioGroup genderRadioGroup;

  /**
   * The root itself rather than a looked-up child, so it and rootView always refer to the one top
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout historyContainerView;

  @NonNull
  public final ToolbarView historyToolbarView;

  @NonNull
  public final LinearLayout kostTypeView;

  @NonNull
  public final ChipView maleView;

  @NonNull
  public final ChipView mixedView;

  @NonNull
  public final AppCompatCheckBox monthlyCheckBox;

  @NonNull
  public final AppCompatCheckBox quarterAnnuallyCheckBox;

  @NonNull
  public final LinearLayout rangeTimeView;

  @NonNull
  public final LinearLayout rentTypeView;

  @NonNull
  public final AppCompatCheckBox semiAnnuallyCheckBox;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final LinearLayout startDateView;

  @NonNull
  public final AppCompatCheckBox weeklyCheckBox;

  @NonNull
  public final AppCompatCheckBox yearlyCheckBox;

  /**
   * Copies each argument into the field of the same name. bind supplies rootView and
   * historyContainerView as the same object.
   */
  public ActivityTransactionHistoryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull AppCompatCheckBox dailyCheckBox,
      @NonNull TextView endDateTextView, @NonNull LinearLayout endDateView,
      @NonNull ChipView femaleView, @NonNull AppCompatButton filterButton,
      @NonNull RadioGroup genderRadioGroup, @NonNull ConstraintLayout historyContainerView,
      @NonNull ToolbarView historyToolbarView, @NonNull LinearLayout kostTypeView,
      @NonNull ChipView maleView, @NonNull ChipView mixedView,
      @NonNull AppCompatCheckBox monthlyCheckBox, @NonNull AppCompatCheckBox quarterAnnuallyCheckBox,
      @NonNull LinearLayout rangeTimeView, @NonNull LinearLayout rentTypeView,
      @NonNull AppCompatCheckBox semiAnnuallyCheckBox, @NonNull TextView startDateTextView,
      @NonNull LinearLayout startDateView, @NonNull AppCompatCheckBox weeklyCheckBox,
      @NonNull AppCompatCheckBox yearlyCheckBox) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dailyCheckBox = dailyCheckBox;
    this.endDateTextView = endDateTextView;
    this.endDateView = endDateView;
    this.femaleView = femaleView;
    this.filterButton = filterButton;
    this.genderRadioGroup = genderRadioGroup;
    this.historyContainerView = historyContainerView;
    this.historyToolbarView = historyToolbarView;
    this.kostTypeView = kostTypeView;
    this.maleView = maleView;
    this.mixedView = mixedView;
    this.monthlyCheckBox = monthlyCheckBox;
    this.quarterAnnuallyCheckBox = quarterAnnuallyCheckBox;
    this.rangeTimeView = rangeTimeView;
    this.rentTypeView = rentTypeView;
    this.semiAnnuallyCheckBox = semiAnnuallyCheckBox;
    this.startDateTextView = startDateTextView;
    this.startDateView = startDateView;
    this.weeklyCheckBox = weeklyCheckBox;
    this.yearlyCheckBox = yearlyCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top element, through which the whole inflated tree is attached or
    // shown.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it returns the layout's own root while still building layout
    // params from parent. Attachment, when requested, is done explicitly by addView.
    View root = inflater.inflate(R.layout.activity_transaction_history_filter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryFilterBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the first missing view for the
    // exception message.
    int id;
    // Any null lookup breaks out of this labeled block past the return, straight to the throw, so
    // the constructor only runs when all 20 lookups succeed.
    missingId: {
      // Lookup order follows field order. If contentView and yearlyCheckBox were both missing, the
      // break would happen here and only contentView's id would be reported.
      id = R.id.contentView;
      // Searches the root's descendants, not the root. The result is cast to the declared type, so
      // a view that has this id but is of another class raises ClassCastException instead of being
      // reported as missing.
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dailyCheckBox;
      AppCompatCheckBox dailyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckBox == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.endDateView;
      LinearLayout endDateView = ViewBindings.findChildViewById(rootView, id);
      if (endDateView == null) {
        break missingId;
      }

      id = R.id.femaleView;
      // The three ChipView lookups and genderRadioGroup are each resolved from the root on their
      // own, so none of them depends on how the others are nested in the layout.
      ChipView femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.filterButton;
      AppCompatButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.genderRadioGroup;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never matches the root. A top
      // element that is not a ConstraintLayout throws ClassCastException here, before the later
      // lookups.
      ConstraintLayout historyContainerView = (ConstraintLayout) rootView;

      id = R.id.historyToolbarView;
      ToolbarView historyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbarView == null) {
        break missingId;
      }

      id = R.id.kostTypeView;
      LinearLayout kostTypeView = ViewBindings.findChildViewById(rootView, id);
      if (kostTypeView == null) {
        break missingId;
      }

      id = R.id.maleView;
      ChipView maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.mixedView;
      ChipView mixedView = ViewBindings.findChildViewById(rootView, id);
      if (mixedView == null) {
        break missingId;
      }

      id = R.id.monthlyCheckBox;
      AppCompatCheckBox monthlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheckBox == null) {
        break missingId;
      }

      id = R.id.quarterAnnuallyCheckBox;
      AppCompatCheckBox quarterAnnuallyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (quarterAnnuallyCheckBox == null) {
        break missingId;
      }

      id = R.id.rangeTimeView;
      LinearLayout rangeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (rangeTimeView == null) {
        break missingId;
      }

      id = R.id.rentTypeView;
      LinearLayout rentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeView == null) {
        break missingId;
      }

      id = R.id.semiAnnuallyCheckBox;
      AppCompatCheckBox semiAnnuallyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (semiAnnuallyCheckBox == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.startDateView;
      LinearLayout startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.weeklyCheckBox;
      AppCompatCheckBox weeklyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCheckBox == null) {
        break missingId;
      }

      id = R.id.yearlyCheckBox;
      // Final lookup; passing this check means every required control, including all six rent
      // period checkboxes, is present.
      AppCompatCheckBox yearlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCheckBox == null) {
        break missingId;
      }

      // rootView gets the same cast root again, so it and historyContainerView are one object.
      return new ActivityTransactionHistoryFilterBinding((ConstraintLayout) rootView, contentView,
          dailyCheckBox, endDateTextView, endDateView, femaleView, filterButton, genderRadioGroup,
          historyContainerView, historyToolbarView, kostTypeView, maleView, mixedView, monthlyCheckBox,
          quarterAnnuallyCheckBox, rangeTimeView, rentTypeView, semiAnnuallyCheckBox, startDateTextView,
          startDateView, weeklyCheckBox, yearlyCheckBox);
    }
    // Only reachable by a break; getResourceName converts the numeric id into its resource name,
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException and not caught by either inflate overload, so it reaches
    // whoever inflated or bound the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
