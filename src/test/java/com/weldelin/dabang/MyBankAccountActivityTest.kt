package com.weldelin.dabang

import android.content.Intent
import com.google.gson.JsonObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Old MamiPay wallet: the registered bank accounts screen, opened as the MamiPay settings open it, lists the server's accounts. */
@RunWith(RobolectricTestRunner::class)
class MyBankAccountActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheAccountsOfTheServer() {
        listOf("BCA" to "1234567890", "BNI" to "0987654321").forEachIndexed { i, (bank, number) ->
            stub.server.store.add("bank_accounts", JsonObject().apply {
                addProperty("id", 71 + i)
                addProperty("name", "Budi Santoso")
                addProperty("bank", bank)
                addProperty("bank_number", number)
            })
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MyBankAccountActivity::class.java)
        val activity = Robolectric.buildActivity(MyBankAccountActivity::class.java, intent).setup().get()

        stub.waitFor("both accounts of the server in the list") {
            stub.texts(activity.window.decorView).containsAll(listOf("1234567890 / BCA", "0987654321 / BNI")).takeIf { it }
        }
        // A row's menu posts its account marked deleted; the server drops it and the reloaded list no longer shows it.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.weldelin.dabang.entities.BankAccountEntity(id = 72, isDeleted = true))
        stub.waitFor("the list without the deleted account") {
            stub.texts(activity.window.decorView).takeIf { "1234567890 / BCA" in it && "0987654321 / BNI" !in it }
        }
        // Otherwise the posted account becomes the primary one.
        org.greenrobot.eventbus.EventBus.getDefault().post(com.weldelin.dabang.entities.BankAccountEntity(id = 71))
        stub.waitFor("the primary account") { stub.server.store.find("bank_accounts", "id", "71")!!.get("primary")?.asBoolean?.takeIf { it } }
    }

    /** Adding an account: the bank is picked from the server's banks, and the saved account is kept by the server. */
    @Test
    fun addsAnAccountWithAPickedBank() {
        val form = Robolectric.buildActivity(CreateBankAccountActivity::class.java).setup().get()
        form.findViewById<android.view.View>(R.id.chooseBankTextView).performClick()
        val banks = Robolectric.buildActivity(ListBankAccountActivity::class.java, shadowOf(form).nextStartedActivity).setup()
        stub.click(stub.waitFor("the server's banks") { stub.find(banks.get().window.decorView, "Mandiri") })
        banks.pause().stop().destroy()
        form.findViewById<android.widget.EditText>(R.id.accountNumberEditText).setText("1122334455")
        form.findViewById<android.widget.EditText>(R.id.accountNameEditText).setText("Budi Santoso")
        form.findViewById<android.view.View>(R.id.saveBankButton).performClick()
        stub.waitFor("the form to close") { form.isFinishing.takeIf { it } }
        val kept = stub.server.store.collection("bank_accounts").single()
        org.junit.Assert.assertEquals(listOf("Budi Santoso", "Mandiri", "1122334455"), listOf("name", "bank", "bank_number").map { kept.get(it).asString })
    }
}
