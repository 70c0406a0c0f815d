/*
 * Checks that the wallet screen shows the saldo from the server in Rupiah, with dots between
 * thousands. It builds two screens in turn: the first reads the balance stored in the
 * mamipay_wallets collection, and the second reads an answer recorded for the balance path.
 */
package com.weldelin.dabang.ui.activities

import android.widget.TextView
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The owner's MamiPay wallet shows the saldo that the server returns. */
@RunWith(RobolectricTestRunner::class)
class MamiPayWalletActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun walletShowsTheSaldoOfTheServer() {
        // The stand-in answers the saldo kept in the wallet (it answered no data: "Gagal" and the session's saldo).
        stub.server.store.add("mamipay_wallets", JsonParser.parseString("""{"balance": 750000}""").asJsonObject)
        // This screen is built before any answer is recorded for the balance path, so the 750000
        // it must show comes from the stored wallet.
        val kept = Robolectric.buildActivity(MamiPayWalletActivity::class.java,
            MamiPayWalletActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        stub.waitFor("the saldo kept in the wallet") {
            // The block gives null until the label reads exactly Rp 750.000, so the wait lasts
            // until the screen has formatted the stored balance.
            kept.findViewById<TextView>(R.id.valueSaldoTextView)?.text.toString().takeIf { it == "Rp 750.000" }
        }
        // Records an answer with amount 1250000 for a PUT on the balance path. A screen built
        // after this must show Rp 1.250.000.
        stub.server.store.record("kay/api/v2/mamipay/balance", "PUT", null,
            JsonParser.parseString("""{"data": {"amount": 1250000, "is_bank": false}}"""))
        val intent = MamiPayWalletActivity.newIntent(RuntimeEnvironment.getApplication())
        // A fresh screen is needed so that its load runs after the answer is recorded.
        val wallet = Robolectric.buildActivity(MamiPayWalletActivity::class.java, intent).setup().get()

        stub.waitFor("the saldo of the server") {
            wallet.findViewById<TextView>(R.id.valueSaldoTextView)?.text.toString().takeIf { it == "Rp 1.250.000" }
        }
    }
}
