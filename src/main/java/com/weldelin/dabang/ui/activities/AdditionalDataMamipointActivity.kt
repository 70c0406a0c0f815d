/*
 * Collects recipient details for redeeming points on a reward, submits the redemption and hands
 * off to a detail screen. Callers build the launch intent with onNewIntent. render sets up the
 * toolbar, passes the intent to the view model, wires observers, prefills the form and shows the
 * section for the reward type. Each text field writes its text into a view-model live value, and
 * observers recompute the redeem button's enabled state through validationRedeem. Pressing the
 * button opens a confirmation sheet; confirming validates each field, builds a RedeemRewardEntity
 * and posts it, and a success response opens DetailRedeemActivity, whose result closes this
 * screen.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.weldelin.dabang.R
import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.entities.RedeemRewardEntity
import com.weldelin.dabang.helper.extensions.afterTextChanged
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.helper.extensions.isEnoughDigits
import com.weldelin.dabang.helper.extensions.isValidPhone
import com.weldelin.dabang.core.utils.setBackgroundWhenFocusedWithClearText
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.MamipointModel
import com.weldelin.dabang.models.RedeemPointModel
import com.weldelin.dabang.viewModels.AdditionalDataMamipointViewModel
import com.dormelor.pay.helpers.toggleButton
import com.dormelor.pay.interfaces.ConfirmationListener
import com.dormelor.pay.ui.dialogs.BottomConfirmationV3Dialog

import kotlinx.android.synthetic.main.activity_additional_data_mamipoint.*
import kotlinx.coroutines.launch

import org.jetbrains.anko.dimen

class AdditionalDataMamipointActivity : CoreActivity<AdditionalDataMamipointViewModel>(AdditionalDataMamipointViewModel::class) {
    /**
     * Rebuilt by trackingMamipointConfirmReward when a successful redeem response arrives, just
     * before the detail screen opens; read and replaced through mamipointModelConfirmed.
     */
    private var confirmedMamipointModel = MamipointModel()

    var mamipointModelConfirmed: MamipointModel
        get() = confirmedMamipointModel
        set(value) { confirmedMamipointModel = value }

    /**
     * Rebuilt by trackingMamipointRedeemReward on every redeem submission that passes per-field
     * validation.
     */
    private var redeemedMamipointModel = MamipointModel()

    var mamipointModelRedeemed: MamipointModel
        get() = redeemedMamipointModel
        set(value) { redeemedMamipointModel = value }

    /**
     * Assigned in showBottomSheetConfirmation, so as a lateinit it throws if read before the
     * redeem button has been pressed once.
     */
    lateinit var dialog: BottomConfirmationV3Dialog

    /**
     * Replaced by a new instance on each validated redeemReward call, so recipient values from an
     * earlier attempt are not reused.
     */
    lateinit var entity: RedeemRewardEntity

    companion object {
        /**
         * Stores the reward id, type, value, name and the user's point balance under the EXTRA_
         * keys below; render hands this intent to viewModel.processIntent, so the key names must
         * stay in step with what it reads.
         */
        fun onNewIntent(activity: Context, id: Long, type: String, redeemValue: Long, myPoin: Long, name: String): Intent{
            val intent = Intent(activity, AdditionalDataMamipointActivity::class.java)
            intent.putExtra(EXTRA_ID_REDEEM_REWARD, id)
            intent.putExtra(EXTRA_TYPE_REDEEM_REWARD, type)
            intent.putExtra(EXTRA_VALUE_REDEEM_REWARD, redeemValue)
            intent.putExtra(EXTRA_NAME_REDEEM_REWARD, name)
            intent.putExtra(EXTRA_MY_POINT, myPoin)
            return intent
        }

        val EXTRA_MY_POINT: String = "myPoint"
        val EXTRA_NAME_REDEEM_REWARD: String = "nameRedeemReward"
        val EXTRA_ID_REDEEM_REWARD: String = "idRedeemReward"
        val EXTRA_TYPE_REDEEM_REWARD: String = "typeRedeemReward"
        val EXTRA_VALUE_REDEEM_REWARD: String = "valueRedeemReward"
        /**
         * Used only as the denominator text of the address and notes counters, e.g. "12/90"; it
         * does not limit input length by itself.
         */
        val LENGTH_CHAR_DESCRIPION: String = "90"
        val FLAG_SUCCESS_REDEEM: Int = 999
    }

    init {
        // Set at construction so CoreActivity has the layout resource before any lifecycle
        // callback runs.
        activityLayoutRes = R.layout.activity_additional_data_mamipoint
    }

    /**
     * processIntent must run before setFlagData and before any validation, because both read
     * viewModel.typeReward. Observers are registered before initFormFields stores the session name
     * and phone, and those stores then reach validationRedeem through the observers.
     */
    override fun render() = launch {
        setupToolbar()
        viewModel.processIntent(intent)
        observeViewModel()
        initFormFields()
        setFlagData()
    }

    fun setFlagData(){
        // A section is visible only when its type check returns true; comparing with == true makes
        // a null result hide the section.
        redeemForGoodsView.visibility = if (RedeemPointModel().isGoodsReward(viewModel.typeReward) == true) View.VISIBLE else View.GONE
        redeemForPLNView.visibility = if (RedeemPointModel().isPLNReward(viewModel.typeReward) == true) View.VISIBLE else View.GONE
        redeemForPulsaView.visibility = if (RedeemPointModel().isPulsaReward(viewModel.typeReward) == true) View.VISIBLE else View.GONE
    }

    private fun initFormFields() {
        // set initial data
        with(phoneRedeemEditText){
            // Writes the session value to both the field and the view model, so validation has it
            // even before any text-change callback runs.
            setText(DormeLorSession.ownerPhone)
            viewModel.phoneRedeem.value = DormeLorSession.ownerPhone
        }
        with(nameRedeemEditText){
            setText(DormeLorSession.ownerName)
            viewModel.nameRedeem.value = DormeLorSession.ownerName
        }

        // set onClick
        redeemPointButton.setOnClickListener {
            // The confirmation message is a format resource filled with the reward's redeem value.
            val messageConfirm = String.format(getString(R.string.msg_confirmation_redeem), viewModel.redeemValue)
            showBottomSheetConfirmation(getString(R.string.title_confirmation_redeem), messageConfirm)
        }

        // set afterTexChanged
        targetRedeemGoodsEditText.afterTextChanged { textValue->
            textCounterAddressTextView.text = "${textValue.length}/${LENGTH_CHAR_DESCRIPION}"
        }

        // Both counters show the current length over LENGTH_CHAR_DESCRIPION; 12 typed characters
        // display as "12/90".
        notesRedeemEditText.afterTextChanged { textValue ->
            textCounterNotesTextView.text = "${textValue.length}/${LENGTH_CHAR_DESCRIPION}"
        }

        // set focus background
        nameRedeemEditText?.setBackgroundWhenFocusedWithClearText(R.drawable.bg_line_rounded, R.drawable.bg_line_rounded_green)
        // Whitespace-only input is stored as "" rather than as the raw text. The same pattern
        // holds for the phone, target phone, PLN meter and address fields below.
        nameRedeemEditText.afterTextChanged { nameRedeem ->
            if (nameRedeem.isNotBlank())
                viewModel.nameRedeem.value = nameRedeem
            else
                viewModel.nameRedeem.value = ""
        }
        phoneRedeemEditText?.setBackgroundWhenFocusedWithClearText(R.drawable.bg_line_rounded, R.drawable.bg_line_rounded_green)
        phoneRedeemEditText.afterTextChanged { phoneRedeem ->
            if (phoneRedeem.isNotBlank())
                viewModel.phoneRedeem.value = phoneRedeem
            else
                viewModel.phoneRedeem.value = ""
        }
        targetRedeemEditText?.setBackgroundWhenFocusedWithClearText(R.drawable.bg_line_rounded, R.drawable.bg_line_rounded_green)
        // targetPhoneRedeem is the type-specific field that validationRedeem checks for pulsa
        // rewards.
        targetRedeemEditText.afterTextChanged { targetPhoneRedeem ->
            if (targetPhoneRedeem.isNotBlank())
                viewModel.targetPhoneRedeem.value = targetPhoneRedeem
            else
                viewModel.targetPhoneRedeem.value = ""
        }
        targetRedeemPLNEditText?.setBackgroundWhenFocusedWithClearText(R.drawable.bg_line_rounded, R.drawable.bg_line_rounded_green)
        targetRedeemPLNEditText.afterTextChanged { plnMeterRedeem ->
            if (plnMeterRedeem.isNotBlank())
                viewModel.plnMeterRedeem.value = plnMeterRedeem
            else
                viewModel.plnMeterRedeem.value = ""
        }
        targetRedeemGoodsEditText?.setBackgroundWhenFocusedWithClearText(R.drawable.bg_line_rounded, R.drawable.bg_line_rounded_green)
        targetRedeemGoodsEditText.afterTextChanged { addressGoodsRedeem ->
            if (addressGoodsRedeem.isNotBlank())
                viewModel.addressGoodsRedeem.value = addressGoodsRedeem
            else
                viewModel.addressGoodsRedeem.value = ""
        }
        notesRedeemEditText?.setBackgroundWhenFocusedWithClearText(R.drawable.bg_line_rounded, R.drawable.bg_line_rounded_green)

        // set on checkbox action
        targetRedeemCheckbox.setOnCheckedChangeListener { _, isChecked ->
            targetRedeemTextInputLayout.isEnabled = !isChecked
            // Checking disables the target input and fills it with the owner's session phone.
            // Unchecking only restores the colours and leaves the filled text in place.
            if (isChecked) {
                targetRedeemEditText.setTextColor(resources.getColor(R.color.gray_disabled_edit_text))
                targetRedeemEditText.setText(DormeLorSession.ownerPhone)
                titleTargetRedeemTextView.setTextColor(resources.getColor(R.color.gray_disabled_edit_text))
            }else{
                titleTargetRedeemTextView.setTextColor(resources.getColor(R.color.mine_shaft))
                targetRedeemEditText.setTextColor(resources.getColor(R.color.emperor))
            }
        }
    }

    /**
     * Drives the button's enabled state and returns true only when name, phone and the one field
     * tied to the reward type are all non-blank. A goods reward with name and phone filled but an
     * empty address gives false. Branches are tried in order (goods, PLN, pulsa), and a type
     * matching none of them always gives false.
     */
    fun validationRedeem() : Boolean{
        return when {
            RedeemPointModel().isGoodsReward(viewModel.typeReward) == true -> !viewModel.nameRedeem.value.isNullOrBlank() && !viewModel.phoneRedeem.value.isNullOrBlank() && !viewModel.addressGoodsRedeem.value.isNullOrBlank()
            RedeemPointModel().isPLNReward(viewModel.typeReward) == true -> !viewModel.nameRedeem.value.isNullOrBlank() && !viewModel.phoneRedeem.value.isNullOrBlank() && !viewModel.plnMeterRedeem.value.isNullOrBlank()
            RedeemPointModel().isPulsaReward(viewModel.typeReward) == true -> !viewModel.nameRedeem.value.isNullOrBlank() && !viewModel.phoneRedeem.value.isNullOrBlank() && !viewModel.targetPhoneRedeem.value.isNullOrBlank()
            else -> false
        }
    }

    /**
     * Runs on confirm. Each live value that is non-null is checked, and its input layout's error
     * is set or cleared. The method counts the failures and returns true only when there are none.
     * A value that is still null is skipped entirely, because apply is never entered. For example,
     * phone "08123" is not blank but fails isEnoughDigits(10), so isError becomes 1 and the result
     * is false.
     */
    fun validationRedeemEachField() : Boolean {
        var isError = 0
        viewModel.nameRedeem.value?.apply {
            val errorMessage = when {
                isBlank() -> getString(R.string.msg_name_cannot_empty)
                !isEnoughDigits(2) -> getString(R.string.msg_validation_name_booking)
                else -> null
            }

            // A null or blank message adds nothing to the count, and assigning null to error
            // clears any message left from a previous attempt.
            if (!errorMessage.isNullOrBlank())
                isError++

            nameRedeemTextInputLayout.error = errorMessage
        }
        viewModel.phoneRedeem.value?.apply {
            val errorMessage = when {
                isBlank() -> "Nomor Telephone Tidak Boleh Kosong"
                // Checks run in order, so a blank value gets only the first message and a short
                // one only the second. isValidPhone is reached only by values that pass both.
                !isEnoughDigits(10) -> "Telephone Minimal 10 Digit"
                !isValidPhone() -> getString(R.string.validation_phone_no_invalid)
                else -> null
            }

            if (!errorMessage.isNullOrBlank())
                isError++

            phoneRedeemTextInputLayout.error = errorMessage
        }
        viewModel.targetPhoneRedeem.value?.apply {
            val errorMessage = when {
                isBlank() -> "Nomor Telephone Tidak Boleh Kosong"
                !isEnoughDigits(10) -> "Telephone Minimal 10 Digit"
                !isValidPhone() -> getString(R.string.validation_phone_no_invalid)
                else -> null
            }

            if (!errorMessage.isNullOrBlank())
                isError++

            targetRedeemTextInputLayout.error = errorMessage
        }
        viewModel.plnMeterRedeem.value?.apply {
            val errorMessage = when {
                isBlank() -> "Tidak Boleh Kosong"
                !isEnoughDigits(2) -> "Minimal 2 Karakter"
                else -> null
            }

            if (!errorMessage.isNullOrBlank())
                isError++

            targetRedeemPLNTextInputLayout.error = errorMessage
        }
        viewModel.addressGoodsRedeem.value?.apply {
            val errorMessage = when {
                isBlank() -> "Tidak Boleh Kosong"
                !isEnoughDigits(2) -> "Minimal 2 Karakter"
                else -> null
            }

            if (!errorMessage.isNullOrBlank())
                isError++

            targetRedeemGoodsTextInputLayout.error = errorMessage
        }

        return isError == 0
    }

    private fun setupToolbar() {
        with(additionalDataMamipointToolbarView) {
            setToolbarBackImage(R.drawable.ic_black_arrow_left)
            // Left padding of the back image comes from a dimension resource, converted to pixels
            // by dimen.
            setPaddingLeftBackImageView(this@AdditionalDataMamipointActivity.dimen(R.dimen.dabang_16dp))
            setToolbarTitle("")
            setOnBackPressed {
                onBackPressed()
            }
        }
    }
    /**
     * Reached only from the confirmation sheet's onConfirm. recipientData takes the goods address,
     * PLN meter or target phone field according to the reward type, and notes are kept only for
     * goods. If no type matches, recipientData and recipientNotes keep whatever RedeemRewardEntity
     * sets by default.
     */
    fun redeemReward(){
        if (validationRedeemEachField()){
            entity = RedeemRewardEntity()
            when{
                RedeemPointModel().isGoodsReward(viewModel.typeReward) == true -> {
                    entity.recipientData = targetRedeemGoodsEditText.text.toString()
                    entity.recipientNotes = notesRedeemEditText.text.toString()
                }
                RedeemPointModel().isPLNReward(viewModel.typeReward) == true -> {
                    entity.recipientData = targetRedeemPLNEditText.text.toString()
                    entity.recipientNotes = ""
                }
                RedeemPointModel().isPulsaReward(viewModel.typeReward) == true -> {
                    entity.recipientData = targetRedeemEditText.text.toString()
                    entity.recipientNotes = ""
                }
            }
            // The click-redeem event is tracked before posting, so it fires whether or not the
            // request later succeeds.
            trackingMamipointRedeemReward()
            entity.recipientName = nameRedeemEditText.text.toString()
            entity.recipientPhone = phoneRedeemEditText.text.toString()
            // The outcome comes back through the successRedeemApiResponse and
            // successRedeemResponse observers in observeViewModel.
            viewModel.postRedeemReward(viewModel.idReward, entity)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            isLoading.observe(this@AdditionalDataMamipointActivity) { isLoading ->
                if (isLoading) {
                    // Safe calls leave the loading state unchanged when the view is absent from
                    // the layout.
                    loadingView?.visible()
                } else {
                    loadingView?.gone()
                }
            }

            // A change in any of the five input values recomputes isEnableToRedeem, so the button
            // tracks the form as the user types.
            nameRedeem.observe(this@AdditionalDataMamipointActivity){
                isEnableToRedeem.value = validationRedeem()
            }
            phoneRedeem.observe(this@AdditionalDataMamipointActivity){
                isEnableToRedeem.value = validationRedeem()
            }
            plnMeterRedeem.observe(this@AdditionalDataMamipointActivity){
                isEnableToRedeem.value = validationRedeem()
            }
            targetPhoneRedeem.observe(this@AdditionalDataMamipointActivity){
                isEnableToRedeem.value = validationRedeem()
            }
            addressGoodsRedeem.observe(this@AdditionalDataMamipointActivity){
                isEnableToRedeem.value = validationRedeem()
            }

            isEnableToRedeem.observe(this@AdditionalDataMamipointActivity){
                // Sets both the real enabled flag and the button's visual state through
                // toggleButton.
                redeemPointButton.isEnabled = it
                redeemPointButton.toggleButton(it)
            }
            successRedeemApiResponse.observe(this@AdditionalDataMamipointActivity){
                it?.apply {
                    // Passes the raw API response to the view model; this screen navigates only on
                    // successRedeemResponse.
                    viewModel.handleRedeemReward(it)
                }
            }
            successRedeemResponse.observe(this@AdditionalDataMamipointActivity) {
                it?.apply {
                    trackingMamipointConfirmReward()
                    // A null redeemId falls back to 0. The request code is what onActivityResult
                    // matches to close this screen.
                    startActivityForResult(DetailRedeemActivity.getIntentToActivity(this@AdditionalDataMamipointActivity, it.redeemId
                            ?: 0), DetailRedeemActivity.FLAG_ID_SUCCESS_REDEEM)
                }
            }
        }
    }

    fun showBottomSheetConfirmation(title: String, desc: String){
        val confirmationListener = object : ConfirmationListener {
            // Cancel takes no action here.
            override fun onCancel() {

            }

            override fun onConfirm() {
               redeemReward()
            }

        }

        // The title goes into the dialog's message slot and the description into its warning slot;
        // the description is also set as HTML text below.
        dialog = BottomConfirmationV3Dialog(
                context = this,
                message = title,
                warning = desc,
                nextMessage =  getString(R.string.action_confirm_redeem),
                cancelMessage =  getString(R.string.action_lowercase_cancel),
                listener = confirmationListener
        )
        dialog.showConfirmationButton(false)
        dialog.setMessageTextFromHTML(desc)
        dialog.showConfirmationButton(true)
        dialog.show()
    }

    fun trackingMamipointConfirmReward() {
        // rewardId is parsed from idReward's text, so a value that does not fit an Int, such as
        // 3000000000, is tracked as null.
        confirmedMamipointModel = MamipointModel(isOwner = true,
            isPremiumOwner = DormeLorSession.isOwnerPremium,
            rewardId = viewModel.idReward.toString().toIntOrNull(),
            rewardType = viewModel.typeReward,
            rewardName = viewModel.nameReward)
        // Fired only once a successful redeem response arrives, unlike the click event, which is
        // sent at submission.
        CoreTracking.trackEvent(TrackingEvent.MAMIPOINT_CONFIRM_REDEEM, confirmedMamipointModel.generateParams())
    }

    fun trackingMamipointRedeemReward() {
        redeemedMamipointModel = MamipointModel(isOwner = true,
            isPremiumOwner = DormeLorSession.isOwnerPremium,
            rewardId = viewModel.idReward.toString().toIntOrNull(),
            rewardType = viewModel.typeReward,
            rewardName = viewModel.nameReward)
        CoreTracking.trackEvent(TrackingEvent.MAMIPOINT_CLICK_REDEEM, redeemedMamipointModel.generateParams())
    }

    /**
     * Any result from the detail screen, whatever its resultCode, finishes this screen and reports
     * RESULT_OK to its own caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DetailRedeemActivity.FLAG_ID_SUCCESS_REDEEM){
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
