/*
 * Binds the views of the activity_form_finished_contract layout to typed final fields, so callers
 * can reach each form control without their own id lookups. Either inflate overload produces a
 * root view and passes it to bind. bind looks up every child in a fixed order and then either
 * builds the binding in one constructor call or throws at the first id it cannot find. The root
 * itself fills two fields, rootView and formFinishContractContainer, and getRoot returns it.
 * Instances share no state; each binding only holds references to the views of one inflated tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.core.ui.components.EntryReviewCV;
import com.weldelin.dabang.core.ui.components.ShowReviewCV;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the tree it
 * was built from; binding a fresh inflation needs a new instance.
 */
public final class ActivityFormFinishedContractBinding implements ViewBinding {
  /**
   * The top view of the layout, cast to ConstraintLayout in bind; it is the same object as
   * formFinishContractContainer.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InputFieldCV bankAccountNameInputView;

  @NonNull
  public final InputFieldCV bankAccountNumberInputView;

  @NonNull
  public final InputSelectCV bankSelectCV;

  @NonNull
  public final AppCompatEditText dateCheckoutEditText;

  @NonNull
  public final AlertCV depositAlertCV;

  @NonNull
  public final DividerCV dividerDepositView;

  @NonNull
  public final DividerCV dividerReasonView;

  @NonNull
  public final TextView explainationFinishContractTextView;

  @NonNull
  public final TextView fillReasonTextView;

  @NonNull
  public final ButtonCV finishContractButton;

  @NonNull
  public final NestedScrollView finishContractView;

  @NonNull
  public final AppBarLayout formFinishContractAppBar;

  @NonNull
  public final CollapsingToolbarLayout formFinishContractCollapseToolbar;

  /**
   * bind does not look this up by id but assigns the root view here, so it and rootView always
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout formFinishContractContainer;

  @NonNull
  public final MamiToolbarView formFinishContractToolbar;

  @NonNull
  public final EntryReviewCV giveReviewCardView;

  @NonNull
  public final InputFieldCV kosNameInputField;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView messageDateCheckout;

  @NonNull
  public final InputTextAreaCV reasonDescTextArea;

  @NonNull
  public final RadioGroup reasonView;

  @NonNull
  public final ShowReviewCV showReviewCardView;

  @NonNull
  public final InputSelectCV tenantJobInputSelect;

  @NonNull
  public final InputFieldCV tenantNameInputField;

  @NonNull
  public final TextView titleDateCheckout;

  @NonNull
  public final TextView titleDepositView;

  @NonNull
  public final TextView titleGiveReview;

  @NonNull
  public final TextView titlePageTextView;

  @NonNull
  public final CoordinatorLayout toolbarCoordinatorLayout;

  public ActivityFormFinishedContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputFieldCV bankAccountNameInputView,
      @NonNull InputFieldCV bankAccountNumberInputView, @NonNull InputSelectCV bankSelectCV,
      @NonNull AppCompatEditText dateCheckoutEditText, @NonNull AlertCV depositAlertCV,
      @NonNull DividerCV dividerDepositView, @NonNull DividerCV dividerReasonView,
      @NonNull TextView explainationFinishContractTextView, @NonNull TextView fillReasonTextView,
      @NonNull ButtonCV finishContractButton, @NonNull NestedScrollView finishContractView,
      @NonNull AppBarLayout formFinishContractAppBar,
      @NonNull CollapsingToolbarLayout formFinishContractCollapseToolbar,
      @NonNull ConstraintLayout formFinishContractContainer,
      @NonNull MamiToolbarView formFinishContractToolbar, @NonNull EntryReviewCV giveReviewCardView,
      @NonNull InputFieldCV kosNameInputField, @NonNull LoadingView loadingView,
      @NonNull TextView messageDateCheckout, @NonNull InputTextAreaCV reasonDescTextArea,
      @NonNull RadioGroup reasonView, @NonNull ShowReviewCV showReviewCardView,
      @NonNull InputSelectCV tenantJobInputSelect, @NonNull InputFieldCV tenantNameInputField,
      @NonNull TextView titleDateCheckout, @NonNull TextView titleDepositView,
      @NonNull TextView titleGiveReview, @NonNull TextView titlePageTextView,
      @NonNull CoordinatorLayout toolbarCoordinatorLayout) {
    // Plain assignments in parameter order; because the constructor is public, a binding can also
    // be built without bind, and nothing checks that the views belong to one tree.
    this.rootView = rootView;
    this.bankAccountNameInputView = bankAccountNameInputView;
    this.bankAccountNumberInputView = bankAccountNumberInputView;
    this.bankSelectCV = bankSelectCV;
    this.dateCheckoutEditText = dateCheckoutEditText;
    this.depositAlertCV = depositAlertCV;
    this.dividerDepositView = dividerDepositView;
    this.dividerReasonView = dividerReasonView;
    this.explainationFinishContractTextView = explainationFinishContractTextView;
    this.fillReasonTextView = fillReasonTextView;
    this.finishContractButton = finishContractButton;
    this.finishContractView = finishContractView;
    this.formFinishContractAppBar = formFinishContractAppBar;
    this.formFinishContractCollapseToolbar = formFinishContractCollapseToolbar;
    this.formFinishContractContainer = formFinishContractContainer;
    this.formFinishContractToolbar = formFinishContractToolbar;
    this.giveReviewCardView = giveReviewCardView;
    this.kosNameInputField = kosNameInputField;
    this.loadingView = loadingView;
    this.messageDateCheckout = messageDateCheckout;
    this.reasonDescTextArea = reasonDescTextArea;
    this.reasonView = reasonView;
    this.showReviewCardView = showReviewCardView;
    this.tenantJobInputSelect = tenantJobInputSelect;
    this.tenantNameInputField = tenantNameInputField;
    this.titleDateCheckout = titleDateCheckout;
    this.titleDepositView = titleDepositView;
    this.titleGiveReview = titleGiveReview;
    this.titlePageTextView = titlePageTextView;
    this.toolbarCoordinatorLayout = toolbarCoordinatorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Meets the ViewBinding contract with the narrower ConstraintLayout type, so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityFormFinishedContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params
    // derived from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFinishedContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent only
    // supplies layout params, and attaching is done by hand below. This keeps root as the inflated
    // layout itself rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_form_finished_contract, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment and only searches below root, so the lookups see the same
    // views whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityFormFinishedContractBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break in this labeled block jumps past the return to the throw below, leaving id set to
    // the lookup that failed. Example: if bankSelectCV is absent, the first two lookups succeed,
    // id is left as R.id.bankSelectCV, and the exception names that id.
    missingId: {
      id = R.id.bankAccountNameInputView;
      // findChildViewById returns null rather than throwing when nothing below rootView carries
      // the id, and every null check in this block relies on that.
      InputFieldCV bankAccountNameInputView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNameInputView == null) {
        break missingId;
      }

      id = R.id.bankAccountNumberInputView;
      InputFieldCV bankAccountNumberInputView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNumberInputView == null) {
        break missingId;
      }

      id = R.id.bankSelectCV;
      InputSelectCV bankSelectCV = ViewBindings.findChildViewById(rootView, id);
      if (bankSelectCV == null) {
        break missingId;
      }

      id = R.id.dateCheckoutEditText;
      AppCompatEditText dateCheckoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckoutEditText == null) {
        break missingId;
      }

      id = R.id.depositAlertCV;
      AlertCV depositAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (depositAlertCV == null) {
        break missingId;
      }

      id = R.id.dividerDepositView;
      DividerCV dividerDepositView = ViewBindings.findChildViewById(rootView, id);
      if (dividerDepositView == null) {
        break missingId;
      }

      id = R.id.dividerReasonView;
      DividerCV dividerReasonView = ViewBindings.findChildViewById(rootView, id);
      if (dividerReasonView == null) {
        break missingId;
      }

      id = R.id.explainationFinishContractTextView;
      TextView explainationFinishContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainationFinishContractTextView == null) {
        break missingId;
      }

      id = R.id.fillReasonTextView;
      TextView fillReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (fillReasonTextView == null) {
        break missingId;
      }

      id = R.id.finishContractButton;
      ButtonCV finishContractButton = ViewBindings.findChildViewById(rootView, id);
      if (finishContractButton == null) {
        break missingId;
      }

      id = R.id.finishContractView;
      NestedScrollView finishContractView = ViewBindings.findChildViewById(rootView, id);
      if (finishContractView == null) {
        break missingId;
      }

      id = R.id.formFinishContractAppBar;
      AppBarLayout formFinishContractAppBar = ViewBindings.findChildViewById(rootView, id);
      if (formFinishContractAppBar == null) {
        break missingId;
      }

      id = R.id.formFinishContractCollapseToolbar;
      CollapsingToolbarLayout formFinishContractCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (formFinishContractCollapseToolbar == null) {
        break missingId;
      }

      // The container is the root itself, so no id is set or checked here. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point instead of raising the
      // missing-view error.
      ConstraintLayout formFinishContractContainer = (ConstraintLayout) rootView;

      id = R.id.formFinishContractToolbar;
      MamiToolbarView formFinishContractToolbar = ViewBindings.findChildViewById(rootView, id);
      if (formFinishContractToolbar == null) {
        break missingId;
      }

      id = R.id.giveReviewCardView;
      EntryReviewCV giveReviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (giveReviewCardView == null) {
        break missingId;
      }

      id = R.id.kosNameInputField;
      InputFieldCV kosNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (kosNameInputField == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messageDateCheckout;
      TextView messageDateCheckout = ViewBindings.findChildViewById(rootView, id);
      if (messageDateCheckout == null) {
        break missingId;
      }

      id = R.id.reasonDescTextArea;
      InputTextAreaCV reasonDescTextArea = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescTextArea == null) {
        break missingId;
      }

      id = R.id.reasonView;
      RadioGroup reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.showReviewCardView;
      ShowReviewCV showReviewCardView = ViewBindings.findChildViewById(rootView, id);
      if (showReviewCardView == null) {
        break missingId;
      }

      id = R.id.tenantJobInputSelect;
      InputSelectCV tenantJobInputSelect = ViewBindings.findChildViewById(rootView, id);
      if (tenantJobInputSelect == null) {
        break missingId;
      }

      id = R.id.tenantNameInputField;
      InputFieldCV tenantNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (tenantNameInputField == null) {
        break missingId;
      }

      id = R.id.titleDateCheckout;
      TextView titleDateCheckout = ViewBindings.findChildViewById(rootView, id);
      if (titleDateCheckout == null) {
        break missingId;
      }

      id = R.id.titleDepositView;
      TextView titleDepositView = ViewBindings.findChildViewById(rootView, id);
      if (titleDepositView == null) {
        break missingId;
      }

      id = R.id.titleGiveReview;
      TextView titleGiveReview = ViewBindings.findChildViewById(rootView, id);
      if (titleGiveReview == null) {
        break missingId;
      }

      id = R.id.titlePageTextView;
      TextView titlePageTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePageTextView == null) {
        break missingId;
      }

      id = R.id.toolbarCoordinatorLayout;
      CoordinatorLayout toolbarCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCoordinatorLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the rootView
      // argument, giving the same object as formFinishContractContainer.
      return new ActivityFormFinishedContractBinding((ConstraintLayout) rootView,
          bankAccountNameInputView, bankAccountNumberInputView, bankSelectCV, dateCheckoutEditText,
          depositAlertCV, dividerDepositView, dividerReasonView, explainationFinishContractTextView,
          fillReasonTextView, finishContractButton, finishContractView, formFinishContractAppBar,
          formFinishContractCollapseToolbar, formFinishContractContainer, formFinishContractToolbar,
          giveReviewCardView, kosNameInputField, loadingView, messageDateCheckout, reasonDescTextArea,
          reasonView, showReviewCardView, tenantJobInputSelect, tenantNameInputField,
          titleDateCheckout, titleDepositView, titleGiveReview, titlePageTextView,
          toolbarCoordinatorLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name, with package, type and entry, so the message names the view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout resource that lacks one of these ids fails here, at bind time, rather than later at
    // the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
