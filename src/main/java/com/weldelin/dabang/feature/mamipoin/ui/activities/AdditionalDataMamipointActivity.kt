/*
 * Collects recipient details for redeeming a points reward, checks them against the reward type
 * and submits the redemption through the view model. A caller builds the launch intent with
 * onNewIntent. On screen, setAdditionalLister prefills the name and phone from the session and
 * attaches field listeners, and registerObserver ties nine view-model LiveData streams to
 * observers. The redeem button sends a tracking event and opens a confirmation sheet. Confirming
 * runs per-field validation, fills a RedeemRewardEntity from the views that match the reward type,
 * and posts it. A result carrying DetailRedeemActivity's success request code makes this screen
 * return RESULT_OK and close.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import unnamed.AdditionalDataCounterBinder
import unnamed.AdditionalDataObserver
import unnamed.RedeemFieldSetter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.afterTextChanged
import com.weldelin.dabang.core.utils.isEnoughDigits
import com.weldelin.dabang.core.utils.isValidPhone
import com.weldelin.dabang.core.utils.setBackgroundWhenFocusedWithClearText
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityAdditionalDataMamipointBinding
import com.weldelin.dabang.feature.mamipoin.models.MamipointModel
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.dabang.feature.mamipoin.models.RedeemRewardEntity
import com.weldelin.dabang.feature.mamipoin.viewmodels.AdditionalDataMamipointViewModel
import com.weldelin.dabang.lib.core.tracker.CoreTracking
import com.weldelin.dabang.lib.core.tracker.data.TrackingEvent
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RenderCoroutine7

/**
 * BaseActivity receives the view-model class and the binding's inflate reference, and from them
 * supplies the viewModel and binding used throughout.
 */
class AdditionalDataMamipointActivity : BaseActivity<AdditionalDataMamipointViewModel, ActivityAdditionalDataMamipointBinding>(
    AdditionalDataMamipointViewModel::class,
    ActivityAdditionalDataMamipointBinding::inflate
) {

    /**
     * Keys and flags shared with callers that build or read this screen's intent.
     */
    companion object {
        val EXTRA_MY_POINT = "myPoint"
        val EXTRA_NAME_REDEEM_REWARD = "nameRedeemReward"
        val EXTRA_ID_REDEEM_REWARD = "idRedeemReward"
        val EXTRA_TYPE_REDEEM_REWARD = "typeRedeemReward"
        val EXTRA_VALUE_REDEEM_REWARD = "valueRedeemReward"

        val LENGTH_CHAR_DESCRIPION = "90"
        val FLAG_SUCCESS_REDEEM = 999

        /**
         * Puts the five values under the companion keys. id, redeemValue and myPoin go in as Long
         * extras, so a reader must use getLongExtra with these keys. Any Context can serve as the
         * activity argument.
         */
        fun onNewIntent(
            activity: Context,
            id: Long,
            type: String,
            redeemValue: Long,
            myPoin: Long,
            name: String
        ) =
            Intent(activity, AdditionalDataMamipointActivity::class.java).apply {
                putExtra(EXTRA_ID_REDEEM_REWARD, id)
                putExtra(EXTRA_TYPE_REDEEM_REWARD, type)
                putExtra(EXTRA_VALUE_REDEEM_REWARD, redeemValue)
                putExtra(EXTRA_NAME_REDEEM_REWARD, name)
                putExtra(EXTRA_MY_POINT, myPoin)
            }
    }

    /**
     * Assigned only in showBottomSheetConfirmation and replaced on each call, so reading it before
     * the first button click throws UninitializedPropertyAccessException.
     */
    lateinit var dialog: BottomConfirmationV3Dialog
    /**
     * Both models keep the last payload sent to tracking. Each tracking call replaces its model,
     * which lets tests inspect what was sent.
     */
    var mamipointModelConfirmed = MamipointModel()
    var mamipointModelRedeemed = MamipointModel()

    /**
     * Assigned only inside redeemReward, after per-field validation has passed.
     */
    lateinit var entity: RedeemRewardEntity

    /**
     * Returns the Job from launch, so the caller can wait for or cancel the rendering coroutine.
     */
    override fun render(): Job = launch {
        RenderCoroutine7(this@AdditionalDataMamipointActivity)
    }

    /**
     * Sets a back arrow with 16dp left padding and an empty title, and routes the toolbar back
     * action to onBackPressed.
     */
    internal fun setToolbar() = with(binding) {
        additionalDataMamipointToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        additionalDataMamipointToolbarView.setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
        additionalDataMamipointToolbarView.setToolbarTitle("")
        additionalDataMamipointToolbarView.setOnBackPressed { onBackPressed() }
    }

    internal fun setAdditionalLister() = with(binding) {
        // Prefill the recipient with the owner's own data
        phoneRedeemEditText.setText(DormeLorSession.ownerPhone)
        // The text watchers on these fields are attached further down in this method, so this
        // setText does not reach them. The view-model values are therefore written directly, so
        // that validation sees the prefilled data without any edit.
        viewModel.phoneRedeem.value = DormeLorSession.ownerPhone
        nameRedeemEditText.setText(DormeLorSession.ownerName)
        viewModel.nameRedeem.value = DormeLorSession.ownerName
        // The click only tracks and asks for confirmation. The redemption itself waits for
        // onConfirm in showBottomSheetConfirmation.
        redeemPointButton.setOnClickListener {
            trackingMamipointConfirmReward()
            showBottomSheetConfirmation(
                getString(R.string.title_confirm_redeem),
                getString(R.string.msg_confirm_redeem)
            )
        }
        // targetRedeemGoodsEditText also gets a RedeemFieldSetter later in this method. Each
        // watcher added through afterTextChanged is registered on the field, so both run on every
        // edit.
        targetRedeemGoodsEditText.afterTextChanged(AdditionalDataCounterBinder(binding, 0))
        notesRedeemEditText.afterTextChanged(AdditionalDataCounterBinder(binding, 1))
        nameRedeemEditText?.setBackgroundWhenFocusedWithClearText(
            R.drawable.bg_line_rounded,
            R.drawable.bg_line_rounded_green
        )
        nameRedeemEditText.afterTextChanged(RedeemFieldSetter(this@AdditionalDataMamipointActivity, 0))
        phoneRedeemEditText?.setBackgroundWhenFocusedWithClearText(
            R.drawable.bg_line_rounded,
            R.drawable.bg_line_rounded_green
        )
        phoneRedeemEditText.afterTextChanged(RedeemFieldSetter(this@AdditionalDataMamipointActivity, 1))
        targetRedeemEditText?.setBackgroundWhenFocusedWithClearText(
            R.drawable.bg_line_rounded,
            R.drawable.bg_line_rounded_green
        )
        targetRedeemEditText.afterTextChanged(RedeemFieldSetter(this@AdditionalDataMamipointActivity, 2))
        targetRedeemPLNEditText?.setBackgroundWhenFocusedWithClearText(
            R.drawable.bg_line_rounded,
            R.drawable.bg_line_rounded_green
        )
        targetRedeemPLNEditText.afterTextChanged(RedeemFieldSetter(this@AdditionalDataMamipointActivity, 3))
        targetRedeemGoodsEditText?.setBackgroundWhenFocusedWithClearText(
            R.drawable.bg_line_rounded,
            R.drawable.bg_line_rounded_green
        )
        targetRedeemGoodsEditText.afterTextChanged(RedeemFieldSetter(this@AdditionalDataMamipointActivity, 4))
        // The notes field gets the focus background but no RedeemFieldSetter. redeemReward reads
        // its text straight from the view.
        notesRedeemEditText?.setBackgroundWhenFocusedWithClearText(
            R.drawable.bg_line_rounded,
            R.drawable.bg_line_rounded_green
        )
        // Checking copies the phone text as it is at that moment, so later phone edits are not
        // carried over. Unchecking clears the field to an empty string. setText triggers the
        // target field's watcher attached above, like a typed edit.
        targetRedeemCheckbox.setOnCheckedChangeListener { _, isChecked ->
            targetRedeemEditText.setText(if (isChecked) phoneRedeemEditText.text.toString() else "")
        }
    }

    /**
     * Each observer follows this activity's lifecycle, so updates stop once it is destroyed.
     * Indices 0 to 8 match the order of the streams below.
     */
    internal fun registerObserver() {
        viewModel.isLoading.observe(this, AdditionalDataObserver(this, 0))
        viewModel.nameRedeem.observe(this, AdditionalDataObserver(this, 1))
        viewModel.phoneRedeem.observe(this, AdditionalDataObserver(this, 2))
        viewModel.plnMeterRedeem.observe(this, AdditionalDataObserver(this, 3))
        viewModel.targetPhoneRedeem.observe(this, AdditionalDataObserver(this, 4))
        viewModel.addressGoodsRedeem.observe(this, AdditionalDataObserver(this, 5))
        viewModel.isEnableToRedeem.observe(this, AdditionalDataObserver(this, 6))
        viewModel.successRedeemApiResponse.observe(this, AdditionalDataObserver(this, 7))
        viewModel.successRedeemResponse.observe(this, AdditionalDataObserver(this, 8))
    }

    /**
     * The three checks are independent, so more than one view shows if the type matches several
     * kinds, and all three hide if it matches none. The == true test treats a null result as
     * false.
     */
    fun setFlagData() {
        binding.redeemForGoodsView.visibility =
            if (RedeemPointModel().isGoodsReward(viewModel.typeReward) == true)
                View.VISIBLE
            else
                View.GONE
        binding.redeemForPLNView.visibility =
            if (RedeemPointModel().isPLNReward(viewModel.typeReward) == true)
                View.VISIBLE
            else
                View.GONE
        binding.redeemForPulsaView.visibility =
            if (RedeemPointModel().isPulsaReward(viewModel.typeReward) == true)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Checks only that the fields are non-blank. Branches are tried in order goods, PLN, pulsa.
     * For example, a PLN type with name "A", phone "0812" and an empty meter number returns false,
     * and an unknown type always returns false.
     */
    @VisibleForTesting
    fun validationRedeem() =
        when {
            RedeemPointModel().isGoodsReward(viewModel.typeReward) == true ->
                !viewModel.nameRedeem.value.isNullOrBlank() &&
                        !viewModel.phoneRedeem.value.isNullOrBlank() &&
                        !viewModel.addressGoodsRedeem.value.isNullOrBlank()
            RedeemPointModel().isPLNReward(viewModel.typeReward) == true ->
                !viewModel.nameRedeem.value.isNullOrBlank() &&
                        !viewModel.phoneRedeem.value.isNullOrBlank() &&
                        !viewModel.plnMeterRedeem.value.isNullOrBlank()
            RedeemPointModel().isPulsaReward(viewModel.typeReward) == true ->
                !viewModel.nameRedeem.value.isNullOrBlank() &&
                        !viewModel.phoneRedeem.value.isNullOrBlank() &&
                        !viewModel.targetPhoneRedeem.value.isNullOrBlank()
            else -> false
        }

    /**
     * Every field is checked whatever the reward type. A null value is skipped, leaving its
     * current error text in place. A non-null value always has its error set or cleared, so an
     * empty string in a field the reward type does not use still counts as an error. Returns true
     * only if no check produced a message.
     */
    @VisibleForTesting
    fun validationRedeemEachField(): Boolean {
        var errorCount = 0
        viewModel.nameRedeem.value?.let { name ->
            val errorMessage = when {
                // The blank check comes first, so an empty name shows the "cannot be empty"
                // message rather than the length message.
                name.isBlank() ->
                    getString(R.string.msg_name_cannot_empty)
                !name.isEnoughDigits(2) ->
                    getString(R.string.msg_validation_name_booking)
                else ->
                    null
            }
            if (errorMessage.isNullOrBlank().not()) {
                errorCount++
            }
            binding.nameRedeemTextInputLayout.error = errorMessage
        }

        viewModel.phoneRedeem.value?.let { phone ->
            val errorMessage = when {
                phone.isBlank() ->
                    "Nomor Telephone Tidak Boleh Kosong"
                // The checks run in order: blank, then the 10-digit minimum, then the phone
                // format. Only the first failing check sets the message.
                !phone.isEnoughDigits(10) ->
                    "Telephone Minimal 10 Digit"
                !phone.isValidPhone() ->
                    getString(R.string.validation_phone_no_invalid)
                else ->
                    null
            }
            if (errorMessage.isNullOrBlank().not()) {
                errorCount++
            }
            binding.phoneRedeemTextInputLayout.error = errorMessage
        }

        viewModel.targetPhoneRedeem.value?.let { targetPhone ->
            val errorMessage = when {
                targetPhone.isBlank() ->
                    "Nomor Telephone Tidak Boleh Kosong"
                !targetPhone.isEnoughDigits(10) ->
                    "Telephone Minimal 10 Digit"
                !targetPhone.isValidPhone() ->
                    getString(R.string.validation_phone_no_invalid)
                else ->
                    null
            }
            if (errorMessage.isNullOrBlank().not()) {
                errorCount++
            }
            binding.targetRedeemTextInputLayout.error = errorMessage
        }

        viewModel.plnMeterRedeem.value?.let { meter ->
            val errorMessage = when {
                meter.isBlank() ->
                    "Tidak Boleh Kosong"
                !meter.isEnoughDigits(2) ->
                    "Minimal 2 Karakter"
                else ->
                    null
            }
            if (errorMessage.isNullOrBlank().not()) {
                errorCount++
            }
            binding.targetRedeemPLNTextInputLayout.error = errorMessage
        }

        viewModel.addressGoodsRedeem.value?.let { address ->
            val errorMessage = when {
                address.isBlank() ->
                    "Tidak Boleh Kosong"
                !address.isEnoughDigits(2) ->
                    "Minimal 2 Karakter"
                else ->
                    null
            }
            if (errorMessage.isNullOrBlank().not()) {
                errorCount++
            }
            binding.targetRedeemGoodsTextInputLayout.error = errorMessage
        }

        return errorCount == 0
    }

    /**
     * Runs only from the confirmation callback. If no reward type matches, recipientData and
     * recipientNotes keep the defaults of a new RedeemRewardEntity. Field contents are read from
     * the views, not from the view-model values.
     */
    fun redeemReward() = with(binding) {
        if (validationRedeemEachField()) {
            entity = RedeemRewardEntity()
            if (RedeemPointModel().isGoodsReward(viewModel.typeReward) == true) {
                entity.recipientData = targetRedeemGoodsEditText.text.toString()
                entity.recipientNotes = notesRedeemEditText.text.toString()
            } else if (RedeemPointModel().isPLNReward(viewModel.typeReward) == true) {
                entity.recipientData = targetRedeemPLNEditText.text.toString()
                entity.recipientNotes = ""
            } else if (RedeemPointModel().isPulsaReward(viewModel.typeReward) == true) {
                entity.recipientData = targetRedeemEditText.text.toString()
                entity.recipientNotes = ""
            }
            // The redeem-click event is sent before name and phone are added to the entity and
            // before the post. A failed post therefore still leaves the event tracked.
            trackingMamipointRedeemReward()
            entity.recipientName = nameRedeemEditText.text.toString()
            entity.recipientPhone = phoneRedeemEditText.text.toString()
            viewModel.postRedeemReward(viewModel.idReward, entity)
        }
    }

    /**
     * Each call builds a new dialog and overwrites the field. Cancelling does nothing, so entered
     * data stays for another attempt.
     */
    fun showBottomSheetConfirmation(title: String, desc: String) {
        dialog = BottomConfirmationV3Dialog(
            this@AdditionalDataMamipointActivity,
            title,
            desc,
            getString(R.string.action_confirm_redeem),
            getString(com.weldelin.dabang.core.R.string.action_lowercase_cancel),
            object : ConfirmationListener {
                override fun onConfirm() {
                    redeemReward()
                }

                override fun onCancel() {
                }
            }
        )
        // These calls run in this fixed order on the new dialog before it is shown. The final call
        // leaves the confirmation button enabled.
        dialog.showConfirmationButton(false)
        dialog.setMessageTextFromHTML(desc)
        dialog.showConfirmationButton(true)
        dialog.show()
    }

    @VisibleForTesting
    fun trackingMamipointConfirmReward() {
        // rewardId goes through a string to an Int. For example, 42 becomes 42, while a null id or
        // one above Int.MAX_VALUE, such as 3000000000, becomes null.
        mamipointModelConfirmed =
            MamipointModel(
                isOwner = true,
                isPremiumOwner = DormeLorSession.isOwnerPremium,
                rewardId = viewModel.idReward?.toString()?.toIntOrNull(),
                rewardName = viewModel.nameReward,
                rewardType = viewModel.typeReward
            )
        CoreTracking.trackEvent(this, TrackingEvent.MAMIPOINT_CONFIRM_REDEEM, mamipointModelConfirmed.generateParams())
    }

    @VisibleForTesting
    fun trackingMamipointRedeemReward() {
        // Same payload as the confirm event. Only the event type sent below differs.
        mamipointModelRedeemed =
            MamipointModel(
                isOwner = true,
                isPremiumOwner = DormeLorSession.isOwnerPremium,
                rewardId = viewModel.idReward?.toString()?.toIntOrNull(),
                rewardName = viewModel.nameReward,
                rewardType = viewModel.typeReward,
            )
        CoreTracking.trackEvent(this, TrackingEvent.MAMIPOINT_CLICK_REDEEM, mamipointModelRedeemed.generateParams())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only DetailRedeemActivity's success code is handled. It passes RESULT_OK back to whoever
        // started this screen and closes it. Any other request code is ignored after the super
        // call.
        when (requestCode) {
            DetailRedeemActivity.FLAG_ID_SUCCESS_REDEEM -> {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

}
