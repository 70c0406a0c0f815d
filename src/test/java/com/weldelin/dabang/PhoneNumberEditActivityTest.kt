package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Contact data: a tenant's new phone number is kept once the code that the server sent to it is entered. */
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
        val editIntent = shadowOf(verification).nextStartedActivity
        val edit = Robolectric.buildActivity(PhoneNumberEditActivity::class.java, editIntent).setup().get()
        edit.binding.editPhoneNumberEditText.setText("81299887766")
        edit.binding.saveEditPhoneNumberButton.performClick()
        stub.waitFor("the code form") { edit.binding.formOtpNumberPhoneLinearLayout.takeIf { it.isShown } }

        // The code form names the number that the code was sent to.
        assertEquals("081299887766", edit.binding.numberPhoneChangedTextView.text.toString())

        val code = stub.server.store.find("otp_codes", "destination", "081299887766")!!.get("code").asString
        // A wrong code keeps the screen open with the stand-in's message, and the number stays.
        edit.setOtpFromSms(if (code == "0000") "1111" else "0000")
        edit.binding.otpConfirmationButton.performClick()
        stub.waitFor("the wrong-code message") { edit.viewModel.message.value?.takeIf { it == "Kode verifikasi salah" } }
        assertFalse(edit.isFinishing)
        assertEquals("081200000601", tenant.get("phone_number").asString)

        edit.setOtpFromSms(code)
        edit.binding.otpConfirmationButton.performClick()
        stub.waitFor("the screen to close") { edit.isFinishing.takeIf { it } }
        assertEquals("081299887766", tenant.get("phone_number").asString)
        // The result asks the account screen to reload, and it then shows the new number.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("refresh_user_profile", shadowOf(edit).resultIntent.getStringExtra("refresh_user_profile"))
        shadowOf(verification).receiveResult(editIntent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        stub.waitFor("the new number") { verification.binding.phoneVerificationTextView.text.takeIf { it.toString() == "081299887766" } }
    }
}
