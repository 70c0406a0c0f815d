/*
 * Maps an integer selector to one of many UI callbacks for the contract-termination form. Each
 * invoke casts its single argument to the type its branch expects, then fills a component state,
 * rebuilds the reason radio buttons, stores input in the activity or its view model, or shows a
 * modal or toast. The nested range checks behave as a flat lookup on arity. Input branches write
 * to the view model and set triggerValidation to true, while branch 4 reads those same fields back
 * to enable or disable the finish button. Only branches 15 and 18 return something other than
 * Unit: an error message string.
 */
package unnamed

import android.text.InputType
import com.weldelin.dabang.feature.myKos.models.RadioOptionModel
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.ui.components.ShowReviewCV
import com.weldelin.dabang.databinding.ActivityFormFinishedContractBinding
import com.weldelin.dabang.feature.myKos.ui.components.RadioWithSubOptionsCV
import com.weldelin.dabang.lib.core.ui.extension.setViewPadding
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputFieldCV
import com.weldelin.dabang.lib.ui.component.form.InputSize
import com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.toast.ToastCV
import com.weldelin.dabang.ui.activities.DetailReviewActivityV2
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.views.modals.RefundDepositModal

/**
 * One instance stays tied to a single arity, so the same activity can hand out many distinct
 * callbacks. Passing an argument of the wrong type for that arity throws at the cast.
 */
class FormFinishedContractUiLambda(val activity: FormFinishedContractActivity, val arity: Int) : Function1<Any?, Any?> {
  override fun invoke(component: Any?): Any? {
    when (arity) {
      0 -> {
        // Copies the incoming list, so the entry added below does not change the caller's list. An
        // argument that is not an ArrayList fails this cast.
        val reasons = ArrayList(component as ArrayList<String>)
        // Clears previously added buttons, so calling this branch again replaces the options
        // instead of duplicating them.
        activity.binding.reasonView.removeAllViews()
        activity.binding.finishContractView.visibility = View.VISIBLE
        activity.binding.reasonDescTextArea.visible()
        // This appends an "other" entry to a local copy of the caller's list; the last
        // radio button is always the free-text choice.
        reasons.add(activity.getString(com.weldelin.dabang.R.string.title_other))
        // Makes one slot per entry. With two incoming reasons the array has three slots, indices 0
        // to 2, and index 2 holds the added other entry.
        val radioButton = arrayOfNulls<RadioButton>(reasons.size)
        for (i in 0 until reasons.size) {
            radioButton[i] = RadioButton(activity)
            val params = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.MATCH_PARENT
            )
            params.gravity = Gravity.START

            params.setMargins(0, activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp), 0, activity.dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
            radioButton[i]!!.setViewPadding(activity.dimen(com.weldelin.dabang.lib.core.ui.R.dimen.spacing_x16))
            radioButton[i]!!.layoutParams = params
            radioButton[i]!!.text = reasons[i]
            // Each button needs its own generated id because the group reports its selection
            // through checkedRadioButtonId, which branch 4 compares with -1.
            radioButton[i]!!.id = ViewCompat.generateViewId()
            radioButton[i]!!.setButtonDrawable(com.weldelin.dabang.core.R.drawable.apptheme_btn_radio_holo_light)
            radioButton[i]!!.setTextAppearance(activity, com.weldelin.dabang.lib.ui.asset.R.style.Regular)
            // Layout direction is forced left-to-right for every button, whatever the device
            // locale.
            ViewCompat.setLayoutDirection(radioButton[i]!!, ViewCompat.LAYOUT_DIRECTION_LTR)

            activity.binding.reasonView.setOnCheckedChangeListener(RadioCheckedChangeListener(activity, 2))
            activity.binding.reasonView.addView(radioButton[i])
        }
        Unit
      }
      1 -> {
        // A null argument is ignored entirely, leaving the existing reason views and their
        // visibility untouched.
        val reasons = component as List<Pair<RadioOptionModel, List<RadioOptionModel>>>?
        if (reasons != null) {
          (activity.binding.reasonView.removeAllViews())
          activity.binding.finishContractView.visibility = View.VISIBLE

          reasons.forEach {
            val radiobtn = RadioWithSubOptionsCV(activity).apply {
              id = ViewCompat.generateViewId()
              bind(
                BenefitDetailParams(
                  9,
                  it,
                  activity
                )
              )
            }
            // Each option with its sub-options becomes one RadioWithSubOptionsCV that spans the
            // group's width and wraps its own height.
            activity.binding.reasonView.addView(radiobtn, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
          }
        }
      }
      in 2..8 -> {
        when (arity) {
          // Branches 2 and 3 fill read-only fields from the view model and disable them, so the
          // tenant and room names are shown but cannot be edited.
          2 -> (component as InputFieldCV.State).apply {
            inputTitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.name)
            inputText = activity.viewModel.tenantName
            inputSize = InputSize.MEDIUM
            isEnabled = false
            mandatoryField = true
            isSingleLine = false
          }
          3 -> (component as InputFieldCV.State).apply {
            inputText = activity.viewModel.roomName
            inputTitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.kos_name)
            inputSize = InputSize.MEDIUM
            isEnabled = false
            mandatoryField = true
            isSingleLine = false
          }
          4 -> {
            val isApprove = component as Boolean?
            var isFillFormValid = false
            // A tenant without a deposit-controlled property only needs isTenantFormValid. With
            // one, all three bank views must also be visible, and the bank name, account holder
            // and account number must be non-blank. For example, a valid tenant form with a blank
            // account number leaves the button disabled. A null isTenantUser value is not equal to
            // true, so it takes the owner path.
            if (activity.viewModel.isTenantUser.value == true) {
              if (activity.viewModel.hasDepositControlledProperty().not()) {
                isFillFormValid = activity.isTenantFormValid()
              } else {
                if (activity.isTenantFormValid()) {
                  if (activity.binding.bankSelectCV.isVisible && activity.binding.bankAccountNumberInputView.isVisible && activity.binding.bankAccountNameInputView.isVisible) {
                    if (activity.viewModel.depositBankName.isNullOrBlank().not() && activity.viewModel.depositBankTenantName.isNullOrBlank().not() && activity.viewModel.depositBankAccountNumber.isNullOrBlank().not()
                    ) {
                      isFillFormValid = true
                    }
                  }
                }
              }
            } else {
              // Owners need a non-blank checkout date and a checked reason. RadioGroup returns -1
              // when no button is checked.
              if (activity.binding.dateCheckoutEditText.text.toString().isNotBlank() && activity.binding.reasonView.checkedRadioButtonId != -1) {
                isFillFormValid = true
              }
            }
            // The button is updated on every call, so a form that becomes invalid again disables
            // it.
            activity.binding.finishContractButton.bind {
              isEnabled = isFillFormValid
            }
          }
          5 -> (component as InputTextAreaCV.State).apply {
            inputHint = activity.getString(com.weldelin.dabang.R.string.msg_fill_other_reason)
            inputMaxLength = 100
            // The area starts disabled, and every text change is copied into
            // activity.descriptionNote.
            isEnabled = false
            onAfterTextChangedListener = { activity.descriptionNote = it }
          }
          6 -> (component as ShowReviewCV.State).apply { ratingValue = activity.viewModel.userReview.toString() }
          7 -> {
            val it = component as View
            // Request code 100 identifies the review screen's result when it returns to the
            // activity.
            activity.startActivityForResult(DetailReviewActivityV2.onNewIntent(activity, activity.viewModel.roomId.value, activity.viewModel.contractId.value), 100)
            Unit
          }
          8 -> {
            // Stores the picked date string exactly as received; no parsing or checking happens
            // here.
            activity.viewModel.currentChosenDateInServerFormat = component as String
            Unit
          }
        }
      }
      in 9..15 -> {
        when (arity) {
          9 -> {
            // The checkout is updated first, so the validation flag is raised only after the new
            // value is in the view model.
            activity.viewModel.updateCheckout(component as String)
            activity.viewModel.triggerValidation.value = true
            Unit
          }
          in 10..14 -> {
            when (arity) {
              10 -> (component as AlertCV.State).apply {
                alertDescription = activity.getString(com.weldelin.dabang.R.string.msg_fill_bank_account_correctly)
                alertType = AlertType.INFO_ALERT
                alertTypeSize = AlertTypeSize.MEDIUM
                componentMargin = Rectangle(
                  top = Spacing.x16
                )
              }
              11 -> (component as InputFieldCV.State).apply {
                mandatoryField = true
                inputTitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.bank_account_number_sentence_case)
                inputHint = activity.getString(com.dormelor.pay.R.string.hint_input_account_number)
                inputSize = InputSize.LARGE
                // Uses a numeric keyboard with at most 25 characters. Each change is written to
                // the view model and raises triggerValidation, so branch 4's bank checks see the
                // latest value.
                inputType = InputType.TYPE_CLASS_NUMBER
                inputMaxLength = 25
                isSingleLine = true
                inputText = activity.viewModel.depositBankAccountNumber
                onAfterTextChangedListener = {
                  activity.viewModel.depositBankAccountNumber = it
                  activity.viewModel.triggerValidation.value = true
                  Unit
                }
                // Only emptiness is checked here; any non-empty value yields an empty message.
                onErrorValidationText = {
                  if (it.isEmpty()) {
                    activity.getString(com.weldelin.dabang.R.string.message_booking_form_required)
                  } else
                    ""
                }
              }
              12 -> (component as InputFieldCV.State).apply {
                mandatoryField = true
                inputTitle = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.bank_account_name_sentence_case)
                inputHint = activity.getString(com.dormelor.pay.R.string.hint_input_account_name)
                inputText = activity.viewModel.depositBankTenantName
                inputSize = InputSize.LARGE
                inputType = InputType.TYPE_CLASS_TEXT
                inputMaxLength = 50
                isSingleLine = true
                onAfterTextChangedListener = {
                  activity.viewModel.depositBankTenantName = it
                  activity.viewModel.triggerValidation.value = true
                  Unit
                }
                // Example: an empty value gives the required message, "ab" gives the
                // minimum-character message formatted with 3, and "abc" gives an empty string.
                onErrorValidationText = {
                  if (it.isEmpty()) {
                    activity.getString(com.weldelin.dabang.R.string.message_booking_form_required)
                  } else if (it.length < 3) {
                    activity.getString(com.weldelin.dabang.R.string.msg_error_format_minimum_character, 3)
                  } else
                    ""
                }
              }
              // Branches 13, 14 and 17 store the same values as the listeners built in branches 5,
              // 11 and 12. Only 14 and 17 also raise triggerValidation.
              13 -> {
                activity.descriptionNote = component as String
                Unit
              }
              14 -> {
                activity.viewModel.depositBankAccountNumber = component as String
                activity.viewModel.triggerValidation.value = true
                Unit
              }
            }
          }
          15 -> {
            // Returns the error text directly, skipping the Unit at the end. It applies the same
            // rule as branch 11's validator.
            return if ((component as String).isEmpty()) {
              activity.getString(com.weldelin.dabang.R.string.message_booking_form_required)
            } else
              ""
          }
        }
      }
      in 16..21 -> {
        when (arity) {
          // Sets up the confirmation for an owner's termination. The right button calls
          // postFinishContractByOwner, the same call the fallback branch makes.
          16 -> (component as DefaultModalCV.State).apply {
            illustration = Illustration.BOOKING_CANNOT
            title = activity.getString(com.weldelin.dabang.core.R.string.title_sure_terminate_contract)
            subtitle = activity.getString(com.weldelin.dabang.core.R.string.msg_make_sure_tenant_know_termination)
            leftButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_back)
            leftButtonOnClickListener = { UiBindingLambda(24)(it) }
            rightButtonText = activity.getString(com.weldelin.dabang.core.R.string.action_stop)
            buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
            rightButtonOnClickListener = {
              activity.postFinishContractByOwner()
              Unit
            }
          }
          17 -> {
            activity.viewModel.depositBankTenantName = component as String
            activity.viewModel.triggerValidation.value = true
            Unit
          }
          18 -> {
            // Applies the same rules as branch 12's validator, using a mutable result that stays
            // empty when the input has three or more characters.
            val input = component as String
            var errorMsg = ""
            if (input.isEmpty()) {
              errorMsg = activity.getString(com.weldelin.dabang.R.string.message_booking_form_required)
            } else if (input.length < 3) {
              errorMsg = activity.getString(com.weldelin.dabang.R.string.msg_error_format_minimum_character, 3)
            }
            return errorMsg
          }
          19 -> {
            // The pair holds the chosen option and, when there is one, its chosen sub-option; the
            // second element may be null.
            activity.viewModel.tenantSelectedTerminateReason = component as Pair<RadioOptionModel, RadioOptionModel?>
            activity.viewModel.triggerValidation.value = true
            Unit
          }
          // Sets up the tenant's confirmation with vertically stacked buttons. The right button
          // submits through the view model's postFinishContractByTenant, as branch 23 does.
          20 -> (component as DefaultModalCV.State).apply {
            illustration = Illustration.NEED_HELP
            title = activity.getString(com.weldelin.dabang.R.string.title_send_form_terminate_confirmation)
            subtitle = activity.getString(com.weldelin.dabang.R.string.msg_form_terminate_confirmation)
            leftButtonText = activity.getString(com.weldelin.dabang.R.string.action_back_to_form)
            leftButtonOnClickListener = { UiBindingLambda(23)(it) }
            rightButtonText = activity.getString(com.weldelin.dabang.R.string.action_send_form_to_owner)
            buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
            isButtonAlignmentVertical = true
            rightButtonOnClickListener = {
              activity.viewModel.postFinishContractByTenant(activity)
              Unit
            }
          }
          // Prefills the refund modal with the three bank values that branch 4 checks; these may
          // be null or blank at this point.
          21 -> (component as RefundDepositModal.State).apply {
            bankName = activity.viewModel.depositBankName
            bankNumber = activity.viewModel.depositBankAccountNumber
            bankOwner = activity.viewModel.depositBankTenantName
            onClickSubmit = FormFinishedContractAction(
              activity,
              2
            )
          }
        }
      }
      in 22..23 -> {
        when (arity) {
          22 -> {
            // A null message shows no toast; otherwise the string is bound through a
            // FormFinishedContractBinder.
            if (component != null) {
              (ToastCV(activity)).bind(
                FormFinishedContractBinder(
                  activity,
                  component as String,
                  1
                )
              )
            }
            Unit
          }
          23 -> {
            // The cast view is never read; submission goes straight to postFinishContractByTenant.
            val it = component as View
            activity.viewModel.postFinishContractByTenant(activity)
            Unit
          }
        }
      }
      else -> {
        // Any arity outside 0 to 23, including 24 and negative values, lands here and finishes the
        // contract as owner. An argument that is not a View fails the cast first.
        val it = component as View
        activity.postFinishContractByOwner()
        Unit
      }
    }
    // Every branch except 15 and 18 reaches this Unit result.
    return Unit
  }
}
