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

/** Payment account (job 47): the payout bank form, opened as the owner's profile opens it, shows the registered account. */
@RunWith(RobolectricTestRunner::class)
class FormBankProfileActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheRegisteredPayoutAccount() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        owner.add("mamipay", JsonParser.parseString(
            """{"bank_name": "bni", "bank_account_number": "0987654321", "bank_account_owner": "Budi"}"""))
        stub.signIn(owner)

        val app = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(FormBankProfileActivity::class.java,
            Intent(app, FormBankProfileActivity::class.java)).setup().get()
        stub.waitFor("the payout account in the form") {
            stub.texts(form.window.decorView).takeIf { it.containsAll(listOf("BNI", "0987654321", "Budi")) }
        }
    }
}
