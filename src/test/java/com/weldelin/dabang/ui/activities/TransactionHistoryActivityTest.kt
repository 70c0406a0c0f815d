package com.weldelin.dabang.ui.activities

import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Transaction history: the tenant's profile opens the list of paid invoices that the payment server keeps. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheTransactionsOfTheServer() {
        DormeLorSession.loginIdentifier = "key_login_as_seeker"
        stub.server.store.record("pay/api/v2/transactions/history", "PUT", null, JsonParser.parseString(
            """{"data": {"offset": 0, "limit": 10, "total": 1, "transactions": [{"invoice_id": "INV-71",
               "invoice_name": "Sewa Desember", "paid_status": "Lunas", "paid_date": "2026-12-01 09:30",
               "paid_amount": 1500000, "kost_name": "Kos Melati"}]}}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity::class.java)
            .putExtra(TransactionHistoryActivity.EXTRA_SHOW_FILTER, true)
        val screen = Robolectric.buildActivity(TransactionHistoryActivity::class.java, intent).setup().get()

        stub.waitFor("the server's transaction in the list") {
            stub.texts(screen.window.decorView).containsAll(listOf("Kos Melati", "Lunas")).takeIf { it }
        }
    }
}
