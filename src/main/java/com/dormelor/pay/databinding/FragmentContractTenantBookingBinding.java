/*
 * Wraps one inflated fragment_contract_tenant_booking view tree and exposes its views as typed,
 * non-null public fields, so callers can read fields instead of looking views up by id. Callers
 * come in through one of the inflate overloads, which build the tree from the layout resource, or
 * through bind when a tree already exists; both paths end in bind. bind looks up forty-six child
 * views by resource id in a fixed order and calls the constructor only after every lookup has
 * succeeded. The first id that cannot be found stops the process with a NullPointerException
 * naming that id, so a binding either holds all its views or is never created.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;

/**
 * Each instance belongs to one view tree, and its fields are final, so re-inflating the layout
 * means creating a new binding rather than reusing an old one. The class is final and keeps no
 * other state, so it adds nothing beyond these references.
 */
public final class FragmentContractTenantBookingBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to NestedScrollView; getRoot returns it as the
   * view the host attaches or returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout addAdditionalPriceView;

  @NonNull
  public final InputSelectCV billingDateSpinner;

  @NonNull
  public final TextView checkInTextView;

  @NonNull
  public final TextView checkoutTextView;

  @NonNull
  public final TextView dateCheckInTextView;

  @NonNull
  public final TextView dateCheckoutTextView;

  @NonNull
  public final TextInputEditText depositFeeEditText;

  @NonNull
  public final TextView depositFeeTextView;

  @NonNull
  public final TextView descForwardPaymentOwnerTextView;

  @NonNull
  public final TextView descTotalBillTextView;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final TextView downPaymentTitle;

  @NonNull
  public final TextView downPaymentValue;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView expiredPenaltyTextView;

  @NonNull
  public final LinearLayout expiredPenaltyView;

  @NonNull
  public final TextView firstAmountFeeTextView;

  @NonNull
  public final SwitchCompat fixedBillingDateSwitch;

  @NonNull
  public final TextView fixedBillingDateTextView;

  @NonNull
  public final TextView forwardPaymentOwnerTextView;

  /**
   * A ConstraintLayout Guideline is a positioning helper that does not draw, yet bind still
   * requires it to exist, like every other field here.
   */
  @NonNull
  public final Guideline halfScreenGuideline;

  @NonNull
  public final AlertCV infoAlertCV;

  @NonNull
  public final TextView latePaymentTextView;

  /**
   * Typed only as View, so callers get just the base View API for it unless they cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Held as the concrete MamiPayLoadingView type, so its own methods can be called without a cast.
   */
  @NonNull
  public final MamiPayLoadingView loadingView;

  /**
   * A ConstraintLayout Group holds no children of its own and applies settings such as visibility
   * to the views it references, so toggling this one field can show or hide several of the views
   * bound here at once.
   */
  @NonNull
  public final Group optionalDownPaymentGroupView;

  @NonNull
  public final TextView originPriceRentEditText;

  @NonNull
  public final TextInputEditText penaltyDurationEditText;

  @NonNull
  public final InputSelectCV penaltyDurationTypeSpinner;

  @NonNull
  public final TextInputEditText penaltyFeeEditText;

  @NonNull
  public final TextView plusTextView;

  /**
   * Bound only as a RecyclerView; its adapter and layout manager are not set here, so the caller
   * must supply them before it shows any rows.
   */
  @NonNull
  public final RecyclerView priceFormRecyclerView;

  @NonNull
  public final TextView proratedDescTextView;

  @NonNull
  public final LinearLayout proratedFeeView;

  @NonNull
  public final ImageView proratedHelpImageView;

  @NonNull
  public final TextView remainingTitle;

  @NonNull
  public final TextView remainingValue;

  @NonNull
  public final TextView rentCountTextView;

  @NonNull
  public final LinearLayout rentTypeView;

  @NonNull
  public final ButtonCV saveButton;

  /**
   * textInputLayout and textInputLayout2 are told apart only by their resource ids, so a swap of
   * those ids in the layout would silently swap these two fields.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView titleContractTextView;

  @NonNull
  public final TextView totalBillTextView;

  @NonNull
  public final TextView totalBillValueTextView;

  @NonNull
  public final View view2;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations. It
   * does no null checks of its own and relies on bind having already verified each view, so code
   * that calls it directly must keep that guarantee.
   */
  public FragmentContractTenantBookingBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout addAdditionalPriceView, @NonNull InputSelectCV billingDateSpinner,
      @NonNull TextView checkInTextView, @NonNull TextView checkoutTextView,
      @NonNull TextView dateCheckInTextView, @NonNull TextView dateCheckoutTextView,
      @NonNull TextInputEditText depositFeeEditText, @NonNull TextView depositFeeTextView,
      @NonNull TextView descForwardPaymentOwnerTextView, @NonNull TextView descTotalBillTextView,
      @NonNull DividerCV dividerCV, @NonNull TextView downPaymentTitle,
      @NonNull TextView downPaymentValue, @NonNull TextView durationTextView,
      @NonNull TextView expiredPenaltyTextView, @NonNull LinearLayout expiredPenaltyView,
      @NonNull TextView firstAmountFeeTextView, @NonNull SwitchCompat fixedBillingDateSwitch,
      @NonNull TextView fixedBillingDateTextView, @NonNull TextView forwardPaymentOwnerTextView,
      @NonNull Guideline halfScreenGuideline, @NonNull AlertCV infoAlertCV,
      @NonNull TextView latePaymentTextView, @NonNull View lineView,
      @NonNull MamiPayLoadingView loadingView, @NonNull Group optionalDownPaymentGroupView,
      @NonNull TextView originPriceRentEditText, @NonNull TextInputEditText penaltyDurationEditText,
      @NonNull InputSelectCV penaltyDurationTypeSpinner,
      @NonNull TextInputEditText penaltyFeeEditText, @NonNull TextView plusTextView,
      @NonNull RecyclerView priceFormRecyclerView, @NonNull TextView proratedDescTextView,
      @NonNull LinearLayout proratedFeeView, @NonNull ImageView proratedHelpImageView,
      @NonNull TextView remainingTitle, @NonNull TextView remainingValue,
      @NonNull TextView rentCountTextView, @NonNull LinearLayout rentTypeView,
      @NonNull ButtonCV saveButton, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2, @NonNull TextView titleContractTextView,
      @NonNull TextView totalBillTextView, @NonNull TextView totalBillValueTextView,
      @NonNull View view2) {
    // Plain one-to-one assignments with no copying or checks; once the constructor returns, each
    // field is fixed for the life of the binding.
    this.rootView = rootView;
    this.addAdditionalPriceView = addAdditionalPriceView;
    this.billingDateSpinner = billingDateSpinner;
    this.checkInTextView = checkInTextView;
    this.checkoutTextView = checkoutTextView;
    this.dateCheckInTextView = dateCheckInTextView;
    this.dateCheckoutTextView = dateCheckoutTextView;
    this.depositFeeEditText = depositFeeEditText;
    this.depositFeeTextView = depositFeeTextView;
    this.descForwardPaymentOwnerTextView = descForwardPaymentOwnerTextView;
    this.descTotalBillTextView = descTotalBillTextView;
    this.dividerCV = dividerCV;
    this.downPaymentTitle = downPaymentTitle;
    this.downPaymentValue = downPaymentValue;
    this.durationTextView = durationTextView;
    this.expiredPenaltyTextView = expiredPenaltyTextView;
    this.expiredPenaltyView = expiredPenaltyView;
    this.firstAmountFeeTextView = firstAmountFeeTextView;
    this.fixedBillingDateSwitch = fixedBillingDateSwitch;
    this.fixedBillingDateTextView = fixedBillingDateTextView;
    this.forwardPaymentOwnerTextView = forwardPaymentOwnerTextView;
    this.halfScreenGuideline = halfScreenGuideline;
    this.infoAlertCV = infoAlertCV;
    this.latePaymentTextView = latePaymentTextView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.optionalDownPaymentGroupView = optionalDownPaymentGroupView;
    this.originPriceRentEditText = originPriceRentEditText;
    this.penaltyDurationEditText = penaltyDurationEditText;
    this.penaltyDurationTypeSpinner = penaltyDurationTypeSpinner;
    this.penaltyFeeEditText = penaltyFeeEditText;
    this.plusTextView = plusTextView;
    this.priceFormRecyclerView = priceFormRecyclerView;
    this.proratedDescTextView = proratedDescTextView;
    this.proratedFeeView = proratedFeeView;
    this.proratedHelpImageView = proratedHelpImageView;
    this.remainingTitle = remainingTitle;
    this.remainingValue = remainingValue;
    this.rentCountTextView = rentCountTextView;
    this.rentTypeView = rentTypeView;
    this.saveButton = saveButton;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.titleContractTextView = titleContractTextView;
    this.totalBillTextView = totalBillTextView;
    this.totalBillValueTextView = totalBillValueTextView;
    this.view2 = view2;
  }

  /**
   * Satisfies the ViewBinding contract and narrows the return type to NestedScrollView, so callers
   * get the scroll container without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that was passed to bind, not a copy.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent: it inflates with a null parent and no
   * attachment. The root then gets no layout parameters from a parent, so the caller sets or
   * supplies them when it adds the view somewhere.
   */
  @NonNull
  public static FragmentContractTenantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters that suit that parent type, even
   * when attachToParent is false and the view is not added yet.
   */
  @NonNull
  public static FragmentContractTenantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With true, LayoutInflater would return the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_contract_tenant_booking, parent, false);
    // Attaching is done by hand after inflation so the method can keep hold of the layout root.
    // Because parent is dereferenced here, a caller that passes true must also pass a non-null
    // parent; otherwise this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before the binding is built. If bind then throws for a
    // missing view, the view stays attached to the parent without a binding.
    return bind(root);
  }

  /**
   * Works on any existing view tree, for example one that was inflated elsewhere, as long as it
   * contains every required id below the root. Views whose ids are not listed here are ignored,
   * and any extra views in the tree do no harm.
   */
  @NonNull
  public static FragmentContractTenantBookingBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup currently being tried, which is why it is declared outside
    // the labeled block: when a lookup fails, the code after the block can still read the id that
    // failed.
    int id;
    // A labeled block used as a single exit for failure: any break jumps past the constructor call
    // to the error path, so the forty-six checks need neither nesting nor a shared flag.
    missingId: {
      // ViewBindings.findChildViewById returns null when the root is not a ViewGroup; otherwise it
      // searches each child's subtree. The root itself is never matched, so a root that carries
      // one of these ids does not count as that view.
      id = R.id.addAdditionalPriceView;
      // The local variable's declared type drives the generic return type, so a view whose class
      // differs from the declared one fails with a ClassCastException here, not as a missing view.
      RelativeLayout addAdditionalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (addAdditionalPriceView == null) {
        break missingId;
      }

      id = R.id.billingDateSpinner;
      InputSelectCV billingDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billingDateSpinner == null) {
        break missingId;
      }

      id = R.id.checkInTextView;
      TextView checkInTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkInTextView == null) {
        break missingId;
      }

      id = R.id.checkoutTextView;
      TextView checkoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTextView == null) {
        break missingId;
      }

      id = R.id.dateCheckInTextView;
      TextView dateCheckInTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckInTextView == null) {
        break missingId;
      }

      id = R.id.dateCheckoutTextView;
      TextView dateCheckoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckoutTextView == null) {
        break missingId;
      }

      id = R.id.depositFeeEditText;
      TextInputEditText depositFeeEditText = ViewBindings.findChildViewById(rootView, id);
      if (depositFeeEditText == null) {
        break missingId;
      }

      id = R.id.depositFeeTextView;
      TextView depositFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (depositFeeTextView == null) {
        break missingId;
      }

      id = R.id.descForwardPaymentOwnerTextView;
      TextView descForwardPaymentOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (descForwardPaymentOwnerTextView == null) {
        break missingId;
      }

      id = R.id.descTotalBillTextView;
      TextView descTotalBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTotalBillTextView == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.downPaymentTitle;
      TextView downPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTitle == null) {
        break missingId;
      }

      id = R.id.downPaymentValue;
      TextView downPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentValue == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.expiredPenaltyTextView;
      TextView expiredPenaltyTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredPenaltyTextView == null) {
        break missingId;
      }

      id = R.id.expiredPenaltyView;
      LinearLayout expiredPenaltyView = ViewBindings.findChildViewById(rootView, id);
      if (expiredPenaltyView == null) {
        break missingId;
      }

      id = R.id.firstAmountFeeTextView;
      TextView firstAmountFeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstAmountFeeTextView == null) {
        break missingId;
      }

      id = R.id.fixedBillingDateSwitch;
      SwitchCompat fixedBillingDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fixedBillingDateSwitch == null) {
        break missingId;
      }

      id = R.id.fixedBillingDateTextView;
      TextView fixedBillingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (fixedBillingDateTextView == null) {
        break missingId;
      }

      id = R.id.forwardPaymentOwnerTextView;
      TextView forwardPaymentOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (forwardPaymentOwnerTextView == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, which is alphabetical by id, so a failure
      // always reports the first missing id in that order even when several are absent.
      id = R.id.halfScreenGuideline;
      Guideline halfScreenGuideline = ViewBindings.findChildViewById(rootView, id);
      if (halfScreenGuideline == null) {
        break missingId;
      }

      id = R.id.infoAlertCV;
      AlertCV infoAlertCV = ViewBindings.findChildViewById(rootView, id);
      if (infoAlertCV == null) {
        break missingId;
      }

      id = R.id.latePaymentTextView;
      TextView latePaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (latePaymentTextView == null) {
        break missingId;
      }

      // Any view type satisfies this lookup, because the target type is just View.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.optionalDownPaymentGroupView;
      Group optionalDownPaymentGroupView = ViewBindings.findChildViewById(rootView, id);
      if (optionalDownPaymentGroupView == null) {
        break missingId;
      }

      id = R.id.originPriceRentEditText;
      TextView originPriceRentEditText = ViewBindings.findChildViewById(rootView, id);
      if (originPriceRentEditText == null) {
        break missingId;
      }

      id = R.id.penaltyDurationEditText;
      TextInputEditText penaltyDurationEditText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDurationEditText == null) {
        break missingId;
      }

      id = R.id.penaltyDurationTypeSpinner;
      InputSelectCV penaltyDurationTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDurationTypeSpinner == null) {
        break missingId;
      }

      id = R.id.penaltyFeeEditText;
      TextInputEditText penaltyFeeEditText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyFeeEditText == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.priceFormRecyclerView;
      RecyclerView priceFormRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceFormRecyclerView == null) {
        break missingId;
      }

      id = R.id.proratedDescTextView;
      TextView proratedDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (proratedDescTextView == null) {
        break missingId;
      }

      id = R.id.proratedFeeView;
      LinearLayout proratedFeeView = ViewBindings.findChildViewById(rootView, id);
      if (proratedFeeView == null) {
        break missingId;
      }

      id = R.id.proratedHelpImageView;
      ImageView proratedHelpImageView = ViewBindings.findChildViewById(rootView, id);
      if (proratedHelpImageView == null) {
        break missingId;
      }

      id = R.id.remainingTitle;
      TextView remainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingTitle == null) {
        break missingId;
      }

      id = R.id.remainingValue;
      TextView remainingValue = ViewBindings.findChildViewById(rootView, id);
      if (remainingValue == null) {
        break missingId;
      }

      id = R.id.rentCountTextView;
      TextView rentCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentCountTextView == null) {
        break missingId;
      }

      id = R.id.rentTypeView;
      LinearLayout rentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (rentTypeView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      ButtonCV saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.titleContractTextView;
      TextView titleContractTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleContractTextView == null) {
        break missingId;
      }

      id = R.id.totalBillTextView;
      TextView totalBillTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBillTextView == null) {
        break missingId;
      }

      id = R.id.totalBillValueTextView;
      TextView totalBillValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBillValueTextView == null) {
        break missingId;
      }

      // This is the last check. Only after it passes does control reach the constructor; a failure
      // at any earlier check skips everything that follows it.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a NestedScrollView. A tree with every
      // required child but a different root type passes all checks above and then fails here with
      // a ClassCastException.
      return new FragmentContractTenantBookingBinding((NestedScrollView) rootView,
          addAdditionalPriceView, billingDateSpinner, checkInTextView, checkoutTextView,
          dateCheckInTextView, dateCheckoutTextView, depositFeeEditText, depositFeeTextView,
          descForwardPaymentOwnerTextView, descTotalBillTextView, dividerCV, downPaymentTitle,
          downPaymentValue, durationTextView, expiredPenaltyTextView, expiredPenaltyView,
          firstAmountFeeTextView, fixedBillingDateSwitch, fixedBillingDateTextView,
          forwardPaymentOwnerTextView, halfScreenGuideline, infoAlertCV, latePaymentTextView,
          lineView, loadingView, optionalDownPaymentGroupView, originPriceRentEditText,
          penaltyDurationEditText, penaltyDurationTypeSpinner, penaltyFeeEditText, plusTextView,
          priceFormRecyclerView, proratedDescTextView, proratedFeeView, proratedHelpImageView,
          remainingTitle, remainingValue, rentCountTextView, rentTypeView, saveButton,
          textInputLayout, textInputLayout2, titleContractTextView, totalBillTextView,
          totalBillValueTextView, view2);
    }
    // Reached only through a break, so id is the one that failed. getResourceName gives the
    // package:type/entry form; for example, if only the penaltyFeeEditText view is absent, every
    // earlier check passes and the message ends with the package followed by
    // ":id/penaltyFeeEditText".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so the method never yields a
    // binding with missing views and the @NonNull on its return type holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
