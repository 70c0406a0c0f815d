/*
 * Collects an owner's full name, bank account number, bank name and account holder name, validates
 * them, and submits them through the view model. render starts an initializer on the main
 * dispatcher. The three text setters store each value in the view model, rebind the matching input
 * view and optionally run a validator that sets a view-model error flag. The bank name is read
 * straight from its auto-complete view. The next button follows isValidForm unless the terms
 * checkbox container is visible, in which case the checkbox listener gates it. LiveData observers
 * turn API results into session writes, dialogs or the success screen, whose result closes this
 * activity.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityRegisterMamipayBinding
import com.dormelor.pay.enums.RedirectionSourceRegiterMamipayEnum
import com.dormelor.pay.enums.RedirectionSuccessScreenEnum
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.helpers.addLinkText
import com.dormelor.pay.helpers.hideKeyboard
import com.dormelor.pay.helpers.isAlphaOnly
import com.dormelor.pay.models.BookingTncModel
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.UserModel
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.ui.dialogs.PopUpFullScreenDialog
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.dormelor.pay.viewModels.RegisterDataViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RegisterMamipayInitializer
import unnamed.GeneralUtils
import unnamed.RegisterMamipayInputLambda

/**
 * The view model and binding come from BaseActivity, built from the class and inflate reference
 * passed here; all methods below read and write them.
 */
class RegisterMamipayActivity :
    BaseActivity<RegisterDataViewModel, ActivityRegisterMamipayBinding>(
        RegisterDataViewModel::class,
        ActivityRegisterMamipayBinding::inflate
    ) {

    companion object {
        /**
         * Upper bound checked in getErrorBankAccountNumber: a 25-character number passes, 26
         * characters gives the maximal-character error.
         */
        const val MAX_BANK_NUMBER_LENGTH = 25
        const val EXTRA_PROPERTY_ID = "extra_property_id"
        const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"
        const val EXTRA_IS_AFTER_CREATE_KOST = "extra_is_after_create_kost"
        const val EXTRA_IS_AUTO_ACTIVATE_BOOKING = "extra_is_auto_activate_booking"
        const val EXTRA_ROOM_ID = "extra_room_id"
        /**
         * Request codes used in onActivityResult to tell the success screen and the question
         * screen apart.
         */
        const val REQUEST_OPEN_SUCCESS_SCREEN = 36
        const val REQUEST_OPEN_QUESTION_MAMIPAY = 37
        /**
         * Result code this activity returns when the question screen comes back with RESULT_OK.
         */
        const val RESULT_SUCCESS_SUBMIT_DUMMY_MAMIPAY = 38

        /**
         * Builds the launch intent. Room id and both flags are always written with their defaults,
         * so a reader gets 0 or false rather than a missing extra.
         */
        fun newIntent(
            context: Context,
            userId: Int,
            roomId: Int = 0,
            isAfterCreateKost: Boolean = false,
            isAutoActivateBooking: Boolean = false,
            redirectionSource: String? = null,
            propertyId: Int? = null
        ): Intent {
            val intent = Intent(context, RegisterMamipayActivity::class.java)
            // The user id goes under a literal key rather than one of the companion constants.
            intent.putExtra("extra_user_id", userId)
            intent.putExtra(EXTRA_ROOM_ID, roomId)
            intent.putExtra(EXTRA_IS_AFTER_CREATE_KOST, isAfterCreateKost)
            intent.putExtra(EXTRA_IS_AUTO_ACTIVATE_BOOKING, isAutoActivateBooking)
            // A null redirection source is stored as the NORMAL_FLOW value, so this extra is never
            // null.
            intent.putExtra(EXTRA_REDIRECTION_SOURCE, redirectionSource ?: RedirectionSourceRegiterMamipayEnum.NORMAL_FLOW.value)
            // The property id extra is only present when a value was given, so readers can tell
            // "not passed" apart from any real id.
            if (propertyId != null) {
                intent.putExtra(EXTRA_PROPERTY_ID, propertyId)
            }

            return intent
        }
    }

    /**
     * The returned Job belongs to a coroutine on the main dispatcher that runs the
     * RegisterMamipayInitializer block built for this activity.
     */
    override fun render(): Job = launch(Dispatchers.Main, block = RegisterMamipayInitializer(this))

    internal fun setupToolbar() = binding.toolbarView?.apply {
        // Routes the toolbar's back action to the activity's normal back handling; when
        // toolbarView is null the ?. skips setup entirely.
        setOnBackPressed { onBackPressed() }
    }

    internal fun setupView() {
        // Only the auto-activate flow replaces the default message; otherwise the layout text
        // stays.
        if (viewModel.isAutoActivateBooking) {
            binding.messageRegisterBookingTextView.text = getString(R.string.msg_register_mamipay_auto_activate_booking)
        }
        binding.dividerCV.bind { }
        // Each field starts empty with errors hidden, so the views are bound once and the
        // view-model inputs are reset to blank before any observer fills them.
        setInputName("", false)
        setBankAccountNumber("", false)
        setBankAccountName("", false)
    }

    // Shows the terms checkbox from the remote config and returns the raw config value, if any
    internal fun setTermAndConditionView() = with(binding) {
        // A blank config value skips the whole block and leaves checkBoxView at whatever
        // visibility it already had.
        MamiApp.app.remoteConfig.getString("tnc_booking_activation").takeIf { it.isNotBlank() }?.also { tncJson ->
            try {
                val tnc = GSONManager.fromJson(tncJson, BookingTncModel::class.java)
                // After creating a kost, a config with isShow false hides the container, which
                // also hands next-button control back to updateNextButtonState.
                if (viewModel.isAfterCreateKost && !tnc.isShow) {
                    checkBoxView.isVisible = false
                    return@also
                }
                checkBoxView.isVisible = true
                setTermLinkText(termConditionBookingActivateTextView, tnc)
                // While the box is shown, only checking it with a valid form enables next;
                // updateNextButtonState returns early in this mode.
                termConditionBookingActivateCheckBox.setOnCheckedChangeListener { _, isChecked ->
                    nextButton.isEnabled = isChecked && isValidForm()
                }
            } catch (e: Exception) {
            }
        }
    }

    internal fun setTextInputListener() {
        // The bank name has no setter into the view model, so each text change only re-evaluates
        // the button from the view's own state.
        binding.bankNameInputAutoComplete.setStyleInputWithBorder()
        binding.bankNameInputAutoComplete.onAfterTextChanged { _, _ -> updateNextButtonState() }
    }

    internal fun registerObserver() {
        // This and the activation loading observer share showLoading/hideLoading, so whichever
        // emits last decides what is shown.
        viewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
        // Raw API responses are passed back to view-model handlers; the UI reacts only to the
        // separate result LiveData observed below.
        viewModel.bankListApiResponse.observe(this) { viewModel.handleBankListResponse(it) }
        viewModel.bankListResponse.observe(this) { response ->
            binding.bankNameInputAutoComplete.setAdapterItems(response?.data?.map { it.bankName }.orEmpty())
        }
        viewModel.balanceViewModel.ownerProfileResponse.observe(this) {
            viewModel.balanceViewModel.handleResponseOwnerProfile(this, it)
        }
        // A non-null profile fills the form through renderMamipayData; null is ignored.
        viewModel.balanceViewModel.ownerProfileModel.observe(this) { profile ->
            profile?.let { renderMamipayData(it) }
        }
        viewModel.registerBookingApiResponse.observe(this) { viewModel.handleRegisterMamiPayResponse(it) }
        viewModel.authResponse.observe(this) {
            // The session is written even for a null user (empty strings and id 0) before the
            // success screen opens.
            saveOwnerSession(it?.user)
            showSuccessScreen()
        }
        viewModel.ownerSubmitFinalKostApiResponse.observe(this) { viewModel.handleSubmitFinalKost(it) }
        viewModel.isSuccessSubmitDraftKost.observe(this) { if (it == true) showSuccessScreen() }
        // A null message still shows the alert, with an empty description.
        viewModel.errorMessageSubmitDraftKost.observe(this) { showErrorSubmitMamipay(true, it.orEmpty()) }
        viewModel.activationBookingViewModel.registerBbkBulkApiResponse.observe(this) {
            viewModel.activationBookingViewModel.handleActivateAllKosResponse(it)
        }
        viewModel.activationBookingViewModel.registerBbkBulkResponse.observe(this) {
            showSuccessBookingActivationFromGoldPlus()
        }
        viewModel.activationBookingViewModel.errorMessage.observe(this) { showErrorMessageSnackBar(it) }
        viewModel.activationBookingViewModel.isLoading.observe(this) { if (it == true) showLoading() else hideLoading() }
    }

    internal fun setAutoFillForm() {
        // Only a name that passes isAlphaOnly is prefilled; otherwise the field keeps the empty
        // value from setupView.
        val ownerName = MamiApp.sessionManager.ownerName.takeIf { it.isAlphaOnly() }
        if (ownerName != null) {
            setInputName(ownerName, false)
        }
    }

    internal fun checkMamipayData() {
        // Only approved accounts request the profile; the result reaches renderMamipayData through
        // the ownerProfileModel observer.
        if (MamiPayAccountStatusHelper.isStatusApproved()) {
            viewModel.balanceViewModel.loadOwnerProfile()
        }
    }

    internal fun sendScreenViewedTracker() {
        BookingOwnerTracker.trackFormRequestVisited(
            this,
            MamiPayAccountStatusHelper.isStatusApproved(),
            MamiApp.sessionManager.ownerName,
            MamiApp.sessionManager.isBookingActive,
            viewModel.redirectionSource
        )
    }

    /**
     * Copies the profile into the session and the form with errors hidden. Null fields become
     * empty strings. It then refreshes ownerDataModel, saves it through the view model and
     * recomputes the button.
     */
    @VisibleForTesting
    fun renderMamipayData(profile: OwnerProfileModel) {
        MamiApp.sessionManager.bankId = profile.bankNameKey ?: ""
        MamiApp.sessionManager.bankAccountOwner = profile.bankAccountOwner ?: ""

        setInputName(value = profile.name ?: "", showError = false)
        setBankAccountNumber(value = profile.bankAccountNumber ?: "", showError = false)
        // The flag is cleared before the bank name text is written to the auto-complete view.
        viewModel.isNeedCheckBankName = false
        binding.bankNameInputAutoComplete.setValueText(profile.bankName ?: "")
        setBankAccountName(value = profile.bankAccountOwner ?: "", showError = false)

        fillOwnerDataModel()
        viewModel.doSaveOwnerData()
        updateNextButtonState()
    }

    /**
     * Null user fields fall back to empty strings or 0, but login and approved status are set in
     * every case.
     */
    @VisibleForTesting
    fun saveOwnerSession(user: UserModel?) {
        MamiApp.sessionManager.isLogin = true
        MamiApp.sessionManager.email = user?.email ?: ""
        MamiApp.sessionManager.userId = user?.id ?: 0
        MamiApp.sessionManager.phoneNumber = user?.phoneNumber ?: ""
        MamiApp.sessionManager.ownerName = user?.name ?: ""
        MamiApp.sessionManager.bankId = user?.bankName ?: ""
        MamiApp.sessionManager.bankAccountOwner = user?.bankAccountOwner ?: ""
        MamiPayAccountStatusHelper.setStatusApproved()
    }

    /**
     * With a valid form it refreshes ownerDataModel, tracks the submission with trimmed names and
     * the bank key, and submits. Otherwise it shows the generic snackbar.
     */
    fun sendRegisterMamiPay() {
        hideKeyboard()
        if (isValidForm()) {
            fillOwnerDataModel()
            val fullName = trimInput(viewModel.inputName)
            val phoneNumber = MamiApp.sessionManager.phoneNumber
            BookingOwnerTracker.trackPersonalIdentitySubmited(
                this@RegisterMamipayActivity,
                fullName,
                viewModel.getKeyOfBank(binding.bankNameInputAutoComplete.valueText),
                phoneNumber,
                trimInput(viewModel.inputBankAccountName)
            )
            viewModel.sendRegisterMamiPay()
            return
        }
        showErrorMessageSnackBar()
        // Blank fields are only marked while the terms checkbox is hidden; when it is visible, the
        // snackbar is the only feedback.
        if (!binding.termConditionBookingActivateCheckBox.isVisible) {
            if (viewModel.inputName.isBlank()) {
                setInputName(value = viewModel.inputName, showError = true)
            }
            if (viewModel.inputBankAccountNumber.isBlank()) {
                setBankAccountNumber(value = viewModel.inputBankAccountNumber, showError = true)
            }
            // The bank name error is only set when no label error is showing, so an existing
            // message is not replaced.
            if (binding.bankNameInputAutoComplete.isBlank && !binding.bankNameInputAutoComplete.isLabelErrorDisplayed) {
                binding.bankNameInputAutoComplete.setErrorInputWithBorder(getString(R.string.msg_error_bank_name_must_be_choosen))
            }
            if (viewModel.inputBankAccountName.isBlank()) {
                setBankAccountName(value = viewModel.inputBankAccountName, showError = true)
            }
        }
    }

    @VisibleForTesting
    fun openGoldPlusRegistrationStep() {
        // Opens the target screen by its class name string, with an extra set to true.
        launchReflectionActivity(
            "com.weldelin.dabang.ui.activities.GoldPlusRegistrationStepActivity",
            mapOf("extra_is_back_to_home" to true)
        )
    }

    @VisibleForTesting
    fun showSuccessScreen() {
        // Auto-activate flows get AFTER_AUTO_ACTIVATE_BOOKING; every other flow gets ELSE.
        val redirectionSource = if (viewModel.isAutoActivateBooking) RedirectionSuccessScreenEnum.AFTER_AUTO_ACTIVATE_BOOKING else RedirectionSuccessScreenEnum.ELSE
        startActivityForResult(
            SuccessScreenActivity.newIntent(
                this@RegisterMamipayActivity,
                redirectionSource.value
            ),
            REQUEST_OPEN_SUCCESS_SCREEN
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The success screen closes this activity with RESULT_OK whatever its own result was. The
        // question screen only does so on RESULT_OK, returning 38. Any other result leaves the
        // activity open.
        if (requestCode == REQUEST_OPEN_SUCCESS_SCREEN) {
            finishWithResult()
        } else if (requestCode == REQUEST_OPEN_QUESTION_MAMIPAY && resultCode == RESULT_OK) {
            finishWithResult(RESULT_SUCCESS_SUBMIT_DUMMY_MAMIPAY)
        }
    }

    /**
     * updateNextButtonState runs before the bind block, so it sees the error flag from the
     * previous validation; getErrorName inside the bind updates the flag afterwards.
     */
    fun setInputName(value: String, showError: Boolean) {
        viewModel.inputName = value
        updateNextButtonState()

        binding.nameInputCV.bind {
            // Shared input setup comes from RegisterMamipayInputLambda with this field's integer
            // argument; the error text is set afterwards below.
            RegisterMamipayInputLambda(this@RegisterMamipayActivity, value, showError, 0)(this)
            // When errors are hidden, the error text is cleared and the validator is not run, so
            // the view model error flag keeps its previous value.
            if (!showError) {
                inputErrorText = null
                return@bind
            }

            // Example: "ab" returns the 3-character minimum message and sets isErrorInputName.
            inputErrorText = getErrorName(value)
        }
    }

    /**
     * Same pattern as setInputName, with validation done by getErrorBankAccountNumber.
     */
    fun setBankAccountNumber(value: String, showError: Boolean) {
        viewModel.inputBankAccountNumber = value
        updateNextButtonState()
        binding.bankAccountNumberCV.bind {
            RegisterMamipayInputLambda(this@RegisterMamipayActivity, value, showError, 2)(this)
            if (!showError) {
                inputErrorText = null
                return@bind
            }

            inputErrorText = getErrorBankAccountNumber(value)
        }
    }

    /**
     * Same pattern as setInputName, with validation done by getErrorBankAccountName.
     */
    fun setBankAccountName(value: String, showError: Boolean) {
        viewModel.inputBankAccountName= value
        updateNextButtonState()
        binding.bankAccountNameCV.bind {
            RegisterMamipayInputLambda(this@RegisterMamipayActivity, value, showError, 1)(this)
            if (!showError) {
                inputErrorText = null
                return@bind
            }

            inputErrorText = getErrorBankAccountName(value)
        }
    }

    /********************************************************
     * UI FUNCTION
     *******************************************************/

    fun updateNextButtonState() {
        // While the terms container is visible, the checkbox listener owns the button state, so
        // nothing changes here.
        if (binding.checkBoxView.isVisible) {
            return
        }
        binding.nextButton.isEnabled = isValidForm()
    }

    fun trimInput(value: String): String {
        // Strips both ends and keeps inner spaces: "  Ana Sari " becomes "Ana Sari". Blank input
        // becomes "".
        return if (value.isNotBlank()) value.trimStart().trimEnd() else ""
    }

    /**
     * Reads stored flags and values without running validators. A non-blank value bound with
     * errors hidden therefore counts as valid while its flag is still false. The bank name uses
     * the view's own error label and blank state.
     */
    fun isValidForm(): Boolean {
        return !viewModel.isErrorInputName &&
            viewModel.inputName.isNotBlank() &&
            !viewModel.isErrorInputBankAccountNumber &&
            viewModel.inputBankAccountNumber.isNotBlank() &&
            !binding.bankNameInputAutoComplete.isLabelErrorDisplayed &&
            binding.bankNameInputAutoComplete.isNotBlank &&
            !viewModel.isErrorInputBankAccountName &&
            viewModel.inputBankAccountName.isNotBlank()
    }

    @VisibleForTesting
    fun showSuccessBookingActivationFromGoldPlus() {
        val dialog = PopUpFullScreenDialog()
        // The full-width, large primary button opens the registration step when clicked.
        val buttonState = ButtonCV.State().apply {
            buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
            buttonType = ButtonCV.ButtonType.PRIMARY
            buttonSize = ButtonCV.ButtonSize.LARGE
            buttonText = getString(R.string.action_goto_register_gold_plus)
            onClickListener = { openGoldPlusRegistrationStep() }
        }
        // The state is set on the dialog, and the instance returned by setDialogState is the one
        // shown.
        val instance = dialog.setDialogState(PopUpFullScreenDialog.State().apply {
            this.titlePopup = getString(R.string.title_success_with_exclamation_point)
            this.imageResource = Illustration.BOOKING_PROCESSED
            this.messageText = getString(R.string.msg_success_activation_bbk_from_goldplus)
            this.okButtonState = buttonState
        })

        instance.show(supportFragmentManager)
    }

    /**
     * Name and account owner are trimmed, the account number is stored as typed, and the visible
     * bank name is converted to its key through getKeyOfBank.
     */
    fun fillOwnerDataModel() {
        viewModel.ownerDataModel.apply {
            this.name = trimInput(viewModel.inputName)
            this.bankAccountNumber =viewModel.inputBankAccountNumber
            this.bankName = viewModel.getKeyOfBank(binding.bankNameInputAutoComplete.valueText)
            this.bankAccountOwner = trimInput(viewModel.inputBankAccountName)
        }
    }

    fun setTermLinkText(tvCheckbox: TextView, tnc: BookingTncModel?) {
        // A null model or blank link text leaves the text view untouched.
        if (tnc == null || tnc.linkText.isBlank()) return

        val parts = tnc.text.split(tnc.linkText)

        parts.getOrNull(0)?.let { text ->
            tvCheckbox.text = text
            tvCheckbox.addLinkText(tnc.linkText) {
                // The link opens linkUrl with ACTION_VIEW in whichever app handles it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(tnc.linkUrl)))
            }
        }

        parts.getOrNull(1)?.let { text ->
            tvCheckbox.append(text)
        }
    }

    /**
     * Does nothing while the box is hidden. Validators pass false to uncheck it, and passing true
     * still leaves it unchecked unless the form is valid.
     */
    fun setTermCheckBoxChecked(isChecked: Boolean) {
        if (binding.termConditionBookingActivateCheckBox.isVisible) {
            binding.termConditionBookingActivateCheckBox.isChecked = isChecked && isValidForm()
        }
    }

    @VisibleForTesting
    fun finishWithResult(resultCode: Int = RESULT_OK) {
        // The result carries an empty Intent, and the default code is RESULT_OK.
        setResult(resultCode, Intent())
        finish()
    }

    @VisibleForTesting
    fun showErrorFormInput() {
        // Redraws only fields whose flag is already set; the bank name is not handled here.
        if (viewModel.isErrorInputName) {
            setInputName(value = viewModel.inputName, showError = true)
        }
        if (viewModel.isErrorInputBankAccountNumber) {
            setBankAccountNumber(value = viewModel.inputBankAccountNumber, showError = true)
        }
        if (viewModel.isErrorInputBankAccountName) {
            setBankAccountName(value = viewModel.inputBankAccountName, showError = true)
        }
    }

    @VisibleForTesting
    fun showErrorMessageSnackBar(errorMessage: String? = null) {
        val snackBarContent = MamiSnackbarView(this, binding.registerBookingView).apply {
            // Without a message, the generic "data not filled" text is used.
            title = errorMessage ?: getString(R.string.msg_error_not_filled_data)
        }
        GeneralUtils.showSnackbar(
            snackBarContent,
            SnackbarDurationEnum.SHORT,
            false
        )
    }

    @VisibleForTesting
    fun showErrorSubmitMamipay(
        isError: Boolean = true,
        errorMessage: String = ""
    ) {
        // The message is used only when showing the alert; hiding it leaves the previous
        // description bound.
        if (isError) {
            binding.errorMamipayAlertCV.isVisible = true
            binding.errorMamipayAlertCV.bind {
                alertDescription = errorMessage
            }
        } else {
            binding.errorMamipayAlertCV.isVisible = false
        }
    }

    /**********************************************************
     * ERROR VALIDATION FUNCTION
     **********************************************************/

    @VisibleForTesting
    fun getErrorName(name: String): String? {
        var errorInput: String? = null
        if (name.isBlank()) {
            errorInput = getString(R.string.msg_error_fullname_cannot_empty)
            viewModel.isErrorInputName = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (trimInput(name).length < 3) {
            errorInput = getString(R.string.msg_error_minimal_character, "3")
            viewModel.isErrorInputName = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (trimInput(name).length > 50) {
            errorInput = getString(R.string.msg_error_maximal_character, "50")
            viewModel.isErrorInputName = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (name.isAlphaOnly().not()) {
            errorInput = getString(R.string.msg_error_only_character)
            viewModel.isErrorInputName = true
            setTermCheckBoxChecked(isChecked = false)
        } else {
            viewModel.isErrorInputName = false
        }
        return errorInput
    }

    @VisibleForTesting
    fun getErrorBankAccountNumber(bankAccountNumber: String): String? {
        var errorInput: String? = null
        if (bankAccountNumber.isBlank()) {
            errorInput = getString(R.string.msg_error_bank_account_number_cannot_empty)
            viewModel.isErrorInputBankAccountNumber = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (bankAccountNumber.length < 5) {
            errorInput = getString(R.string.msg_error_minimal_character, "5")
            viewModel.isErrorInputBankAccountNumber = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (bankAccountNumber.length > MAX_BANK_NUMBER_LENGTH) {
            errorInput = getString(R.string.msg_error_maximal_character, "25")
            viewModel.isErrorInputBankAccountNumber = true
            setTermCheckBoxChecked(isChecked = false)
        } else {
            viewModel.isErrorInputBankAccountNumber = false
        }

        return errorInput
    }

    @VisibleForTesting
    fun getErrorBankAccountName(bankAccountName: String): String? {
        var errorInput: String? = null
        if (bankAccountName.isBlank()) {
            errorInput = getString(R.string.msg_error_bank_account_name_cannot_empty)
            viewModel.isErrorInputBankAccountName = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (trimInput(bankAccountName).length < 3) {
            errorInput = getString(R.string.msg_error_minimal_character, "3")
            viewModel.isErrorInputBankAccountName = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (trimInput(bankAccountName).length > 50) {
            errorInput = getString(R.string.msg_error_maximal_character, "50")
            viewModel.isErrorInputBankAccountName = true
            setTermCheckBoxChecked(isChecked = false)
        } else if (bankAccountName.isAlphaOnly().not()) {
            errorInput = getString(R.string.msg_error_only_character)
            viewModel.isErrorInputBankAccountName = true
            setTermCheckBoxChecked(isChecked = false)
        } else {
            viewModel.isErrorInputBankAccountName = false
        }
        return errorInput
    }
}
