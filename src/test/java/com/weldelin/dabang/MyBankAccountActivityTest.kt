package com.weldelin.dabang

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.Assert.fail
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

        waitFor("both accounts of the server in the list") {
            texts(activity.window.decorView).containsAll(listOf("1234567890 / BCA", "0987654321 / BNI")).takeIf { it }
        }
    }

    /** Runs the main looper until [check] gives a value; the app's network calls answer on their own threads. */
    private fun <T> waitFor(what: String, timeoutMillis: Long = 20_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
