/*
 * Runs the email variant of the verification-code screen on top of VerificationCodeActivity.
 * render launches a VerifyEmailCodeRequester built with this activity, and renderBase exposes the
 * base render to it. Code-validity updates from the view model go to a LiveDataDispatcher.
 * sendVerify hands the entered code back to the caller as an OK result and closes the screen.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.lib.sharedpref.InMemoryData
import kotlinx.coroutines.launch
import unnamed.LiveDataDispatcher
import unnamed.VerifyEmailCodeRequester

class VerifyEmailActivity : VerificationCodeActivity() {

    /**
     * Request code and intent keys for this screen; sendVerify writes its result under
     * KEY_VERIFY_EMAIL.
     */
    companion object {
        const val TO_VERIFY_EMAIL = 1002
        const val KEY_EMAIL = "email_address"
        const val KEY_VERIFY_EMAIL = "verify_email"
    }

    override fun registerObserver() {
        super.registerObserver()
        // The base observers are registered first, then validity changes are forwarded to a
        // LiveDataDispatcher bound to this activity.
        viewModel.isCodeValid.observe(this, LiveDataDispatcher(this, 27))
    }

    /**
     * No dispatcher is passed, so the coroutine runs in the activity scope's own context.
     */
    override fun render() = launch(block = VerifyEmailCodeRequester(this@VerifyEmailActivity))

    /** The base screen's render, which VerifyEmailCodeRequester waits for (its super call). */
    internal fun renderBase() = super.render()

    @VisibleForTesting
    fun sendVerify() {
        val intent = Intent()
        intent.putExtra(KEY_VERIFY_EMAIL, viewModel.verifyCodeForm)
        setResult(Activity.RESULT_OK, intent)
        // The stored last server code is reset before the screen closes.
        InMemoryData.lastVerificationCodeFromServer = ""
        finish()
    }

    /**
     * Delegates directly to the base isCodeValid.
     */
    override fun checkCodeValid() = isCodeValid()
}
