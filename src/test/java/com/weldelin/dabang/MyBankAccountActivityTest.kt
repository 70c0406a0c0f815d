package com.weldelin.dabang

import android.content.Intent
import com.google.gson.JsonObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
    }
}
