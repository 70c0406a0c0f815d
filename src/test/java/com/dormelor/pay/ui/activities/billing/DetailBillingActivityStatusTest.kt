package com.dormelor.pay.ui.activities.billing

import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

/** Rent billing: an unpaid bill's status pill and rent label; paid outside the app, it reads paid. */
@RunWith(RobolectricTestRunner::class)
class DetailBillingActivityStatusTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun lateBillMarkedPaidOutside() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val due = LocalDate.now().minusDays(3)
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4703, "contract_id": 801, "room_id": 1001, "tenant_name": "sari wulandari", "room_number": "A1",
               "rent_type": "Bulanan", "amount": 1500000, "scheduled_date": "$due", "status": "unpaid"}""").asJsonObject)

        val detail = Robolectric.buildActivity(DetailBillingActivity::class.java,
            DetailBillingActivity.newIntent(app, 4703, true, "1001", "Kos Melati")).setup().get()
        val root = detail.window.decorView
        stub.waitFor("the late bill's status") { stub.find(root, "Belum bayar - Terlambat 3 hari") }
        stub.find(root, "Harga Sewa Bulanan")!!

        // The label beside the box ticks it: the bill is paid outside the app, and the page reloads as paid.
        stub.click(stub.find(root, "Dibayar di Luar DormeLor")!!)
        stub.waitFor("the paid status") { stub.find(root, "Dibayar - Terlambat 3 hari") }
        assertEquals("paid", stub.server.store.find("bills", "id", "4703")!!.get("status").asString)
        // The app bar's listener sets the title on each layout; it lands in the title view (no right icon), which
        // keeps its width, so the layout is not asked for again and again.
        assertEquals("Detail Tagihan", detail.binding.billingToolbar.title)
    }
}
