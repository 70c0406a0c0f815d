/*
 * Drives the payout bank form under Robolectric, with the rule's in-memory server store as the
 * only backend. The owner record gets a bank account before sign-in. The test edits the number,
 * then walks the verification-method and code screens by hand. Robolectric only records started
 * activities, so each result is passed back with receiveResult. Last, the store must hold the new
 * number and a fresh form must show it.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import com.weldelin.dabang.enums.VerificationMethod
import com.weldelin.dabang.ui.activities.owner.OwnerProfileOtpActivity
import com.weldelin.dabang.ui.activities.owner.OwnerProfileVerificationMethodActivity

/** Payment account: the payout bank form, opened as the owner's profile opens it, shows the registered account;
 *  a new account number is kept once the code sent to the owner's phone is entered. */
@RunWith(RobolectricTestRunner::class)
class FormBankProfileActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheRegisteredPayoutAccount() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        // Seeded before sign-in so the signed-in profile already carries the account; the
        // lowercase bank name is expected back as the upper-case text in the form.
        owner.add("mamipay", JsonParser.parseString(
            """{"bank_name": "bni", "bank_account_number": "0987654321", "bank_account_owner": "Budi Santoso"}"""))
        stub.signIn(owner)

        val app = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(FormBankProfileActivity::class.java,
            Intent(app, FormBankProfileActivity::class.java)).setup().get()
        // Loading is asynchronous, so the test polls until all three values are in the view tree
        // instead of asserting once right after setup.
        stub.waitFor("the payout account in the form") {
            stub.texts(form.window.decorView).takeIf { it.containsAll(listOf("BNI", "0987654321", "Budi Santoso")) }
        }

        (stub.find(form.window.decorView, "0987654321") as EditText).setText("1122334455")
        // The branch city, picked from the server's cities.
        stub.waitFor("the bank cities") { form.viewModel.bankCitiesResponse.value }
        // Set only after the cities response has arrived, so the pick can come from the server's
        // list.
        form.binding.cityNameInputAutoComplete.setValueText("Jakarta")
        stub.click(stub.find(form.binding.saveButton, "Simpan Data")!!)
        // Saving starts the verification-method screen for a result; its intent is kept so the
        // method screen's answer can be delivered back to the form later.
        val toMethod = stub.waitFor("the methods") { shadowOf(form).nextStartedActivityForResult }.intent
        val method = Robolectric.buildActivity(OwnerProfileVerificationMethodActivity::class.java, toMethod).setup().get()
        val phone = owner.get("phone_number").asString
        // Calls the view model directly instead of tapping an option, asking for an SMS code to
        // the owner's own number, so the store records the code under that destination.
        method.viewModel.postRequestOtp(VerificationMethod.SMS, phone)
        val toOtp = stub.waitFor("the code screen") { shadowOf(method).nextStartedActivityForResult }.intent
        val otp = Robolectric.buildActivity(OwnerProfileOtpActivity::class.java, toOtp).setup().get()
        // The code the server stored for this phone; the loop below reads it by index, one digit
        // for each of the four cells.
        val code = stub.server.store.find("otp_codes", "destination", phone)!!.get("code").asString
        stub.waitFor("the code cells") { otp.binding.pinInputCV.touchables.filterIsInstance<EditText>().takeIf { it.size == 4 } }
            .forEachIndexed { i, cell -> cell.setText(code[i].toString()) }
        // The code screen finishing is taken as the code being accepted.
        stub.waitFor("the code checked") { otp.isFinishing.takeIf { it } }
        // Results go back innermost first: code screen to method screen, then method screen to
        // form, each under the intent that started it.
        shadowOf(method).receiveResult(toOtp, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        stub.waitFor("the method closed") { method.isFinishing.takeIf { it } }
        shadowOf(form).receiveResult(toMethod, shadowOf(method).resultCode, shadowOf(method).resultIntent)
        stub.waitFor("the new account kept") {
            // Only the owner's record in the store proves the account was kept; the form's own
            // fields are not checked for it here.
            owner.getAsJsonObject("mamipay").get("bank_account_number").asString.takeIf { it == "1122334455" }
        }
        // Opened again, the form reads the kept account back, with its city.
        form.finish()
        // A new instance rather than the old one, so both values, the city included, must come
        // back from the server.
        val again = Robolectric.buildActivity(FormBankProfileActivity::class.java,
            Intent(app, FormBankProfileActivity::class.java)).setup().get()
        stub.waitFor("the kept account with its city") {
            stub.texts(again.window.decorView).takeIf { it.containsAll(listOf("1122334455", "Jakarta")) }
        }
    }
}
