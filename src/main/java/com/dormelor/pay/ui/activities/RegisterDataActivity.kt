/*
 * Collects an owner's name and bank account details as step 1 of a three-step registration, then
 * sends them through the view model. Each text field is validated as it changes. The next button
 * is enabled only when all four fields are non-blank and free of errors and the privacy checkbox
 * is checked. Observers on the view model's LiveData handle loading, the bank list and the
 * registration responses. Visiting the form and tapping the terms link send tracking events.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseActivity
import com.dormelor.pay.MamiPayTracker
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityRegisterDataBinding
import com.dormelor.pay.enums.TrackEventEnum
import com.dormelor.pay.helpers.addLinkText
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.isAlphaOnly
import com.dormelor.pay.viewModels.RegisterDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RegisterDataObserver
import unnamed.RegisterDataValidator
import unnamed.exec

class RegisterDataActivity : com.weldelin.dabang.core.BaseActivity<RegisterDataViewModel, ActivityRegisterDataBinding>(
    RegisterDataViewModel::class,
    {
        ActivityRegisterDataBinding.inflate(it)
    }) {

    companion object {
        const val EXTRA_USER_ID = "extra_user_id"

        /**
         * Builds the intent that carries the user id under EXTRA_USER_ID.
         */
        fun newIntent(context: Context, userId: Int): Intent {
            return Intent(context, RegisterDataActivity::class.java).apply {

                putExtra(EXTRA_USER_ID, userId)
            }
        }
    }

    // RegisterDataInitCoroutine: also reads the intent, binds the next button and loads the banks.
    override fun render(): Job = launch(Dispatchers.Main) { exec() }

    internal fun registerObserver() {
        viewModel.isLoading.observe(this, RegisterDataObserver(this, 0))
        viewModel.bankListApiResponse.observe(this, RegisterDataObserver(this, 3))
        // The bank names go to the bank autocomplete.
        viewModel.bankListResponse.observe(this, RegisterDataObserver(this, 4))
        viewModel.registerBookingApiResponse.observe(this, RegisterDataObserver(this, 1))
        // A registered owner fills the session and goes on to the property list; otherwise the
        // field errors are shown.
        viewModel.authResponse.observe(this, RegisterDataObserver(this, 2))
    }

    internal fun setAutoFillForm() {
        // The name field is pre-filled from the session only when the stored owner name passes
        // isAlphaOnly; otherwise it stays empty.
        MamiApp.sessionManager.ownerName
            .takeIf { it.isAlphaOnly() }
            ?.let { binding.nameInputLayout.setInputText(it) }
    }

    internal fun setTermAndConditionView() {
        val binding = binding
        binding.privacyMamiPayTextView.addLinkText(getString(R.string.msg_term_mamipay_privacy)) {
            trackTermConditionMamiPayClicked()
        }
        // Checking the box enables next only if the form is also valid; unchecking always disables
        // it.
        binding.privacyMamiPayCheckBox.setOnCheckedChangeListener { _, isChecked ->
            binding.nextButton.isEnabled = isChecked && isFormValid()
        }
    }

    internal fun setTextInputListener() = with(binding) {
        // After each field is validated, the checkbox is re-checked against the whole form. If a
        // field turns invalid, the box is cleared, and its listener then disables next.
        nameInputLayout.onAfterTextChangedListener {
            RegisterDataValidator(this, this@RegisterDataActivity, 0)(it)
            updatePrivacyCheckBox(privacyMamiPayCheckBox.isChecked)
        }
        bankAccountNumberInputLayout.onAfterTextChangedListener {
            RegisterDataValidator(this@RegisterDataActivity, this)(it)
            updatePrivacyCheckBox(privacyMamiPayCheckBox.isChecked)
        }
        // The bank name has no validator here; only the checkbox re-check runs.
        bankNameInputAutoComplete.onAfterTextChanged { _, _ ->
            updatePrivacyCheckBox(privacyMamiPayCheckBox.isChecked)
        }
        bankAccountNameInputLayout.onAfterTextChangedListener {
            RegisterDataValidator(this, this@RegisterDataActivity, 2)(it)
            updatePrivacyCheckBox(privacyMamiPayCheckBox.isChecked)
        }
    }

    // RegisterDataValidator: an invalid field turns the next button off.
    internal fun setFormValid(isValid: Boolean) {
        // Both a valid form and a checked privacy box are needed to enable next.
        binding.nextButton.isEnabled = isValid && binding.privacyMamiPayCheckBox.isChecked
    }

    // The toolbar view is nullable; with no toolbar this does nothing and returns null.
    internal fun setupToolbar() = binding.toolbarView?.apply {
        // Fills the step format with 1 and 3, for step 1 of 3.
        setStepTitle(getString(R.string.title_step_form_format, 1, 3))
        setOnBackPressed { onBackPressed() }
    }

    internal fun trackFormVisited() {
        val map = HashMap<String, Any?>()
        map["interface"] = "mobile-android"
        map["owner_name"] = MamiApp.sessionManager.ownerName
        MamiPayTracker.trackEvent(this, TrackEventEnum.OWNER_ACTIVATE_BBK_FORM_VISITED.event, map)
    }

    fun sendRegisterMamiPay() {
        MamiApp.app
            .sendEventToFirebase(
                "Pay_Next_Register",
                "Register",
                "Next On Account"
            )
        MamiApp.app
            .sendEventToFirebase(
                "Pay_Register_Account",
                "Register",
                "Submit Data Register"
            )
        // Field texts are copied into ownerDataModel before the request. The bank is stored as the
        // key that getKeyOfBank finds for the displayed name, not as the shown text.
        viewModel.ownerDataModel.apply {
            name = binding.nameInputLayout.mainInputTextView
            bankAccountNumber = binding.bankAccountNumberInputLayout.mainInputTextView
            bankName = viewModel.getKeyOfBank(binding.bankNameInputAutoComplete.valueText)
            bankAccountOwner = binding.bankAccountNameInputLayout.mainInputTextView
        }

        // The keyboard is hidden before sending.
        this@RegisterDataActivity.hideKeyboard()
        viewModel.sendRegisterMamiPay()
    }

    internal fun updatePrivacyCheckBox(isChecked: Boolean) {
        // This can only keep or clear the checkbox, never set it. For example, a checked box stays
        // checked while the form is valid and clears as soon as any field fails; an unchecked box
        // stays unchecked.
        binding.privacyMamiPayCheckBox.isChecked = isChecked && isFormValid()
    }

    internal fun isFormValid(): Boolean =
        with(binding) {
            // Every field must be both error-free and non-blank; one failing field makes the whole
            // form invalid.
            nameInputLayout.isNotError && nameInputLayout.isNotBlank &&
                bankAccountNumberInputLayout.isNotError && bankAccountNumberInputLayout.isNotBlank &&
                bankNameInputAutoComplete.isNotError && bankNameInputAutoComplete.isNotBlank &&
                bankAccountNameInputLayout.isNotError && bankAccountNameInputLayout.isNotBlank
        }

    @VisibleForTesting
    fun trackTermConditionMamiPayClicked() {
        // Sends the same interface and owner_name payload as trackFormVisited, under the
        // terms-click event.
        MamiPayTracker.trackEvent(
            this,
            TrackEventEnum.OWNER_TERM_CONDITION_MAMIPAY_CLICKED.event,
            hashMapOf<String, Any?>("interface" to "mobile-android").apply {
                put("owner_name", MamiApp.sessionManager.ownerName)
            }
        )
    }

}
