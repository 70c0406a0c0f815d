/*
 * Gives typed, direct access to the views of the registration layout built from InputFieldCV
 * fields, alert views, a checklist container, a checkbox Group, a loading view and a next button.
 * inflate creates the tree from R.layout.activity_register_mamipay and hands the root to bind.
 * bind can also wrap a root inflated by other means. bind resolves eighteen child views by ID in a
 * fixed order and constructs the binding only if all are found. Otherwise it throws, naming the
 * first missing ID, so every field of a returned instance is non-null.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.InputAutoComplete;
import com.dormelor.pay.ui.views.MamiCheckBox;

public final class ActivityRegisterMamipayBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the root element of the layout must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * alertView and errorMamipayAlertCV are both AlertCV but come from separate IDs, so they are two
   * distinct views.
   */
  @NonNull
  public final AlertCV alertView;

  @NonNull
  public final InputFieldCV bankAccountNameCV;

  @NonNull
  public final InputFieldCV bankAccountNumberCV;

  @NonNull
  public final InputAutoComplete bankNameInputAutoComplete;

  /**
   * A ConstraintLayout Group holds no children of its own. Visibility or elevation set on it
   * applies to every view it references, which lets a whole set of views be shown or hidden
   * together.
   */
  @NonNull
  public final Group checkBoxView;

  @NonNull
  public final ConstraintLayout checklistView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final AlertCV errorMamipayAlertCV;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without changing the
   * binding.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final TextView messageRegisterBookingTextView;

  @NonNull
  public final InputFieldCV nameInputCV;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final ConstraintLayout registerBookingView;

  @NonNull
  public final MamiCheckBox termConditionBookingActivateCheckBox;

  @NonNull
  public final TextView termConditionBookingActivateTextView;

  @NonNull
  public final TextView titleRegisterBookingTextView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * The constructor assigns fields without checking them. The non-null guarantee comes from bind,
   * which only calls it after every lookup succeeds.
   */
  public ActivityRegisterMamipayBinding(@NonNull RelativeLayout rootView,
      @NonNull AlertCV alertView, @NonNull InputFieldCV bankAccountNameCV,
      @NonNull InputFieldCV bankAccountNumberCV,
      @NonNull InputAutoComplete bankNameInputAutoComplete, @NonNull Group checkBoxView,
      @NonNull ConstraintLayout checklistView, @NonNull DividerCV dividerCV,
      @NonNull AlertCV errorMamipayAlertCV, @NonNull View lineView,
      @NonNull MamiPayLoadingView loadingView, @NonNull TextView messageRegisterBookingTextView,
      @NonNull InputFieldCV nameInputCV, @NonNull MamiButtonView nextButton,
      @NonNull ConstraintLayout registerBookingView,
      @NonNull MamiCheckBox termConditionBookingActivateCheckBox,
      @NonNull TextView termConditionBookingActivateTextView,
      @NonNull TextView titleRegisterBookingTextView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.bankAccountNameCV = bankAccountNameCV;
    this.bankAccountNumberCV = bankAccountNumberCV;
    this.bankNameInputAutoComplete = bankNameInputAutoComplete;
    this.checkBoxView = checkBoxView;
    this.checklistView = checklistView;
    this.dividerCV = dividerCV;
    this.errorMamipayAlertCV = errorMamipayAlertCV;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.messageRegisterBookingTextView = messageRegisterBookingTextView;
    this.nameInputCV = nameInputCV;
    this.nextButton = nextButton;
    this.registerBookingView = registerBookingView;
    this.termConditionBookingActivateCheckBox = termConditionBookingActivateCheckBox;
    this.termConditionBookingActivateTextView = termConditionBookingActivateTextView;
    this.titleRegisterBookingTextView = titleRegisterBookingTextView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMamipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMamipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns this layout's own root. A
    // non-null parent still shapes the root's layout params, and attaching happens separately just
    // below.
    View root = inflater.inflate(R.layout.activity_register_mamipay, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMamipayBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup. A break therefore leaves it holding the ID of the
    // view that was not found, which the error message reports.
    int id;
    missingId: {
      id = R.id.alertView;
      AlertCV alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.bankAccountNameCV;
      InputFieldCV bankAccountNameCV = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameCV == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberCV;
      InputFieldCV bankAccountNumberCV = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberCV == null) {
        break missingId;
      }

      id = R.id.bankNameInputAutoComplete;
      InputAutoComplete bankNameInputAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (bankNameInputAutoComplete == null) {
        break missingId;
      }

      // findChildViewById searches the views beneath rootView. The Group is found like any other
      // view, and views nested in the two ConstraintLayouts are found as well.
      id = R.id.checkBoxView;
      Group checkBoxView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.checklistView;
      ConstraintLayout checklistView = ViewBindings.findChildViewById(rootView, id);
      if (checklistView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.errorMamipayAlertCV;
      AlertCV errorMamipayAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (errorMamipayAlertCV == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Any view class satisfies this lookup, since the result is assigned to View.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageRegisterBookingTextView;
      TextView messageRegisterBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageRegisterBookingTextView == null) {
        break missingId;
      }

      id = R.id.nameInputCV;
      InputFieldCV nameInputCV = ViewBindings.findChildViewById(rootView, id);
      if (nameInputCV == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.registerBookingView;
      ConstraintLayout registerBookingView = ViewBindings.findChildViewById(rootView, id);
      if (registerBookingView == null) {
        break missingId;
      }

      id = R.id.termConditionBookingActivateCheckBox;
      MamiCheckBox termConditionBookingActivateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termConditionBookingActivateCheckBox == null) {
        break missingId;
      }

      id = R.id.termConditionBookingActivateTextView;
      TextView termConditionBookingActivateTextView = ViewBindings.findChildViewById(rootView, id);
      if (termConditionBookingActivateTextView == null) {
        break missingId;
      }

      id = R.id.titleRegisterBookingTextView;
      TextView titleRegisterBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleRegisterBookingTextView == null) {
        break missingId;
      }

      // This is the last of the eighteen lookups. Passing it means every required view exists in
      // the tree.
      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, even after all
      // lookups have succeeded.
      return new ActivityRegisterMamipayBinding((RelativeLayout) rootView, alertView,
          bankAccountNameCV, bankAccountNumberCV, bankNameInputAutoComplete, checkBoxView,
          checklistView, dividerCV, errorMamipayAlertCV, lineView, loadingView,
          messageRegisterBookingTextView, nameInputCV, nextButton, registerBookingView,
          termConditionBookingActivateCheckBox, termConditionBookingActivateTextView,
          titleRegisterBookingTextView, toolbarView);
    }
    // Only the first absent view is named, because lookups stop at the first null. Example: if
    // alertView exists but bankAccountNameCV does not, id stays R.id.bankAccountNameCV. The
    // message ends with that resource's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
