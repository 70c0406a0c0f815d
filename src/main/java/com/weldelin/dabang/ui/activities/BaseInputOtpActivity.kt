/*
 * Base screen for entering a one-time code. It reads the code request from the launching intent
 * into the shared view model, shows where the code was sent, counts down before a resend is
 * allowed, and submits the code once the pin input is complete. Observers restart the countdown
 * after a granted resend, and they route a submit result either to the subclass's
 * onSuccessSubmitOtp or to an error state on the pin input. An SMS Retriever receiver can fill the
 * pin from an incoming message. Back and the toolbar both ask for confirmation before leaving.
 */
package com.weldelin.dabang.ui.activities

import android.content.IntentFilter
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.databinding.ActivityBaseInputOtpBinding
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.helper.extensions.toMilliSeconds
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.pininput.PinInputStyle
import com.weldelin.dabang.receivers.SmsOtpBroadcastReceiver
import com.weldelin.dabang.trackers.InputOtpTracker
import com.weldelin.dabang.viewModels.BaseInputOtpViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dormelor.pay.helpers.maskingPhoneNumber
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.OtpActivityCallback

abstract class BaseInputOtpActivity : BaseActivity<BaseInputOtpViewModel, ActivityBaseInputOtpBinding>(
    BaseInputOtpViewModel::class,
    ActivityBaseInputOtpBinding::inflate
), TimerHelper.TimerListener {

    /**
     * Set in initAutoReadSms and nulled after each unregister. Whichever of onDestroy or the SMS
     * listener runs second finds null and skips, because Android throws when a receiver is
     * unregistered twice.
     */
    internal var smsReceiver: SmsOtpBroadcastReceiver? = null
    /**
     * Holds the pending delayed submit, so a newer completed input can cancel an older one before
     * it reaches the view model.
     */
    internal var coroutineJob: Job? = null

    /**
     * Created on first use. startResendTimer attaches this activity as listener before every
     * start.
     */
    internal val timerHelperLazy = lazy { TimerHelper() }
    /**
     * The safe cast yields null when the application is not a DabangApp, instead of throwing.
     */
    private val dabangAppLazy = lazy { application as? DabangApp }
    val dabangApp: DabangApp? get() = dabangAppLazy.value

    companion object {
        /**
         * Milliseconds between a completed pin and its submission. A second completion inside this
         * window replaces the first, so only the latest code is sent.
         */
        const val CHECK_OTP_DELAY = 200L
    }

    /**
     * Called only when the submit response has isStatus true. The subclass decides where the flow
     * goes next.
     */
    abstract fun onSuccessSubmitOtp()

    /**
     * Passed to both tracking calls so events record which flow opened the screen.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    abstract val requestFrom: RequestFromEnum

    fun startResendTimer() {
        // Zero, which processIntent stores when the extra is missing, falls back to 60 seconds.
        // For example, 0 gives 60 and 45 gives 45.
        var timeLimitInSecond = viewModel.resendOtpSeconds.takeIf { it != 0L } ?: 60L
        timerHelperLazy.value.setTimerListener(this)
        binding.inputOtpTimerTextView.visible()
        binding.resendOtpButton.gone()
        timerHelperLazy.value.startTimer(timeLimitInSecond.toDouble())
    }

    fun showCancelVerificationDialog() {
        val clickListener = object : ConfirmationListener {
            override fun onCancel() {
                // Only the yes-cancel button closes the screen. onConfirm is empty, so choosing no
                // keeps the verification going.
                finish()
            }

            override fun onConfirm() {
            }
        }

        val confirmationDialog = BottomConfirmationV3Dialog(this)
        confirmationDialog.apply {
            setEventListener(clickListener)
            setNextView(getString(com.weldelin.dabang.core.R.string.title_no))
            setCancelView(getString((R.string.title_yes_cancel)))
            setTitleView(getString(R.string.title_cancel_verification))
            setColorCancelButton(ColorPalette.TUNDORA)
            setBackgroundCancelButton(com.dormelor.pay.R.drawable.bg_tertiary_button)
            setSubtitleView(getString(R.string.msg_cancel_verification))
            show()
        }
    }

    /**
     * System back never finishes directly; it goes through the same confirmation as the toolbar.
     */
    override fun onBackPressed() {
        showCancelVerificationDialog()
    }

    override fun onDestroy() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver)
        }
        smsReceiver = null
        super.onDestroy()
    }

    override fun onTimerFinished() {
        // The timer can end after the user has confirmed cancellation, so views are left alone
        // once the activity is finishing.
        if (!isFinishing) {
            binding.apply {
                resendOtpButton.visible()
                inputOtpTimerTextView.gone()
            }
        }
    }

    override fun onTimerTick(millis: Long) {
        // Remaining time is converted by toMilliSeconds and shown as HTML in the waiting message.
        binding.inputOtpTimerTextView.setHtmlText(getString(R.string.msg_format_waiting_otp, millis.toMilliSeconds()))
    }

    open fun processIntent() {
        intent?.apply {
            if (hasExtra("extra_user_type")) {
                getSerializableExtra("extra_user_type")?.let {
                    if (it is UserType) {
                        // Applied only when the extra really is a UserType; any other serializable
                        // leaves the view model's value as it was.
                        viewModel.userType = getSerializableExtra("extra_user_type") as UserType
                    }
                }
            }
            if (hasExtra("extra_otp_model")) {
                (getParcelableExtra("extra_otp_model") as OtpModel?)?.let {
                    viewModel.otpModel = it
                    // via is compared with each method's code. A value matching none of the three,
                    // or null, falls back to SMS.
                    val verificationMethod = when (it.via) {
                        VerificationMethod.SMS.code -> VerificationMethod.SMS
                        VerificationMethod.WHATS_APP.code -> VerificationMethod.WHATS_APP
                        VerificationMethod.EMAIL.code -> VerificationMethod.EMAIL

                        else -> VerificationMethod.SMS
                    }
                    viewModel.verificationMethod = verificationMethod
                }
            }
            // A missing extra stores 0, which startResendTimer turns into 60 seconds.
            viewModel.resendOtpSeconds = getLongExtra("extra_can_resend_otp_after_seconds", 0L)
        }
    }

    open fun registerObserver() {
        viewModel.apply {
            requestOtpApiResponse.apply {
                // The raw API response and the success flag both feed one handler, so a true from
                // either restarts the countdown.
                observe(this@BaseInputOtpActivity, Observer(::handleRequestOtpResponse))
            }
            isSuccessRequestOtp.apply {
                observe(this@BaseInputOtpActivity, Observer(this@BaseInputOtpActivity::handleRequestOtpResponse))
            }
            submitOtpApiResponse.apply {
                observe(this@BaseInputOtpActivity, Observer(::handleSubmitOtpResponse))
            }
            submitOtpResponse.apply {
                observe(this@BaseInputOtpActivity, Observer(this@BaseInputOtpActivity::handleSubmitOtpResponse))
            }
            isLoading.apply {
                // The view model's loading flag toggles the full-screen loading overlay.
                observe(this@BaseInputOtpActivity, Observer(::showFullLoadingView))
            }
        }
    }

    // The resend timer restarts only after a granted request.
    private fun handleRequestOtpResponse(isSuccess: Boolean?) {
        if (isSuccess == true) startResendTimer()
    }

    /**
     * An accepted code continues the flow; a refused one shows the server message on the pin input
     * and hides the timer text. Both outcomes are tracked.
     */
    private fun handleSubmitOtpResponse(response: StatusResponse?) {
        response ?: return
        // For example, isStatus false with meta message "Invalid code" gives failReason "Invalid
        // code". A success, or a null meta, gives null.
        val failReason = if (response.isStatus) null else response.meta?.message
        InputOtpTracker.trackSubmitOtp(this, requestFrom, viewModel.verificationMethod, failReason)
        if (response.isStatus) {
            onSuccessSubmitOtp()
            return
        }
        viewModel.message.value = failReason
        binding.pinInputCV.bind {
            pinStyle = PinInputStyle.ERROR
            // Keeps the code stored in otpModel visible next to the error; a null code clears the
            // pin to an empty string.
            pinText = viewModel.otpModel.code ?: ""
            labelText = failReason
        }
        binding.inputOtpTimerTextView.gone()
    }

    /**
     * processIntent runs first because the message text, timer and tracking all read the view
     * model values it sets. The receiver is created before being registered in initAutoReadSms.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        processIntent()
        setupView()
        registerObserver()
        setupMessageText()
        renderPinInputCV()
        renderResendOtpButton()
        setViewClickListener()
        startResendTimer()
        initAutoReadSms()
        trackVisitInputOtp()
    }

    // Listens for the OTP SMS through the SMS Retriever API
    private fun initAutoReadSms() {
        // The receiver is registered whatever the retriever task's outcome, but the listener is
        // attached only when the task succeeds. A failure is silently ignored.
        smsReceiver = SmsOtpBroadcastReceiver()
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            smsReceiver?.init(AutoReadSmsListener(this))
        }.addOnFailureListener { }
        processRegisterReceiver(
            smsReceiver,
            IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        )
    }

    private fun renderPinInputCV() {
        with(binding) {
            pinInputCV.bind {
                onCompletedListener = { otp ->
                    // Waits briefly before submitting the filled OTP
                    coroutineJob?.cancel()
                    coroutineJob = launch {
                        delay(CHECK_OTP_DELAY)
                        viewModel.postSubmitOtp(otp)
                    }
                }
            }
        }
    }

    private fun renderResendOtpButton() {
        // Its look and label: OtpActivityCallback case 3.
        @Suppress("UNCHECKED_CAST")
        binding.resendOtpButton.bind(OtpActivityCallback(this, 3) as ButtonCV.State.() -> Unit)
        binding.resendOtpButton.bind {
            // Clears the typed pin and then requests a new code. The countdown restarts only if
            // the observed response reports success.
            onClickListener = {
                binding.pinInputCV.bind { pinText = "" }
                viewModel.postRequestOtp()
            }
        }
    }

    private fun setViewClickListener() {
        binding.inputOtpView.setOnClickListener {
            // Tapping the background drops focus from whichever field holds it, such as the pin
            // input.
            currentFocus?.clearFocus()
        }
    }

    private fun setupMessageText() {
        with(binding) {
            // The delete-account flow shows a fixed message and returns before the method title or
            // destination is looked up.
            if (intent.getBooleanExtra("delete_account", false)) {
                inputOtpMessageTextView.text = getString(R.string.msg_otp_delete_account)
                return
            }
            // Exhaustive over the three verification methods, so adding a method forces a title
            // here.
            val methodTitle = when (viewModel.verificationMethod) {
                VerificationMethod.SMS -> getString(R.string.title_sms)
                VerificationMethod.WHATS_APP -> getString(R.string.title_whatsapp)
                VerificationMethod.EMAIL -> getString(R.string.email)
            }
            val message = getString(
                R.string.msg_verification_input_otp_phone_number,
                viewModel.otpModel.destination.maskingPhoneNumber(),
                methodTitle
            )
            inputOtpMessageTextView.setHtmlText(message)
        }
    }

    private fun trackVisitInputOtp() {
        // Owners get the owner event, and tenants get the user event.
        val event = when (viewModel.userType) {
            UserType.OWNER -> InputOtpTracker.Event.OWNER_VISIT_INPUT_OTP_FORM
            UserType.TENANT -> InputOtpTracker.Event.USER_VISIT_INPUT_OTP_FORM
        }
        InputOtpTracker.sendTracker(this, event, requestFrom, viewModel.verificationMethod)
    }

    private fun unregisterSmsReceiver() {
        // Reached from the SMS listener after a code arrives. Nulling the field stops onDestroy
        // from unregistering the receiver a second time.
        smsReceiver?.let { unregisterReceiver(it) }
        smsReceiver = null
    }

    open fun setupView() {
        binding.inputOtpToolbarView.apply {
            showToolbarLineView(false)

            // Routes the toolbar's back action to the same confirmation dialog as system back.
            setOnBackPressed {
                showCancelVerificationDialog()
            }
        }
    }

    fun showFullLoadingView(isShow: Boolean) {
        // Driven by the view model's isLoading observer.
        binding.loadingView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setToolbarTitle(title: String?) {
        binding.inputOtpToolbarView.apply {
            setTitleBottom(title)
        }
    }

    open fun setInputOtpSubtitle(subtitle: String?) {
        binding.inputOtpSubtitleTextView.run {
            text = subtitle
            // Null or empty text hides the subtitle instead of leaving a blank gap.
            visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Holds the activity so the received code can be written into its pin input.
     */
    private class AutoReadSmsListener(
        private val activity: BaseInputOtpActivity
    ) : SmsOtpBroadcastReceiver.SMSListener {
        override fun onSMSReceived(otp: String) {
            activity.binding.pinInputCV.bind {
                pinText = otp
            }
            // Unregisters after the first received code, so later messages cannot overwrite the
            // pin.
            activity.unregisterSmsReceiver()
        }

        /**
         * A timeout changes nothing; the user can still type the code by hand.
         */
        override fun onTimeOut() {}
    }
}
