package com.dormelor.pay.ui.activities

import android.content.Intent
import android.os.Looper
import com.weldelin.dabang.StubServerRule
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.weldelin.dabang.lib.sharedpref.InMemoryData
import com.dormelor.pay.R
import com.dormelor.pay.helpers.md5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone code screen, as the choice screen opens it: once drawn it asks the server for a code by SMS. */
@RunWith(RobolectricTestRunner::class)
class VerifyPhoneActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun phoneCodeIsRequestedOnOpen() {
        val app = RuntimeEnvironment.getApplication()
        val choice = Robolectric.buildActivity(ChoiceVerifyActivity::class.java,
            ChoiceVerifyActivity.newIntent(app, "081234567890", "tenant@mail.com")).setup().get()
        choice.binding.smsRadioButton.performClick()
        choice.binding.sendVerifyButton.performClick()
        val next = shadowOf(choice).nextStartedActivityForResult
        assertEquals(VerifyPhoneActivity.TO_VERIFY_PHONE, next.requestCode)

        val screen = Robolectric.buildActivity(VerifyPhoneActivity::class.java, next.intent).setup().get()
        // The render (VerifyPhoneCodeRequest): the base screen first, then the request for the number.
        val request = stub.waitFor("the code request") {
            listOf("pay/api/v2/auth/verification/code", "api/v2/auth/verification/code", "auth/verification/code")
                .flatMap { stub.server.store.records(it) }.lastOrNull()
        }
        assertTrue(request.toString().contains("phone_only"))
        assertTrue(request.toString().contains("081234567890"))

        // The SMS wording, and the code that the stand-in sent to the number, which the app holds as MD5.
        assertEquals(app.getString(R.string.msg_code_send_to_sms), screen.binding.verifyPhoneTextView.text.toString())
        val code = stub.waitFor("the code") {
            stub.server.store.find("otp_codes", "destination", "081234567890")?.get("code")?.asString
                ?.takeIf { it.md5() == InMemoryData.lastVerificationCodeFromServer }
        }
        screen.binding.verify1EditText.setText(code.substring(0, 1))
        screen.binding.verify2EditText.setText(code.substring(1, 2))
        screen.binding.verify3EditText.setText(code.substring(2, 3))
        screen.binding.verify4EditText.setText(code.substring(3))
        screen.binding.verifyButton.performClick()
        assertTrue(screen.viewModel.isCodeValid.value == true)
        assertTrue(screen.binding.verifyButton.isEnabled)

        // The code read from an SMS (VerifyPhoneSmsListener, injected when the retriever is on) fills the fields.
        screen.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 4321 untuk verifikasi akun MamiPAY"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("4321", screen.viewModel.verifyCodeForm)
        assertEquals("1", screen.binding.verify4EditText.text.toString())
    }
}
