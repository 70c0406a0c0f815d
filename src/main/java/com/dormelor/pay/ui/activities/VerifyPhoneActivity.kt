/*
 * Runs the phone variant of the verification-code screen and can fill the code from an incoming
 * SMS. When the view model's isEnableSmsRetriever becomes true, it starts the SMS Retriever
 * client, attaches a VerifyPhoneSmsListener to the receiver and registers it for
 * SMS_RETRIEVED_ACTION. The listener then passes the code back through setVerifyFromSms. render
 * launches VerifyPhoneCodeRequest on the main dispatcher, and renderBase gives it the base render.
 * The receiver is unregistered in onDestroy.
 */
package com.dormelor.pay.ui.activities

import android.content.IntentFilter
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.logIfDebug
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.dormelor.pay.services.receivers.SMSBroadcastReceiver
import kotlinx.coroutines.launch
import unnamed.VerifyPhoneCodeRequest

class VerifyPhoneActivity : VerificationCodeActivity() {

    companion object {
        const val TO_VERIFY_PHONE = 1001
        const val KEY_VERIFY_CODE = "verify_code"
        const val KEY_PHONE_NUMBER = "phone_number"
        const val KEY_FORGOT_PASSWORD = "forgot_password"
        const val KEY_UPDATE_PHONE_NUMBER = "update_phone_number"
        const val TO_SAVE_BANK = 1003
    }

    /**
     * One lazily built instance is registered, given its listener and later unregistered, both
     * here and by VerifyPhoneSmsListener. It is internal so the listener can reach it.
     */
    internal val smsBroadcastReceiver by lazy {
        SMSBroadcastReceiver()
    }

    override fun render() = launch(CoroutineHelper.mainDispatcher, block = VerifyPhoneCodeRequest(this@VerifyPhoneActivity))

    /** The base screen's render, which VerifyPhoneCodeRequest waits for (its super call). */
    internal fun renderBase() = super.render()

    override fun onDestroy() {
        // The receiver may never have been registered, or the listener may already have
        // unregistered it. In either case unregisterReceiver throws, so the exception is caught
        // and logged, and onDestroy still completes.
        try {
            unregisterReceiver(smsBroadcastReceiver)
        } catch (e: Exception) {
            logIfDebug("Already unregistered ${e.localizedMessage}")
        }
        super.onDestroy()
    }

    override fun registerObserver() {
        super.registerObserver()
        // Null and false are ignored. Each true emission starts the retriever and registers the
        // receiver again.
        viewModel.isEnableSmsRetriever.observe(this) { isEnabled ->
            if (isEnabled == true) {
                SmsRetriever.getClient(this).startSmsRetriever()
                smsBroadcastReceiver.injectListener(VerifyPhoneSmsListener(this))
                registerReceiver(smsBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
            }
        }
        // The button is enabled only for an exact true; null disables it.
        viewModel.isCodeValid.observe(this) { isValid ->
            binding.verifyButton.isEnabled = isValid == true
        }
    }

    override fun checkCodeValid() = isCodeValid()

    // Fills the four code fields with the code read from the SMS and validates it.
    internal fun setVerifyFromSms(verifyCode: String) {
        viewModel.verifyCodeForm = verifyCode
        // Indexes 0 to 3 require a code of at least four characters. For "4821" the fields receive
        // 4, 8, 2 and 1, while verifyCodeForm keeps the whole string.
        binding.verify1EditText.setText(verifyCode[0].toString())
        binding.verify2EditText.setText(verifyCode[1].toString())
        binding.verify3EditText.setText(verifyCode[2].toString())
        binding.verify4EditText.setText(verifyCode[3].toString())
        validationCode()
    }
}
