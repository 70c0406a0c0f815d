/*
 * Checks the owner's paid-bills tab against the stub server. A paid bill dated this month is added
 * to the store, BillingActivity is opened on its paid tab, and the test waits for that bill's row
 * and then for the filter button. Choosing the paid-outside option in the filter must then empty
 * the list.
 */
package com.weldelin.dabang.ui.fragments.billing

import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date

/** The paid tab: once the month's summary counts paid bills, the filter button shows and opens the paid-status filter, which narrows the list. */
@RunWith(RobolectricTestRunner::class)
class PaidBillingFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun filterButtonShowsForAMonthWithPaidBills() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // The first day of the current month, so the bill falls in the month whose summary the tab
        // counts.
        val day = SimpleDateFormat("yyyy-MM").format(Date()) + "-01"
        // The bill is marked as paid through the app, which is what lets the paid-outside filter
        // remove it.
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4710, "contract_id": 801, "room_id": 1001, "tenant_name": "Sari Wulandari", "room_number": "A1", "rent_type": "Bulanan",
               "amount": 1500000, "scheduled_date": "$day", "status": "paid", "paid_at": "$day 09:30:00", "from_mamipay": true}""").asJsonObject)

        val paidTab = Intent(RuntimeEnvironment.getApplication(), BillingActivity::class.java)
            .putExtra(BillingActivity.EXTRA_TYPE, BillingActivity.TYPE_PAID)
        val billing = Robolectric.buildActivity(BillingActivity::class.java, paidTab).setup().get()
        stub.waitFor("the paid bill") { stub.find(billing.window.decorView, "Sari Wulandari") }
        // The button is hidden until the summary reports paid bills, so the test waits until it is
        // shown.
        val fab = stub.waitFor("the filter button") { billing.binding.filterFAB.takeIf { it.isShown } }
        org.junit.Assert.assertEquals(listOf("Filter"), stub.texts(fab))
        stub.click(fab)
        val filter = stub.waitFor("the paid filter") {
            // The filter dialog is found by its tag, the simple name of its class.
            billing.supportFragmentManager.findFragmentByTag(PaidBillingFilterBottomDialog::class.java.simpleName)?.view
        }
        // The bill was paid through the app: "paid outside" leaves the list empty.
        stub.click(stub.find(filter, "Dibayar di Luar DormeLor")!!)
        // With the only bill filtered out, the tab shows its empty-state text.
        stub.waitFor("the empty paid list") { stub.find(billing.window.decorView, "Belum Ada Tagihan Dibayar") }
    }
}
