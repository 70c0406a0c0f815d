package com.weldelin.dabang.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Transaction history: the tenant's profile opens the list of paid invoices that the payment server keeps;
 *  a search that matches none shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class TransactionHistoryActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheTransactionsOfTheServer() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), TransactionHistoryActivity::class.java)
            .putExtra(TransactionHistoryActivity.EXTRA_SHOW_FILTER, true)
        val screen = Robolectric.buildActivity(TransactionHistoryActivity::class.java, intent).setup().get()

        stub.waitFor("the tenant's paid bill in the list") {
            stub.texts(screen.window.decorView).containsAll(listOf("Kos Melati Menteng", "Lunas")).takeIf { it }
        }
        screen.binding.searchEditText.setText("zzzz")
        stub.waitFor("the empty state's words") {
            stub.texts(screen.window.decorView).takeIf { "Lunas" !in it && it.containsAll(listOf("Belum Ada Transaksi", "Belum ada riwayat")) }
        }
        // Opened from a past contract (no filter), neither the search nor the filter button shows over its bills.
        val contract = Robolectric.buildActivity(TransactionHistoryActivity::class.java,
            Intent(intent).putExtra(TransactionHistoryActivity.EXTRA_SHOW_FILTER, false)).setup().get()
        stub.waitFor("the bill") { stub.texts(contract.window.decorView).takeIf { "Lunas" in it } }
        assertFalse(contract.binding.filterButton.isShown || contract.binding.searchEditText.isShown)
    }
}
