/*
 * Opens the tenant's transaction history with the filter shown and clicks the paid November rent
 * row. The detail is built from the intent that click started, and the test waits for the bill's
 * invoice, line item, amount, status, kos and room.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Transaction detail: a row of the tenant's history opens the paid bill with its amount and kos. */
@RunWith(RobolectricTestRunner::class)
class DetailTransactionHistoryActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun rowOpensThePaidBill() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity::class.java)
            .putExtra(TransactionHistoryActivity.EXTRA_SHOW_FILTER, true)
        val list = Robolectric.buildActivity(TransactionHistoryActivity::class.java, intent).setup().get()
        // The seed's November rent bill, paid.
        stub.click(stub.waitFor("the paid bill in the list") { stub.find(list.window.decorView, "Tagihan Bulanan - 01 Nov") })

        // Read at once with no polling, so the row's click itself must have started the detail.
        val detailIntent = shadowOf(list).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailTransactionHistoryActivity::class.java, detailIntent).setup().get()
        stub.waitFor("the bill's amounts and kos") {
            // containsAll gives a Boolean; takeIf maps false to null so the wait goes on until
            // every text is present.
            stub.texts(detail.window.decorView).containsAll(listOf("INV-4600", "Biaya sewa", "Rp1.500.000", "Lunas",
                "Kos Melati Menteng", "Kamar A1")).takeIf { it }
        }
    }
}
