/*
 * Runs a four-digit OTP verification screen that subclasses finish by supplying how a code is
 * submitted and how one is requested. viewDidLoad loads the intent into the view model, shows the
 * stored phone number and wires the fields, timer and buttons. A countdown timer from dabangApp
 * drives the wait message, and the request-code button returns when the countdown ends. The verify
 * button turns on only when all four digit fields are filled. A second panel lets the user enter a
 * new phone number, which is passed to onChangePhoneNumber.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.databinding.ActivityBaseVerificationOtpBinding
import com.weldelin.dabang.core.dabang.helpers.TimerHelper
import com.weldelin.dabang.helper.extensions.clearTextAndFocus
import com.weldelin.dabang.helper.extensions.autoNextAndPrevious
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.helper.extensions.isNotError
import com.weldelin.dabang.helper.extensions.isNullOrBlank
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.dabang.helper.extensions.showPhoneNumberValidation
import com.weldelin.dabang.helper.extensions.toMilliSeconds
import com.weldelin.dabang.helper.extensions.toMinutes
import com.weldelin.dabang.ui.activities.DabangActivity
import com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel
import kotlinx.android.synthetic.main.activity_base_verification_otp.*
import java.lang.ref.WeakReference

abstract class BaseVerificationOtpActivity : DabangActivity<ActivityBaseVerificationOtpBinding, BaseVerificationOtpViewModel>(
    BaseVerificationOtpViewModel::class
), TimerHelper.TimerListener {

    companion object {
        const val EXTRA_TENANT_AUTH_ENTITY = "extra_tenant_auth_entity"
        const val EXTRA_PHONE_NUMBER = "extra_phone_number"
    }

    /**
     * Forwards timer events through a WeakReference, so the listener handed to the shared timer
     * helper does not keep this activity reachable. Events are dropped once the activity is
     * collected or destroyed.
     */
    private class WeakTimerListener(activity: BaseVerificationOtpActivity) : TimerHelper.TimerListener {
        private val ref = WeakReference(activity)

        override fun onTimerTick(millis: Long) {
            ref.get()?.takeUnless { it.isDestroyed }?.onTimerTick(millis)
        }

        override fun onTimerFinished() {
            ref.get()?.takeUnless { it.isDestroyed }?.onTimerFinished()
        }
    }

    /**
     * Defaults to a no-op. The send button calls it with the typed number, and only when
     * phoneNumberTextInputLayout reports no error.
     */
    protected var onChangePhoneNumber: (String) -> Unit = {}

    override val layoutResource: Int
        get() = R.layout.activity_base_verification_otp

    override val bindingVariable: Int
        get() = 16

    /**
     * processIntent must run before setPhoneNumber, which reads the auth entities it fills.
     * setupTimer may call onRequestOtp right away, so subclass state that call needs must be ready
     * by this point.
     */
    override fun viewDidLoad() {
        binding.activity = this
        viewModel.processIntent(intent)

        setPhoneNumber()
        setupToolbar()
        setupOtpFields()
        setupTimer()
        setupClickListeners()
    }

    protected abstract fun onSubmitOtp()

    protected abstract fun onRequestOtp()

    /**
     * Picks the minutes format when millis.toMinutes() is above zero and the seconds format
     * otherwise. Both formats get the same two arguments. Each tick hides the request button and
     * shows the message.
     */
    override fun onTimerTick(millis: Long) {
        val message = if (millis.toMinutes() > 0) {
            getString(
                R.string.msg_format_waiting_otp_code_on_minutes, millis.toMinutes(), millis.toMilliSeconds()
            )
        } else {
            getString(
                R.string.msg_format_waiting_otp_code_on_seconds, millis.toMinutes(), millis.toMilliSeconds()
            )
        }
        requestCodeButton.visibility = View.GONE
        verifyMessageTextView.visibility = View.VISIBLE
        verifyMessageTextView.setHtmlText(message)
    }

    /**
     * Skips the view changes when the activity is already finishing.
     */
    override fun onTimerFinished() {
        if (!isFinishing) {
            requestCodeButton.visibility = View.VISIBLE
            verifyMessageTextView.visibility = View.GONE
        }
    }

    /**
     * Back first closes the change-phone-number panel and only leaves the screen when that panel
     * is not showing.
     */
    override fun onBackPressed() {
        if (changePhoneNumberView.visibility == View.VISIBLE) {
            showChangePhoneNumberView(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The last field's Editable is appended through string concatenation, which calls its
     * toString.
     */
    open fun getOtpCode() = verify1EditText.text.toString() + verify2EditText.text.toString() +
            verify3EditText.text.toString() + verify4EditText.text

    /**
     * Hides the error, clears all four digits and restarts the countdown with the default 60.0
     * duration.
     */
    open fun resetOtp() {
        showWrongOtpView(false)

        clearOtpFields()
        setCountDown()
    }

    open fun setChangePhoneNumberView(isVisible: Boolean) {
        changePhoneNumberTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    open fun showWrongOtpView(isShow: Boolean) {
        wrongCodeTextView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    open fun setMessageNewPhoneNumber(message: String) {
        phoneNumberTextInputLayout.error = message
    }

    /**
     * The tenant number is applied second, so it wins when both entities have one. A null number
     * leaves the current text unchanged.
     */
    open fun setPhoneNumber() {
        viewModel.ownerAuthEntity.phoneNumber?.let { phoneNumberTextView.text = it }
        viewModel.tenantAuthEntity.phoneNumber?.let { phoneNumberTextView.text = it }
    }

    /**
     * The phone input is cleared on every call, whether the panel opens or closes. The panel and
     * the OTP scroll view are always shown opposite each other.
     */
    open fun showChangePhoneNumberView(isShow: Boolean) {
        phoneNumberEditText.clearTextAndFocus()
        changePhoneNumberView.visibility = if (isShow) View.VISIBLE else View.GONE
        otpVerificationScrollView.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    fun getCurrentPhoneNumber() = phoneNumberTextView.text.toString()

    private fun setupToolbar() {
        otpVerificationToolbar.apply {
            setToolbarBackImage(R.drawable.ic_black_arrow_left)
            setPaddingLeftBackImageView(resources.getDimensionPixelSize(R.dimen.dabang_16dp))
            setVisibleToolbarTitle(false)
            setToolbarLineVisible(true)
            setOnBackPressed { onBackPressed() }
        }
    }

    private fun setupOtpFields() {
        verify1EditText.autoNextAndPrevious(previous = null, next = verify2EditText, onChanged = createVerifyOtpListener())
        verify2EditText.autoNextAndPrevious(
            previous = verify1EditText, next = verify3EditText, onChanged = createVerifyOtpListener()
        )
        verify3EditText.autoNextAndPrevious(
            previous = verify2EditText, next = verify4EditText, onChanged = createVerifyOtpListener()
        )
        verify4EditText.autoNextAndPrevious(previous = verify3EditText, next = null, onChanged = createVerifyOtpListener())
    }

    /**
     * Each field gets its own lambda, but they all do the same thing: recompute the verify button
     * state.
     */
    private fun createVerifyOtpListener(): () -> Unit {
        return {
            updateVerifyButton()
        }
    }

    /**
     * Clears from the fourth field back to the first, so the first field is the last one acted on.
     */
    private fun clearOtpFields() {
        verify4EditText.clearTextAndFocus()
        verify3EditText.clearTextAndFocus()
        verify2EditText.clearTextAndFocus()
        verify1EditText.clearTextAndFocus()
    }

    private fun setCountDown(duration: Double = 60.0) {
        dabangApp.timerHelper.startTimer(duration)
    }

    /**
     * The weak listener is registered before any countdown starts, so the first tick reaches this
     * screen. A running duration resumes the countdown. A null or 0L duration instead sets
     * isLoading and requests a new code.
     */
    private fun setupTimer() {
        dabangApp.timerHelper.setTimerListener(WeakTimerListener(this))
        // Resume a running countdown, otherwise request a new code
        dabangApp.timerHelper.currentDuration?.let {
            if (it != 0L) {
                setCountDown(it.toMilliSeconds().toDouble())
            } else {
                viewModel.isLoading.value = true
                onRequestOtp()
            }
        } ?: run {
            viewModel.isLoading.value = true
            onRequestOtp()
        }
    }

    /**
     * Enabled only when none of the four fields is null or blank. For example, digits in fields 1
     * to 3 with field 4 empty leave it disabled.
     */
    private fun updateVerifyButton() {
        verifyButton.isEnabled = !verify1EditText.isNullOrBlank() &&
                !verify2EditText.isNullOrBlank() &&
                !verify3EditText.isNullOrBlank() &&
                !verify4EditText.isNullOrBlank()
    }

    private fun setupClickListeners() {
        verifyButton.setOnClickListener {
            hideKeyboard()
            onSubmitOtp()
        }

        requestCodeButton.setOnClickListener {
            hideKeyboard()
            onRequestOtp()
        }

        changePhoneNumberTextView.setOnClickListener {
            hideKeyboard()
            showChangePhoneNumberView(true)
        }

        sendPhoneNumberButton.setOnClickListener {
            if (phoneNumberTextInputLayout.isNotError()) {
                hideKeyboard()
                onChangePhoneNumber(phoneNumberEditText.text.toString())
            }
        }
    }

    /**
     * Public and not called in this class. viewDidLoad sets binding.activity, which exposes the
     * activity to the binding. It re-runs the phone-number validation and enables the send button
     * only for non-blank input.
     */
    fun onPhoneNumberTextChanged() {
        phoneNumberTextInputLayout.showPhoneNumberValidation(this)
        with(sendPhoneNumberButton) {
            isEnabled = !phoneNumberEditText.isNullOrBlank()
        }
    }

}
