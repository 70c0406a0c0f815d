/*
 * Walks the forgot password flow under Robolectric against the stub server. The first test moves
 * through the request, method, code and new password screens. Each screen is built from the intent
 * its predecessor started, and the test ends by checking the password hash the server keeps. The
 * second test recreates the password screen while its success dialog is showing. A separate class
 * feeds a seeded code to the older code screen and checks that it moves on to SetPasswordActivity.
 * The texts and clickable helpers search view trees depth first.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.weldelin.dabang.SetPasswordActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.VerifyForgotPasswordActivity
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.enums.VerificationPurpose
import com.weldelin.dabang.feature.base.models.OtpModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Forgot password: a tenant gives the phone number, gets a code by SMS from the server, types it and sets a new
 * password (its confirmation must match), which the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class RequestForgotPasswordActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantSetsANewPasswordWithTheSentCode() {
        // User 601 is read back later for the password, so this number is expected to belong to
        // that seeded tenant.
        val phone = "081200000601"
        // A tenant without an email is offered no email choice.
        stub.server.store.find("users", "id", "601")!!.remove("email")
        val request = Robolectric.buildActivity(RequestForgotPasswordActivity::class.java,
            RequestForgotPasswordActivity.newIntent(RuntimeEnvironment.getApplication(), UserType.TENANT)).setup().get()
        // The input field is a compound view, so its EditText is taken from its touchables.
        stub.waitFor("the phone field") { request.binding.userIdentifierInputField.touchables.filterIsInstance<EditText>().firstOrNull() }
            .setText(phone)
        // The field sits in the request view, whose padding lines it up with the message.
        assertEquals(request.binding.requestForgotPasswordView, request.binding.userIdentifierInputField.parent)
        // The button is enabled only once the number has been checked, so the test waits for that
        // state before clicking.
        stub.waitFor("the checked number") { request.binding.chooseVerificationButton.takeIf { it.isEnabled } }.performClick()

        val method = Robolectric.buildActivity(ForgotPasswordVerificationMethodActivity::class.java,
            stub.waitFor("the method screen") { shadowOf(request).nextStartedActivity }).setup().get()
        val sms = stub.waitFor("the SMS choice") { method.binding.smsVerificationView.takeIf { it.hasOnClickListeners() } }
        // The mask keeps the last four digits of the number: 081200000601 is shown as
        // ********0601.
        assertEquals("Kode verifikasi akan dikirim lewat SMS ke ********0601", sms.binding.descriptionTextView.text.toString())
        // Because the email was removed, the email choice is not shown.
        assertFalse(method.binding.emailVerificationView.isShown)
        sms.performClick()

        val otp = Robolectric.buildActivity(ForgotPasswordOtpActivity::class.java,
            stub.waitFor("the code screen") { shadowOf(method).nextStartedActivity }).setup().get()
        // The code is read from the store by the phone it was sent to. code[i] fills cell i, so
        // the code needs at least four characters.
        val code = stub.server.store.find("otp_codes", "destination", phone)!!.get("code").asString
        // No button is clicked here: filling the four cells is enough for the screen to start the
        // next one.
        stub.waitFor("the code cells") { otp.binding.pinInputCV.touchables.filterIsInstance<EditText>().takeIf { it.size == 4 } }
            .forEachIndexed { i, cell -> cell.setText(code[i].toString()) }

        val set = Robolectric.buildActivity(SetPasswordActivity::class.java,
            stub.waitFor("the new password screen") { shadowOf(otp).nextStartedActivity }).setup().get()
        // The new password comes first, each field with its title; a confirmation that differs is flagged and cannot be saved.
        assertTrue(set.binding.root.indexOfChild(set.binding.newInputPassword) < set.binding.root.indexOfChild(set.binding.confirmNewInputPassword))
        // The confirmation differs on purpose, so that the mismatch message and the disabled
        // button can be checked.
        for ((field, text) in listOf(set.binding.newInputPassword to "rahasiabaru1", set.binding.confirmNewInputPassword to "rahasiabeda1")) {
            stub.waitFor("a password field") { field.touchables.filterIsInstance<EditText>().firstOrNull() }.setText(text)
        }
        assertTrue(texts(set.binding.newInputPassword).contains("Password Baru"))
        assertTrue(texts(set.binding.confirmNewInputPassword).containsAll(listOf("Konfirmasi Password Baru", "Konfirmasi password harus sama dengan password baru")))
        // The save button stays disabled while the two passwords differ.
        assertFalse(set.binding.savePasswordButton.isEnabled)
        set.binding.confirmNewInputPassword.touchables.filterIsInstance<EditText>().first().setText("rahasiabaru1")
        // The save view may wrap its clickable child, so clickable returns the first view with a
        // listener.
        stub.waitFor("the save button") { clickable(set.binding.savePasswordButton)?.takeIf { it.isEnabled } }.performClick()

        // BigInteger drops leading zero bytes, so %032x pads the hex back to the full 32 digits of
        // an MD5 digest.
        val md5 = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest("rahasiabaru1".toByteArray())))
        stub.waitFor("the new password on the server") {
            stub.server.store.find("users", "id", "601")?.get("password_md5")?.asString
        }.let { assertEquals(md5, it) }
        // The code screen finishes with RESULT_OK once the new password screen is under way.
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
    }

    @Test
    fun passwordChangedDialogClosesOnRecreation() {
        val controller = Robolectric.buildActivity(SetPasswordActivity::class.java,
            SetPasswordActivity.newIntent(RuntimeEnvironment.getApplication(), UserType.TENANT, OtpModel())).setup()
        controller.get().showPasswordChangedDialog()
        // Idling the main looper lets the dialog fragment's commit run before the activity is
        // recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // A rotation brings the dialog back without its texts and actions: it closes instead of failing.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation, no fragment remains under the dialog's tag.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("VerificationSuccessDialog"))
    }

    /**
     * Collects the text of every TextView, depth first. A view that is neither a TextView nor a
     * ViewGroup gives an empty list.
     */
    private fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }.orEmpty()

    /**
     * Returns the view itself if it has a click listener, otherwise the first such descendant
     * found depth first, or null if there is none.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}

/** The older code screen of forgot password (VerifyForgotPasswordActivity, in the manifest, opened by its newIntent). */
@RunWith(RobolectricTestRunner::class)
class VerifyForgotPasswordActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun olderCodeScreenTakesTheSentCode() {
        val phone = "081200000601"
        // Seeds code 2468 for the phone number, which the cells below type in.
        stub.server.store.add("otp_codes", com.google.gson.JsonObject().apply { addProperty("destination", phone); addProperty("code", "2468") })
        // WHATS_APP as the method is what makes the message name WhatsApp.
        val otp = Robolectric.buildActivity(VerifyForgotPasswordActivity::class.java, VerifyForgotPasswordActivity.newIntent(RuntimeEnvironment.getApplication(),
            UserType.TENANT, phone, VerificationMethod.WHATS_APP, VerificationPurpose.TENANT_FORGOT_PASSWORD.value)).setup().get()
        stub.waitFor("the code cells") { otp.binding.pinInputCV.touchables.filterIsInstance<EditText>().takeIf { it.size == 4 } }
            .forEachIndexed { i, cell -> cell.setText("2468"[i].toString()) }
        assertEquals("Masukkan kode yang dikirim ke ********0601 melalui WhatsApp.", otp.binding.inputOtpMessageTextView.text.toString())
        // Typing the fourth digit is enough to start the next screen, with no click.
        val next = stub.waitFor("the new password screen") { shadowOf(otp).nextStartedActivity }
        assertEquals(SetPasswordActivity::class.java.name, next.component?.className)
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
    }
}
