/*
 * Runs the OTP entry step of a contract claim. render builds the views, registers eight LiveData
 * observers, starts SMS Retriever auto-read and finally hands the intent to the view model. An
 * app-wide TimerHelper drives the countdown through onTimerTick and onTimerFinished, which swap
 * the timer text for the resend button. The system back press opens or hides a cancel confirmation
 * whose cancel button finishes the activity. onDestroy releases the SMS receiver and the timer
 * listener.
 */
package com.weldelin.dabang.ui.activities.myKos

import android.content.IntentFilter
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.processRegisterReceiver
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.databinding.ActivityBaseInputOtpBinding
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.R as R2
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.helper.extensions.toMilliSeconds
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.receivers.SmsOtpBroadcastReceiver
import com.weldelin.dabang.viewModels.myKos.ClaimContractOtpViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ChannelChangeLogsCompletion
import unnamed.ClaimContractOtpCallback
import unnamed.ClaimContractOtpCallback2
import unnamed.ClaimContractOtpObserver
import unnamed.ClickActionListener
import unnamed.OtpBindingInflater

class ClaimContractOtpActivity : BaseActivity<ClaimContractOtpViewModel, ActivityBaseInputOtpBinding>(
    ClaimContractOtpViewModel::class,
    OtpBindingInflater.INSTANCE
), TimerHelper.TimerListener {

    /**
     * Its value is cast to DabangApp in onDestroy, so whatever the initializer yields must be that
     * type or the cast throws.
     */
    internal val lazyOtpState = lazy(ClaimContractOtpCallback2(this, 0))

    internal var otpJob: Job? = null
    /**
     * This is non-null only while registered. Both unregister paths set it to null, so
     * unregisterReceiver, which throws for a receiver that is not registered, runs at most once.
     */
    internal var smsReceiver: SmsOtpBroadcastReceiver? = null

    @VisibleForTesting
    var dialog: BottomConfirmationV3Dialog? = null

    private fun initAutoReadSms() {
        // The receiver is registered after the retriever is started, whether or not the task's
        // success listener ever fires.
        smsReceiver = SmsOtpBroadcastReceiver()

        SmsRetriever.getClient(this).also { client ->
            client.startSmsRetriever().also { task ->
                task.addOnSuccessListener(
                    ChannelChangeLogsCompletion(
                        ClaimContractOtpCallback(this, 1),
                        21,
                    )
                )
            }
        }

        processRegisterReceiver(smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
    }

    // Called by the SMS listener once the OTP has been read
    internal fun unregisterSmsReceiver() {
        smsReceiver?.let { unregisterReceiver(it) }
        smsReceiver = null
    }

    override fun onDestroy() {
        smsReceiver?.let { unregisterReceiver(it) }
        smsReceiver = null
        // The app-wide timer outlives this screen, so it lets go of it here.
        val timerHelper = (lazyOtpState.value as DabangApp).timerHelper
        // The identity check leaves the timer alone when another listener has taken it over since.
        if (timerHelper.timerListener === this) timerHelper.setTimerListener(null)
        super.onDestroy()
    }

    override fun render(): Job = launch(Dispatchers.Main) {
        setupView()
        registerObserver()
        initAutoReadSms()
        // The intent is processed last, so the view, the observers and the SMS receiver are all in
        // place before the view model starts emitting from it.
        viewModel.processIntent(intent)
    }

    private fun registerObserver() {
        viewModel.claim.observe(
            this,
            ClaimContractOtpObserver(this, 0)
        )

        viewModel.isSuccessRequestOtp.observe(
            this,
            ClaimContractOtpObserver(this, 1)
        )

        viewModel.isSuccessClaim.observe(
            this,
            ClaimContractOtpObserver(this, 2)
        )

        viewModel.requestOtpApiResponse.observe(
            this,
            ClaimContractOtpObserver(this, 3)
        )

        viewModel.claimApiResponse.observe(
            this,
            ClaimContractOtpObserver(this, 4)
        )

        viewModel.isLoading.observe(this, ClaimContractOtpObserver(this, 5))

        viewModel.message.observe(this, ClaimContractOtpObserver(this, 6))

        viewModel.toastCVMessage.observe(this, ClaimContractOtpObserver(this, 7))

    }

    @VisibleForTesting
    fun showOtpTimer(isShow: Boolean = true) {
        binding.inputOtpTimerTextView.isVisible = isShow
    }

    private fun setupView() {
        binding.apply {
            inputOtpToolbarView.apply {
                setTitleBottom(getString(R.string.feature_my_kos_title_phone_verification))
                showToolbarLineView(false)
                setOnBackPressed { ClaimContractOtpCallback2(this@ClaimContractOtpActivity, 1).invoke() }
            }

            // The plain subtitle is hidden; the masked-number message is shown in
            // inputOtpMessageTextView instead.
            inputOtpSubtitleTextView.gone()

            pinInputCV.bind(ClaimContractOtpCallback(this@ClaimContractOtpActivity, 3))

            renderSubtitleMessage()

            inputOtpView.setOnClickListener(
                ClickActionListener(this@ClaimContractOtpActivity, 6)
            )

            resendOtpButton.bind(ClaimContractOtpCallback(this@ClaimContractOtpActivity, 2))
        }
    }

    @VisibleForTesting
    fun showCancelVerificationDialog() {
        val eventListener = object : ConfirmationListener {
            override fun onCancel() {
                this@ClaimContractOtpActivity.finish()
            }

            // The button labelled title_no has an empty handler here, so choosing it does not
            // close the screen.
            override fun onConfirm() {
            }
        }

        dialog = BottomConfirmationV3Dialog(this).apply {
            setEventListener(eventListener)
            setNextView(getString(com.weldelin.dabang.core.R.string.title_no))
            setCancelView(getString(R2.string.title_yes_cancel))
            setTitleView(getString(R2.string.title_cancel_verification))
            setColorCancelButton(ColorPalette.TUNDORA)
            setBackgroundCancelButton(com.dormelor.pay.R.drawable.bg_tertiary_button)
            setSubtitleView(getString(R2.string.msg_cancel_verification))
            show()
        }
    }

    @VisibleForTesting
    fun setSendRequestOtpView(isShow: Boolean) {
        with(binding) {
            // The two views are mutually exclusive: true shows the resend button and hides the
            // countdown, and false does the reverse.
            resendOtpButton.isVisible = isShow
            inputOtpTimerTextView.isVisible = !isShow
        }
    }

    override fun onTimerFinished() {
        // This is skipped while finishing, since the timer can fire after the screen has begun to
        // close.
        if (!isFinishing) {
            setSendRequestOtpView(true)
        }
    }

    override fun onTimerTick(millis: Long) {
        binding.inputOtpTimerTextView.setHtmlText(
            getString(R2.string.msg_format_waiting_otp, millis.toMilliSeconds())
        )
    }

    /**
     * super is never called, so back never closes the screen directly. A first press shows the
     * dialog, a second hides it, and only the dialog's cancel button finishes the activity.
     */
    override fun onBackPressed() {
        if (dialog?.isShowing() == true) {
            dialog?.hide()
        } else {
            showCancelVerificationDialog()
        }
    }

    @VisibleForTesting
    fun onSuccessClaim() {
        Reflection.reflect(
            FeatureMyKosReflection.SuccessClaimContractActivityArgs(),
            ClaimContractOtpCallback(this, 0)
        )
    }

    internal fun renderSubtitleMessage() {
        // The string is rendered as HTML, with the masked phone number and the SMS title filled
        // into its placeholders.
        val formatMessage = getString(
            R2.string.subtitle_claim_contract_verification,
            viewModel.maskedPhoneNumber,
            getString(R2.string.title_sms)
        )
        binding.inputOtpMessageTextView.setHtmlText(formatMessage)
    }

    companion object {
        const val CHECK_OTP_DELAY = 200L
    }
}
