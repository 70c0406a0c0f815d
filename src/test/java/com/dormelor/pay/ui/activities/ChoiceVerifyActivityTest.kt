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

/** The choice of where a verification code goes: SMS to the number or the email, each shown masked; SMS opens the phone code screen. */
@RunWith(RobolectricTestRunner::class)
class ChoiceVerifyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun userSendsTheCodeBySms() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ChoiceVerifyActivity::class.java,
            ChoiceVerifyActivity.newIntent(app, "081234567890", "tenant@mail.com")).setup().get()
        // The setup reads the intent and masks both (ChoiceVerifyInitializer, ChoiceVerifyBinder).
        stub.waitFor("the SMS option") { screen.binding.smsRadioButton.text.toString().takeIf { it == "SMS ke ********7890" } }
        assertEquals("Kirim ke email te****@mail.com", screen.binding.emailRadioButton.text.toString())
        assertTrue(screen.binding.emailRadioButton.isShown)
        assertTrue(screen.binding.messageTextView.text.toString().endsWith("Hubungi CS kami."))

        screen.binding.smsRadioButton.performClick()
        screen.binding.sendVerifyButton.performClick()
        val next = shadowOf(screen).nextStartedActivityForResult
        assertEquals(VerifyPhoneActivity::class.java.name, next.intent.component?.className)
        assertEquals("081234567890", next.intent.getStringExtra("phone_number"))
        assertEquals(1001, next.requestCode)
    }
}
