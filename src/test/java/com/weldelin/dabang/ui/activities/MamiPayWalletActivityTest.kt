package com.weldelin.dabang.ui.activities

import android.os.Looper
import android.widget.TextView
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner's MamiPay wallet shows the saldo that the server returns. */
@RunWith(RobolectricTestRunner::class)
class MamiPayWalletActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun walletShowsTheSaldoOfTheServer() {
        stub.server.store.record("kay/api/v2/mamipay/balance", "PUT", null,
            JsonParser.parseString("""{"data": {"amount": 1250000, "is_bank": false}}"""))
        val intent = MamiPayWalletActivity.newIntent(RuntimeEnvironment.getApplication())
        val wallet = Robolectric.buildActivity(MamiPayWalletActivity::class.java, intent).setup().get()

        waitFor("the saldo of the server") {
            wallet.findViewById<TextView>(R.id.valueSaldoTextView)?.text.toString().takeIf { it == "Rp 1.250.000" }
        }
    }

    private fun <T> waitFor(what: String, timeoutMillis: Long = 20_000, check: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }
}
