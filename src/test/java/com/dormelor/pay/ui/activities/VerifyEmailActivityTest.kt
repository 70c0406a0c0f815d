package com.dormelor.pay.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

        Robolectric.buildActivity(VerifyEmailActivity::class.java, next.intent).setup().get()
        // The first commit's render (VerifyEmailCodeRequester): the base screen first, then the request.
        val request = stub.waitFor("the code request") {
            listOf("pay/api/v2/auth/verification/code", "api/v2/auth/verification/code", "auth/verification/code")
                .flatMap { stub.server.store.records(it) }.lastOrNull()
        }
        assertTrue(request.toString().contains("email_only"))
    }
}
