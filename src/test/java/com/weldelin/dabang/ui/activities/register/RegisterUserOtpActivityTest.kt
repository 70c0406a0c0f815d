package com.weldelin.dabang.ui.activities.register

import android.app.Activity
import android.widget.EditText
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.feature.base.models.UserIdentifierModel
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.UserAuthModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-up with a one-time code: the tenant who chose SMS types the code that the server sent; the account is made,
 * the tenant is logged in, and both screens close with success.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterUserOtpActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun codeSentByTheServerCompletesTheSignUp() {
        val app = RuntimeEnvironment.getApplication()
        val phone = "081200000777"
        val account = UserAuthModel(name = "Rina Anggraini", phoneNumber = phone, email = "rina@example.test",
            password = "5f4dcc3b5aa765d61d8327deb882cf99")
        val method = Robolectric.buildActivity(RegisterVerificationMethodActivity::class.java,
            RegisterVerificationMethodActivity.newIntent(app, UserType.TENANT, UserIdentifierModel(phoneNumber = phone), account)
        ).setup().get()
        stub.waitFor("the SMS choice") { method.binding.smsVerificationView.takeIf { it.hasOnClickListeners() } }.performClick()

        val otpIntent = stub.waitFor("the code screen") { shadowOf(method).nextStartedActivity }
        val otp = Robolectric.buildActivity(RegisterUserOtpActivity::class.java, otpIntent).setup().get()
        // The resend button, shown when the wait is over, has its label.
        stub.waitFor("the resend label") { otp.binding.resendOtpButton.button.text.toString().takeIf { it == "Kirim Ulang Kode Verifikasi" } }
        val code = stub.server.store.find("otp_codes", "destination", phone)!!.get("code").asString
        val cells = stub.waitFor("the code cells") { otp.binding.pinInputCV.touchables.filterIsInstance<EditText>().takeIf { it.size == 4 } }
        // The cells sit in the scrolling form, under its message.
        assertTrue(otp.binding.pinInputCV.parent == otp.binding.inputOtpView && otp.binding.inputOtpView.parent == otp.binding.inputOtpScrollView)
        cells.forEachIndexed { i, cell -> cell.setText(code[i].toString()) }

        stub.waitFor("the sign-up to finish") { otp.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        val user = stub.server.store.find("users", "phone_number", phone)
        assertEquals("Rina Anggraini", user?.get("name")?.asString)
        assertTrue(DormeLorSession.isLoggedInUser)
        // The login that follows the sign-up keeps its tokens: the app's next calls are the new user's.
        assertEquals(user?.get("id")?.asString, 
            stub.server.store.find("sessions", "device_token", DormeLorSession.deviceTokenAuth)?.get("user_id")?.asString)
    }
}
