package com.dormelor.pay.ui.activities

import android.app.Activity
import android.os.Looper
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.sharedpref.InMemoryData
import com.dormelor.pay.helpers.md5
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The email code screen, as the choice screen opens it: once drawn it asks the server for an email-only code. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun emailCodeIsRequestedOnOpen() {
        val app = RuntimeEnvironment.getApplication()
        val choice = Robolectric.buildActivity(ChoiceVerifyActivity::class.java,
            ChoiceVerifyActivity.newIntent(app, "081234567890", "tenant@mail.com")).setup().get()
        choice.binding.emailRadioButton.performClick()
        choice.binding.sendVerifyButton.performClick()
        val next = shadowOf(choice).nextStartedActivityForResult
        assertEquals(VerifyEmailActivity.TO_VERIFY_EMAIL, next.requestCode)
        assertEquals("tenant@mail.com", next.intent.getStringExtra(VerifyEmailActivity.KEY_EMAIL))

        val screen = Robolectric.buildActivity(VerifyEmailActivity::class.java, next.intent).setup().get()
        // The render (VerifyEmailCodeRequester): the base screen first, then the request.
        val requests = { listOf("pay/api/v2/auth/verification/code", "api/v2/auth/verification/code", "auth/verification/code")
                .flatMap { stub.server.store.records(it) } }
        val request = stub.waitFor("the code request") { requests().lastOrNull() }
        assertTrue(request.toString().contains("email_only"))
        // VerificationCodeSetup reads the intent first, so the request names the address and the number.
        assertTrue(request.toString().contains("tenant@mail.com"))
        assertTrue(request.toString().contains("081234567890"))

        // The stand-in keeps the code it sent to the address; the app holds its MD5 and starts the resend countdown.
        val sentCode = {
            stub.waitFor("the code") {
                stub.server.store.find("otp_codes", "destination", "tenant@mail.com")?.get("code")?.asString
                    ?.takeIf { it.md5() == InMemoryData.lastVerificationCodeFromServer }
            }
        }
        sentCode()
        assertFalse(screen.binding.requestCodeButton.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        assertTrue(screen.binding.requestCodeButton.isEnabled)

        // The buttons (VerificationClickListener 0-2): ask again, check the code, change the address.
        screen.binding.requestCodeButton.performClick()
        stub.waitFor("a second code request") { requests().takeIf { it.size >= 2 } }
        val code = sentCode()
        screen.binding.verify1EditText.setText(code.substring(0, 1))
        screen.binding.verify2EditText.setText(code.substring(1, 2))
        screen.binding.verify3EditText.setText(code.substring(2, 3))
        screen.binding.verify4EditText.setText(if (code[3] == '0') "1" else "0")
        screen.binding.verifyButton.performClick()
        assertEquals("Kode verifikasi salah", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        screen.binding.verify4EditText.setText(code.substring(3))
        screen.binding.verifyButton.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(code, shadowOf(screen).resultIntent.getStringExtra(VerifyEmailActivity.KEY_VERIFY_EMAIL))
        // isCodeValid true runs LiveDataDispatcher case 27 (sendVerify), which clears the stored server code.
        assertEquals(true, screen.viewModel.isCodeValid.value)
        assertEquals("", InMemoryData.lastVerificationCodeFromServer)

        val again = Robolectric.buildActivity(VerifyEmailActivity::class.java, next.intent).setup().get()
        again.binding.changeEmailButton.performClick()
        assertTrue(again.isFinishing)
    }
}
