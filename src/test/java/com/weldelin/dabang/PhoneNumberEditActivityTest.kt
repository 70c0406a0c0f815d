package com.weldelin.dabang

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contact data (job 25): a tenant's new phone number is kept once the code that the server sent to it is entered. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberEditActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newNumberIsKeptAfterItsCode() {
        val app = RuntimeEnvironment.getApplication()
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        val verification = Robolectric.buildActivity(VerificationAccountActivity::class.java,
            Intent(app, VerificationAccountActivity::class.java)).setup().get()
        // The account screen shows the tenant's number that the stand-in holds.
        stub.waitFor("the tenant's number") { verification.binding.phoneVerificationTextView.text.takeIf { it.toString() == "081200000601" } }
        verification.binding.numberPhoneTextView.performClick()
        val edit = Robolectric.buildActivity(PhoneNumberEditActivity::class.java, shadowOf(verification).nextStartedActivity).setup().get()
        edit.binding.editPhoneNumberEditText.setText("81299887766")
        edit.binding.saveEditPhoneNumberButton.performClick()
        stub.waitFor("the code form") { edit.binding.formOtpNumberPhoneLinearLayout.takeIf { it.isShown } }

        val code = stub.server.store.find("otp_codes", "destination", "081299887766")!!.get("code").asString
        edit.setOtpFromSms(code)
        edit.binding.otpConfirmationButton.performClick()
        stub.waitFor("the screen to close") { edit.isFinishing.takeIf { it } }
        assertEquals("081299887766", tenant.get("phone_number").asString)
    }
}
