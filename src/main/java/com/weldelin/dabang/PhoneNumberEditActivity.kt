/*
 * Screen for changing or verifying the user's phone number through a four-digit code. setData
 * reads the session number and intent extras and may call viewModel.updatePhoneNumber at once;
 * otherwise sendingOtp does so after the typed number passes validation. sendingOtp also starts
 * SMS auto-read and a 180-second resend countdown. goVerification either passes the code to
 * StatusValidationActivity or calls viewModel.verificationCodeOTP. The SMS receiver and the
 * countdown are the shared state: each is replaced before it is recreated and released in
 * onDestroy.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.LogHelper
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.databinding.ActivityPhoneNumberEditBinding
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.helper.extensions.colorBackgroundTintOnTextChanged
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isValidPhone
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.helper.extensions.setPhoneNumberIndonesia
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.receivers.SmsBroadcastReceivers
import com.weldelin.dabang.viewModels.PhoneNumberEditViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.initPhoneNumberEdit
import unnamed.LiveDataFunctionObserver4
import unnamed.PhoneNumberEditActivityHandler

class PhoneNumberEditActivity :
    BaseActivity<PhoneNumberEditViewModel, ActivityPhoneNumberEditBinding>(
        PhoneNumberEditViewModel::class,
        ActivityPhoneNumberEditBinding::inflate
    ) {

    /**
     * Null whenever no receiver is registered. initAutoReadSms sets it; unregisterSmsReceiver and
     * onDestroy clear it.
     */
    internal var smsBroadcastReceivers: SmsBroadcastReceivers? = null

    /** Opened from the MamiPay activation flow (startActivitySendingOtpActivationMamiPay). */
    internal val isFromActivationMamiPay: Boolean?
        get() = intent?.getBooleanExtra("is_activation_mamipay", false)

    /**
     * At most one timer runs, because setCountDown cancels the previous one before starting
     * another.
     */
    @VisibleForTesting
    var countDownTimer: CountDownTimer? = null

    /**
     * The Job from launch is returned, and the screen setup is delegated to initPhoneNumberEdit.
     */
    override fun render(): Job = launch {
        initPhoneNumberEdit(this@PhoneNumberEditActivity)
    }

    internal fun setToolbar() = with(binding.toolbarCenter) {
        centerToolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        titleToolbarCenterTextView.setText(R.string.title_edit_number_phone)
        titleToolbarCenterTextView.setTextColor(
            ContextCompat.getColor(this@PhoneNumberEditActivity, R.color.white)
        )
        centerToolbar.setBackgroundColor(getPrimaryColor())
        // The toolbar's back arrow behaves the same as the system back button.
        centerToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    internal fun setupDrawableSvg() {
        // Puts the error icon at the start side of the OTP error text, with no drawable on the
        // other three sides.
        binding.errorOtpTextView.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(this, R.drawable.ic_error),
            null,
            null,
            null
        )
    }

    /**
     * Chains focus through the boxes first→second→third→fourth. The fourth box hides the keyboard
     * instead, since no box follows it.
     */
    internal fun actionEntryOtp() = with(binding) {
        autoNextAndChangeColorBackground(firstOtpCodeEditText, secondOtpCodeEditText)
        autoNextAndChangeColorBackground(secondOtpCodeEditText, thirdOtpCodeEditText)
        autoNextAndChangeColorBackground(thirdOtpCodeEditText, fourthOtpCodeEditText)
        fourthOtpCodeEditText.colorBackgroundTintOnTextChanged(
            com.weldelin.template.R.color.slate,
            getColorResIdFromAttr(R.attr.mainOneColor),
            object : EventListener<String> {
                override fun onEvent(value: String?) {
                    hideKeyboard()
                }
            }
        )
    }

    internal fun registerObserver() {
        // Each LiveData gets its own PhoneNumberEditActivityHandler instance, tagged with a
        // distinct number from 1 to 5.
        viewModel.isLoading.observe(this, LiveDataFunctionObserver4(PhoneNumberEditActivityHandler(this, 1)))
        viewModel.phoneNumberApiResponse.observe(this, LiveDataFunctionObserver4(PhoneNumberEditActivityHandler(this, 2)))
        viewModel.phoneNumberResponse.observe(this, LiveDataFunctionObserver4(PhoneNumberEditActivityHandler(this, 3)))
        viewModel.verificationCodeApiResponse.observe(this, LiveDataFunctionObserver4(PhoneNumberEditActivityHandler(this, 4)))
        // A verified code returns RESULT_OK with refresh_user_profile; a failed one shows its message.
        viewModel.verificationCodeResponse.observe(this, LiveDataFunctionObserver4(PhoneNumberEditActivityHandler(this, 5)))
    }

    internal fun setActionClick() = with(binding) {
        otpConfirmationButton.setOnClickListener { goVerification() }
        saveEditPhoneNumberButton.setOnClickListener { sendingOtp() }
        sendAgainOtpTextView.setOnClickListener {
            // Clears an earlier error before the code is requested again.
            errorOtpTextView.visibility = View.GONE
            sendingOtp()
        }
    }

    private fun autoNextAndChangeColorBackground(
        edtCurrent: AppCompatEditText?,
        edtTarget: AppCompatEditText?
    ) {

        // A null current box is skipped entirely. A null target makes the posted focus request a
        // no-op.
        if (edtCurrent != null) {
            edtCurrent.colorBackgroundTintOnTextChanged(
                com.weldelin.template.R.color.slate,
                getColorResIdFromAttr(R.attr.mainOneColor),
                object : EventListener<String> {
                    override fun onEvent(value: String?) {
                        // Focus moves to the next box DELAY_AUTO_NEXT (500 ms) after the event,
                        // not immediately.
                        edtCurrent.postDelayed(
                            { edtTarget?.requestFocus() },
                            DELAY_AUTO_NEXT
                        )
                    }
                }
            )
        }
    }

    @VisibleForTesting
    fun setData() = with(binding) {

        var phoneNumberDisplay: String? = DormeLorSession.phoneNumber

        if (phoneNumberDisplay.isNullOrEmpty()) {
            // Fallback label shown when the session holds no number.
            phoneNumberDisplay = "Belum ada"
        }

        numberPhoneTextView.setText(phoneNumberDisplay)
        numberPhoneChangedTextView.setText(phoneNumberDisplay)

        // With this extra, the OTP form replaces the edit form and the title changes to
        // verification.
        if (intent.getBooleanExtra("is_show_form_otp", false)) {

            formOtpNumberPhoneLinearLayout.visibility = View.VISIBLE
            formEditNumberPhoneLinearLayout.visibility = View.GONE
            toolbarCenter.titleToolbarCenterTextView.setText(R.string.title_verification_phone)
            editPhoneNumberEditText.setText(DormeLorSession.phoneNumber)
        }
        // hasSendingPhoneNumberOtp returns Boolean?, so "== true" treats a missing extra as false.
        if (hasSendingPhoneNumberOtp() == true) {
            viewModel.updatePhoneNumber(UserEntity(phoneNumber = sendingPhoneNumberOtp))
            binding.loadingRelativeLayout.visibility = View.VISIBLE
            binding.numberPhoneChangedTextView.setText(sendingPhoneNumberOtp)
            // replaceFirst strips the first "0" in the string. For "08123" the field gets "8123",
            // and phoneNumberEditText adds the "0" back to give "08123".
            binding.editPhoneNumberEditText.setText(sendingPhoneNumberOtp?.replaceFirst("0", ""))
        }

        // Runs independently of the block above. If both extras are present, updatePhoneNumber is
        // called twice and this number's text wins.
        if (phoneNumberForgetPin?.isNotEmpty() == true) {
            viewModel.updatePhoneNumber(UserEntity(phoneNumber = phoneNumberForgetPin))
            binding.loadingRelativeLayout.visibility = View.VISIBLE
            binding.numberPhoneChangedTextView.setText(phoneNumberForgetPin)
            binding.editPhoneNumberEditText.setText(phoneNumberForgetPin?.replaceFirst("0", ""))
        }

        editPhoneNumberEditText.setPhoneNumberIndonesia()
    }

    @VisibleForTesting
    fun goVerification() {
        // otp never yields null, so the let always runs, and only the emptiness check gates
        // verification.
        otp?.let { nonNullOtp ->
            if (nonNullOtp.isNotEmpty()) {
                val phone: String? = phoneNumberEditText?.let { nonNullPhone ->

                    // Drops the added "0" prefix when the typed number already starts with zero
                    val firstCharacter = nonNullPhone.getOrNull(1)?.toString()
                    // phoneNumberEditText always begins with the added "0". Typed "0812" becomes
                    // "00812"; index 1 is '0', so "0812" is kept. Typed "812" becomes "0812";
                    // index 1 is '8', so it stays "0812".
                    when {
                        firstCharacter == "0" -> {
                            nonNullPhone.substring(1, nonNullPhone.length)
                        }

                        else -> {
                            nonNullPhone
                        }
                    }
                }
                // Verification fills phone and otp. sendingOtp instead fills phoneNumber.
                val userEntity = UserEntity(
                    phone = phone,
                    otp = otp
                )

                LogHelper.log(userEntity.toString())

                // In the activation flow the view model is not called. The code and number go to
                // StatusValidationActivity and this screen finishes.
                if (intent.getBooleanExtra("is_activation_mamipay", false)) {
                    StatusValidationActivity.startActivationMamiPay(
                        this@PhoneNumberEditActivity,
                        otp,
                        phone
                    )
                    this@PhoneNumberEditActivity.finish()
                } else {
                    viewModel.verificationCodeOTP(userEntity)
                }

                // The loading overlay is shown in both branches.
                binding.loadingRelativeLayout.visibility = View.VISIBLE
            }
        }

        // Runs even when no code was entered.
        hideKeyboard()
    }

    internal fun initAutoReadSms() {

        // Dropping any earlier receiver first keeps repeated resends from registering several
        // receivers.
        unregisterSmsReceiver()
        smsBroadcastReceivers = SmsBroadcastReceivers()

        // The listener is attached only when startSmsRetriever succeeds. Registration below
        // happens straight away, so a failure leaves a registered receiver with no listener.
        SmsRetriever.getClient(this@PhoneNumberEditActivity)
            .startSmsRetriever()
            .addOnSuccessListener { _ ->

                smsBroadcastReceivers?.injectListener(object :
                    SmsBroadcastReceivers.SMSListener {
                    // Filling the boxes reuses setOtpFromSms. Unregistering afterwards makes later
                    // SMS broadcasts go unheard.
                    override fun onSMSReceived(otp: String) {

                        LogHelper.log("onSMSReceived")

                        setOtpFromSms(otp)

                        unregisterSmsReceiver()
                    }

                    // A timeout is only logged, and the receiver stays registered.
                    override fun onTimeOut() {
                        LogHelper.log("READ SMS TIMEOUT")
                    }
                }
                )
            }
            .addOnFailureListener { throwable ->
                throwable
            }

        // Listens for the SMS Retriever broadcast action.
        processRegisterReceiver(
            smsBroadcastReceivers,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        )
    }

    private fun unregisterSmsReceiver() {
        smsBroadcastReceivers?.run {

            // Android throws IllegalArgumentException when a receiver that is not registered is
            // unregistered. Nulling the field makes a second call do nothing.
            unregisterReceiver(this)
            smsBroadcastReceivers = null
        }
    }

    @VisibleForTesting
    fun sendingOtp() {

        hideKeyboard()

        // Built before validation but used only in the valid branch.
        val userEntity = UserEntity(phoneNumber = phoneNumberEditText)

        // The "0"-prefixed number is what gets validated.
        if (phoneNumberEditText?.isValidPhone() == true) {

            viewModel.updatePhoneNumber(userEntity)

            binding.loadingRelativeLayout.visibility = View.VISIBLE

            initAutoReadSms()
            setCountDown(180)
            // Returning skips the requestFocus below, which only the two error paths reach.
            return
        } else if (binding.editPhoneNumberEditText.text?.trim()?.isEmpty() == true) {
            showToast("Nomor handphone tidak boleh kosong")
        } else {
            showToast("Nomor handphone tidak valid")
        }

        binding.editPhoneNumberEditText.requestFocus()
    }

    @VisibleForTesting
    fun setCountDown(second: Int) {

        countDownTimer?.apply {

            cancel()
            countDownTimer = null
        }

        // second * 1000 is computed as an Int and then widened. For 180 that gives 180000 ms,
        // ticking every 1000 ms.
        countDownTimer = object : CountDownTimer((second * 1000).toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {

                // The minutes and seconds are taken within the hour and the minute. For 125000 ms
                // the minutes are 2 − 0 = 2 and the seconds are 125 − 120 = 5, giving "02:05".
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    )
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))

                val timerStr = "%02d:%02d".format(minutes, seconds)

                binding.timerOtpTextView.setHtmlText(
                    getString(
                        R.string.title_please_wait_send_again_your_code_otp,
                        timerStr
                    )
                )
            }

            // Pins the label at "00:00", since the last onTick may not land exactly on zero.
            override fun onFinish() {

                binding.timerOtpTextView.setHtmlText(
                    getString(
                        R.string.title_please_wait_send_again_your_code_otp,
                        "00:00"
                    )
                )
            }
        }.start()
    }

    @VisibleForTesting
    fun setOtpFromSms(otp: String) {

        // A code shorter than four characters throws StringIndexOutOfBoundsException. Characters
        // after the fourth are ignored.
        binding.firstOtpCodeEditText.setText(otp.substring(0, 1))
        binding.secondOtpCodeEditText.setText(otp.substring(1, 2))
        binding.thirdOtpCodeEditText.setText(otp.substring(2, 3))
        binding.fourthOtpCodeEditText.setText(otp.substring(3, 4))
    }

    @get:VisibleForTesting
    val otp: String?
        get() {
            // The type is nullable, but this never returns null. With boxes "1", "2", "" and "4"
            // it gives "124", which goVerification still accepts as non-empty.
            return ("${binding.firstOtpCodeEditText.text}" +
                "${binding.secondOtpCodeEditText.text}" +
                "${binding.thirdOtpCodeEditText.text}" +
                "${binding.fourthOtpCodeEditText.text}").trim()
        }

    @get:VisibleForTesting
    val phoneNumberEditText: String?
        get() {
            val phoneNumber = binding.editPhoneNumberEditText
                .text
                ?.toString()
                ?.trim()
            // Always prefixes "0", so typed "81234" becomes "081234".
            return "0$phoneNumber"
        }

    /**
     * Yields null when the extra is absent, which is why callers compare with true.
     */
    private fun hasSendingPhoneNumberOtp() = sendingPhoneNumberOtp?.isNotEmpty()

    @get:VisibleForTesting
    val phoneNumberForgetPin: String?
        get() {
            // Trimmed. Null when the intent or the extra is missing.
            return intent?.getStringExtra("phone_number_forget_pin")?.trim()
        }

    @get:VisibleForTesting
    val sendingPhoneNumberOtp: String?
        get() {
            return intent?.getStringExtra("sending_phone_number_otp")?.trim()
        }

    override fun onDestroy() {
        // Same release as unregisterSmsReceiver.
        smsBroadcastReceivers?.run {

            unregisterReceiver(this)
            smsBroadcastReceivers = null
        }

        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        countDownTimer?.cancel()

        super.onDestroy()
    }

    public companion object {

        /**
         * Milliseconds to wait before the OTP boxes move focus.
         */
        private const val DELAY_AUTO_NEXT = 500L

        /**
         * Every starter uses startActivityForResult with request code 0, so callers receive the
         * result set by this screen.
         */
        public fun startActivity(
            activity: Activity,
            isShowFormOtp: Boolean
        ) {

            Intent(activity, PhoneNumberEditActivity::class.java).apply {

                // True opens the OTP form directly; see setData.
                putExtra("is_show_form_otp", isShowFormOtp)

                activity.startActivityForResult(this, 0)
            }
        }

        /**
         * Sends the OTP to the given number at once; the code entered is then handed to
         * StatusValidationActivity for the MamiPay activation.
         */
        public fun startActivitySendingOtpActivationMamiPay(activity: Activity, phoneNumber: String?) {
            Intent(activity, PhoneNumberEditActivity::class.java).apply {
                // setData reads this flag in goVerification to choose the StatusValidationActivity
                // path.
                putExtra("is_activation_mamipay", true)
                putExtra("sending_phone_number_otp", phoneNumber)
                activity.startActivityForResult(this, 0)
            }
        }

        /**
         * Sends the OTP to the given number at once, for resetting a forgotten PIN.
         */
        public fun startActivityFromForgetPassword(activity: Activity, phoneNumber: String?) {
            Intent(activity, PhoneNumberEditActivity::class.java).apply {
                // setData sends the code to this number as soon as the screen opens.
                putExtra("phone_number_forget_pin", phoneNumber)
                activity.startActivityForResult(this, 0)
            }
        }
    }
}
