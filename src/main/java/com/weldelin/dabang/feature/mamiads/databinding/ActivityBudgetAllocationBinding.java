/*
 * Holds typed, final references to the views of the budget allocation screen: the radio group with
 * its two buttons, the amount input and its surrounding layout, the item header, two barriers, a
 * loading view, a save button and a scroll container. The inflate methods build the layout and
 * hand the root to bind, which looks up every child by id in a fixed order and returns a binding
 * only when all of them are present. Callers read views through the public fields and reach the
 * tree through getRoot. The root is cast to ConstraintLayout, so the layout's top element must be
 * of that type.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once in the constructor, so a binding refers to exactly one
 * inflated tree for its whole life.
 */
public final class ActivityBudgetAllocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup budgetMethodRadioGroup;

  @NonNull
  public final AppCompatTextView budgetMethodTextView;

  @NonNull
  public final AppCompatTextView budgetPerDayTextView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView dailyLimitInfoTextView;

  @NonNull
  public final AppCompatRadioButton dailyMaxRadioButton;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final AppCompatTextView kosNameTextView;

  @NonNull
  public final RoundedImageView kosPhotoImageView;

  @NonNull
  public final AppCompatTextView kosTypeTextView;

  @NonNull
  public final View lineHeaderView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView maxSaldoInfoTextView;

  @NonNull
  public final AppCompatEditText nominalEditText;

  /**
   * Unlike the root, this ConstraintLayout is a child found by id in bind, so it is a different
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout nominalView;

  @NonNull
  public final AppCompatRadioButton restrictedRadioButton;

  /**
   * Barriers are ConstraintLayout helpers, yet bind finds them by id like any view, and a missing
   * barrier fails binding just as a missing visible view does.
   */
  @NonNull
  public final Barrier rupiahBarrier;

  @NonNull
  public final TextView rupiahTextView;

  @NonNull
  public final ButtonCV saveButtonCV;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Barrier spaceBarrier;

  @NonNull
  public final View spaceView;

  @NonNull
  public final AppCompatTextView visitsTextView;

  /**
   * The constructor stores its arguments as given and checks nothing; the null checks are in bind,
   * so code that calls this directly must supply every view itself.
   */
  public ActivityBudgetAllocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup budgetMethodRadioGroup,
      @NonNull AppCompatTextView budgetMethodTextView,
      @NonNull AppCompatTextView budgetPerDayTextView,
      @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatTextView dailyLimitInfoTextView,
      @NonNull AppCompatRadioButton dailyMaxRadioButton,
      @NonNull AppCompatTextView infoTextView,
      @NonNull AppCompatTextView kosNameTextView,
      @NonNull RoundedImageView kosPhotoImageView,
      @NonNull AppCompatTextView kosTypeTextView,
      @NonNull View lineHeaderView,
      @NonNull View lineView,
      @NonNull LoadingView loadingView,
      @NonNull AppCompatTextView maxSaldoInfoTextView,
      @NonNull AppCompatEditText nominalEditText,
      @NonNull ConstraintLayout nominalView,
      @NonNull AppCompatRadioButton restrictedRadioButton,
      @NonNull Barrier rupiahBarrier,
      @NonNull TextView rupiahTextView,
      @NonNull ButtonCV saveButtonCV,
      @NonNull ScrollView scrollView,
      @NonNull Barrier spaceBarrier,
      @NonNull View spaceView,
      @NonNull AppCompatTextView visitsTextView) {
    this.rootView = rootView;
    this.budgetMethodRadioGroup = budgetMethodRadioGroup;
    this.budgetMethodTextView = budgetMethodTextView;
    this.budgetPerDayTextView = budgetPerDayTextView;
    this.closeImageView = closeImageView;
    this.dailyLimitInfoTextView = dailyLimitInfoTextView;
    this.dailyMaxRadioButton = dailyMaxRadioButton;
    this.infoTextView = infoTextView;
    this.kosNameTextView = kosNameTextView;
    this.kosPhotoImageView = kosPhotoImageView;
    this.kosTypeTextView = kosTypeTextView;
    this.lineHeaderView = lineHeaderView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.maxSaldoInfoTextView = maxSaldoInfoTextView;
    this.nominalEditText = nominalEditText;
    this.nominalView = nominalView;
    this.restrictedRadioButton = restrictedRadioButton;
    this.rupiahBarrier = rupiahBarrier;
    this.rupiahTextView = rupiahTextView;
    this.saveButtonCV = saveButtonCV;
    this.scrollView = scrollView;
    this.spaceBarrier = spaceBarrier;
    this.spaceView = spaceView;
    this.visitsTextView = visitsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBudgetAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBudgetAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses the parent to make layout
    // params; when attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_budget_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityBudgetAllocationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The lookups run in this fixed order, and this order decides which id is reported when
      // several are missing: only the first failed lookup is named.
      id = R.id.budgetMethodRadioGroup;
      RadioGroup budgetMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (budgetMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.budgetMethodTextView;
      AppCompatTextView budgetMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (budgetMethodTextView == null) {
        break missingId;
      }

      id = R.id.budgetPerDayTextView;
      AppCompatTextView budgetPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (budgetPerDayTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.dailyLimitInfoTextView;
      AppCompatTextView dailyLimitInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (dailyLimitInfoTextView == null) {
        break missingId;
      }

      id = R.id.dailyMaxRadioButton;
      AppCompatRadioButton dailyMaxRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyMaxRadioButton == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.kosNameTextView;
      AppCompatTextView kosNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosNameTextView == null) {
        break missingId;
      }

      id = R.id.kosPhotoImageView;
      RoundedImageView kosPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (kosPhotoImageView == null) {
        break missingId;
      }

      id = R.id.kosTypeTextView;
      AppCompatTextView kosTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (kosTypeTextView == null) {
        break missingId;
      }

      id = R.id.lineHeaderView;
      View lineHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (lineHeaderView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.maxSaldoInfoTextView;
      AppCompatTextView maxSaldoInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxSaldoInfoTextView == null) {
        break missingId;
      }

      id = R.id.nominalEditText;
      // The field's type is fixed by this declaration, so the view with this id must be an
      // AppCompatEditText or a subclass of it.
      AppCompatEditText nominalEditText = ViewBindings.findChildViewById(rootView, id);
      if (nominalEditText == null) {
        break missingId;
      }

      id = R.id.nominalView;
      // This is a search among the root's descendants, not a cast of the root as in other
      // bindings, so the layout needs a separate child carrying this id.
      ConstraintLayout nominalView = ViewBindings.findChildViewById(rootView, id);
      if (nominalView == null) {
        break missingId;
      }

      id = R.id.restrictedRadioButton;
      AppCompatRadioButton restrictedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (restrictedRadioButton == null) {
        break missingId;
      }

      id = R.id.rupiahBarrier;
      Barrier rupiahBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rupiahBarrier == null) {
        break missingId;
      }

      id = R.id.rupiahTextView;
      TextView rupiahTextView = ViewBindings.findChildViewById(rootView, id);
      if (rupiahTextView == null) {
        break missingId;
      }

      id = R.id.saveButtonCV;
      // ButtonCV is found like the platform views; if the layout's element with this id is of
      // another type, the assignment to this typed local fails when the view is returned.
      ButtonCV saveButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCV == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from org.koin.android.R.id rather than this
      // module's R. A view in activity_budget_allocation matches only if it carries that exact id
      // value. Changing the source of the id changes which view is found.
      id = org.koin.android.R.id.scrollView;
      // This lookup is checked like the others, so a layout whose scroll container uses a
      // different id fails here with that id named in the message.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spaceBarrier;
      Barrier spaceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (spaceBarrier == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // spaceView is typed only as View, so any element with this id passes.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.visitsTextView;
      AppCompatTextView visitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (visitsTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of the
      // wrong type gives a ClassCastException here rather than the missing-view exception.
      return new ActivityBudgetAllocationBinding((ConstraintLayout) rootView,
          budgetMethodRadioGroup, budgetMethodTextView, budgetPerDayTextView, closeImageView,
          dailyLimitInfoTextView, dailyMaxRadioButton, infoTextView, kosNameTextView,
          kosPhotoImageView, kosTypeTextView, lineHeaderView, lineView, loadingView,
          maxSaldoInfoTextView, nominalEditText, nominalView, restrictedRadioButton, rupiahBarrier,
          rupiahTextView, saveButtonCV, scrollView, spaceBarrier, spaceView, visitsTextView);
    }
    // Control reaches this point only through a break, and id holds the id of the view that was
    // not found. For example, if the save button is absent, the nineteen lookups before it
    // succeed, the break happens at the save button check, and the exception names that id's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
