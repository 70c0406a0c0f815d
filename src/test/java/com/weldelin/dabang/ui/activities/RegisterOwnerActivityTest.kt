package com.weldelin.dabang.ui.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.StartTest
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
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

/** Owner sign-up wizard: personal data, then the code sent to the phone; the owner is kept and logged in. */
@RunWith(RobolectricTestRunner::class)
class RegisterOwnerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSignsUpWithTheCodeSentToThePhone() {
        val phone = "081200000888"
        val wizard = Robolectric.buildActivity(RegisterOwnerActivity::class.java,
            RegisterOwnerActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        stub.waitFor("the form") { wizard.findViewById<EditText>(R.id.fullNameEditText) }.setText("Agus Salim")
        wizard.findViewById<EditText>(R.id.phoneNumberEditText)!!.setText(phone)
        wizard.findViewById<EditText>(R.id.emailEditText)!!.setText("agus@example.test")
        wizard.findViewById<EditText>(R.id.passwordEditText)!!.setText("rahasia888")
        wizard.findViewById<View>(R.id.ownerRegisterButton)!!.performClick()

        val otp = Robolectric.buildActivity(VerificationOtpCodeActivity::class.java,
            stub.waitFor("the code screen") { shadowOf(wizard).nextStartedActivity }).setup().get()
        assertFalse("no refusal before a code is typed", otp.findViewById<View>(R.id.wrongCodeTextView)!!.isShown)
        // The number shows under the instruction and above the cells; the button sits under the row of cells, over nothing.
        val number = stub.waitFor("the number") { otp.findViewById<TextView>(R.id.phoneNumberTextView)!!.takeIf { it.text.isNotEmpty() } }
        assertEquals(phone, number.text.toString())
        assertTrue(number.top >= otp.findViewById<View>(R.id.verificationTextView)!!.bottom)
        assertTrue(otp.findViewById<View>(R.id.verifyButton)!!.top >= otp.findViewById<View>(R.id.codeVerificationView)!!.bottom)
        // The four cells sit side by side in one row.
        val (first, last) = listOf(R.id.verify1EditText, R.id.verify4EditText).map { otp.findViewById<View>(it)!! }
        assertTrue(first.top == last.top && last.left >= first.right)
        val code = stub.waitFor("the code") { stub.server.store.find("otp_codes", "destination", phone)?.get("code")?.asString }
        listOf(R.id.verify1EditText, R.id.verify2EditText, R.id.verify3EditText, R.id.verify4EditText)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id)!!.setText(code[i].toString()) }
        otp.findViewById<View>(R.id.verifyButton)!!.performClick()

        stub.waitFor("the owner's login") { DormeLorSession.isLoggedInOwner.takeIf { it } }
        val owner = stub.server.store.find("users", "phone_number", phone)!!
        assertEquals("owner", owner.get("role").asString)
        assertEquals("Agus Salim", owner.get("name").asString)
        // The login that follows the sign-up keeps its tokens: the app's next calls are the new owner's.
        assertEquals(owner.get("id")?.asString,
            stub.server.store.find("sessions", "device_token", DormeLorSession.deviceTokenAuth)?.get("user_id")?.asString)
    }
}

/** Owner sign-up, in a JVM of its own: a visitor's home shows the owner sign-up card, whose button opens the wizard. */
class RegisterOwnerHomeCardTest : StartTest() {

    @Test
    fun visitorHomeCardOpensOwnerSignUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        // Scrolled to: the card is near the end of the explore list, below the home's header.
        val list = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mainRecyclerView)
        stub.waitFor("the owner sign-up card") { list.scrollBy(0, 200); stub.find(main.window.decorView, "Daftarkan Kos Gratis") }
        stub.click(stub.find(main.window.decorView, main.getString(R.string.title_learn_more))!!)

        val next = stub.waitFor("the owner sign-up") { shadowOf(main).nextStartedActivity }
        assertEquals(RegisterOwnerActivity::class.java.name, next.component?.className)
    }
}

/** Owner sign-up, in a JVM of its own: the code screen's "Ubah Nomor HP" step hands the new number back. */
@RunWith(RobolectricTestRunner::class)
class RegisterOwnerChangePhoneTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun changedNumberGoesBackToTheCodeScreen() {
        val entity = com.weldelin.dabang.entities.OwnerAuthEntity(phoneNumber = "081200000888", password = "rahasia888",
            name = "Agus Salim", email = "agus@example.test")
        val otpController = Robolectric.buildActivity(VerificationOtpCodeActivity::class.java,
            VerificationOtpCodeActivity.newIntent(RuntimeEnvironment.getApplication(), entity)).setup()
        val otp = otpController.get()
        otp.changePhoneNumber()
        // On a device the intent is parcelled on its way to the next screen, which so gets a copy of the entity.
        val request = shadowOf(otp).nextStartedActivity.let { started ->
            android.os.Parcel.obtain().run { writeParcelable(started, 0); setDataPosition(0)
                readParcelable<android.content.Intent>(javaClass.classLoader)!!.also { recycle() } } }
        otpController.pause().stop()
        val change = Robolectric.buildActivity(RegisterOwnerActivity::class.java, request).setup().get()
        // The step names itself and labels its button, which sits under the field.
        val title = stub.waitFor("the change step") { change.findViewById<TextView>(R.id.titleChangePhoneNumberTextView) }
        val button = change.findViewById<TextView>(R.id.sendPhoneNumberButton)!!
        val field = change.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneNumberInputLayout)!!
        assertEquals(change.getString(R.string.title_edit_number_phone), title.text.toString())
        assertEquals(change.getString(R.string.action_send_verification_code), button.text.toString())
        assertTrue(field.top >= title.bottom && button.top >= field.bottom)
        field.editText!!.setText("081200000889")
        button.performClick()

        val result = stub.waitFor("the new number back") { shadowOf(change).resultIntent }
        assertEquals("081200000889", result.getParcelableExtra<com.weldelin.dabang.entities.OwnerAuthEntity>(
            VerificationOtpCodeActivity.EXTRA_OWNER_ENTITY)?.phoneNumber)
        // Back on the code screen (restarted, then given the result, as Android does), the new number shows.
        otpController.restart()
        shadowOf(otp).receiveResult(request, android.app.Activity.RESULT_OK, result)
        otpController.resume()
        stub.waitFor("the new number on the code screen") {
            otp.findViewById<TextView>(R.id.phoneNumberTextView)!!.takeIf { it.text.toString() == "081200000889" } }
    }
}
