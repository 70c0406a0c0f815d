/*
 * Tests that a new phone number is saved only after SMS verification. Three screens are chained by
 * hand: FormEditProfileActivity, then OwnerProfileVerificationMethodActivity, then
 * OwnerProfileOtpActivity, each built from the intent the previous one started for result. Results
 * are passed back in reverse order with receiveResult. The code comes from the server store's
 * otp_codes entry for the new number, and the test ends when the owner record's phone_number
 * changes.
 */
package com.weldelin.dabang.ui.activities.owner

import android.content.Intent
import android.widget.EditText
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.enums.VerificationMethod
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Owner profile: a new phone number is kept once the code sent to it by SMS is entered. */
@RunWith(RobolectricTestRunner::class)
class OwnerProfileVerificationMethodActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun newPhoneIsKeptWithTheCodeSentToIt() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val form = Robolectric.buildActivity(FormEditProfileActivity::class.java, Intent(app, FormEditProfileActivity::class.java)).setup().get()
        // A non-empty name shows the profile has loaded, so the later edit isn't overwritten by
        // that load.
        stub.waitFor("the profile") { form.binding.nameEditText.text.toString().takeIf { it.isNotEmpty() } }
        // (the current number was verified: the field is open)
        form.viewModel.isEditPhone.value = true
        form.binding.phoneNumberEditText.setText("081377778888")
        // Starts the verification-method screen for result instead of saving the number at once.
        form.willSavePhone()

        val toMethod = stub.waitFor("the methods") { shadowOf(form).nextStartedActivityForResult }.intent
        val method = Robolectric.buildActivity(OwnerProfileVerificationMethodActivity::class.java, toMethod).setup().get()
        // Requests the SMS code through the view model, using the phone number it got from its
        // intent.
        method.viewModel.postRequestOtp(VerificationMethod.SMS, method.viewModel.userIdentifierModel?.phoneNumber)
        val toOtp = stub.waitFor("the code screen") { shadowOf(method).nextStartedActivityForResult }.intent
        val otp = Robolectric.buildActivity(OwnerProfileOtpActivity::class.java, toOtp).setup().get()
        // The code sent is read back from the store by its destination number.
        val code = stub.server.store.find("otp_codes", "destination", "081377778888")!!.get("code").asString
        // Each of the four cells gets one character of the code, in order.
        stub.waitFor("the code cells") { otp.binding.pinInputCV.touchables.filterIsInstance<EditText>().takeIf { it.size == 4 } }
            .forEachIndexed { i, cell -> cell.setText(code[i].toString()) }

        stub.waitFor("the code checked") { otp.isFinishing.takeIf { it } }
        // The method screen needs the code screen's result before it can close with its own.
        shadowOf(method).receiveResult(toOtp, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        stub.waitFor("the method closed") { method.isFinishing.takeIf { it } }
        shadowOf(form).receiveResult(toMethod, shadowOf(method).resultCode, shadowOf(method).resultIntent)
        // owner is the live store object, so polling sees the server's update.
        stub.waitFor("the number kept") { owner.get("phone_number").asString.takeIf { it == "081377778888" } }
    }
}
