package com.weldelin.dabang.ui.activities.billing

import android.content.Intent
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.models.ScheduleInvoiceModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rent billing: the bill screen lists the cost rows of the invoice that the server holds for the bill. */
@RunWith(RobolectricTestRunner::class)
class KosBillingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheBillTheServerHolds() {
        val path = ListUrls.BASE_URL.removePrefix(stub.server.baseUrl).trim('/') + "/payment-schedule/detail/4501"
        stub.server.store.record(path, "PUT", "", JsonParser.parseString(INVOICE))

        val intent = Intent(RuntimeEnvironment.getApplication(), KosBillingActivity::class.java)
            .putExtra(KosBillingActivity.EXTRA_DETAIL_BILL, ScheduleInvoiceModel(id = 4501))
        val screen = Robolectric.buildActivity(KosBillingActivity::class.java, intent).setup().get()

        stub.waitFor("the rent row of the held invoice") {
            stub.texts(screen.window.decorView).map { it.trim() }
                .takeIf { "Harga Sewa Perbulan" in it && "Rp1.500.000" in it }
        }
    }

    private companion object {
        const val INVOICE = """{"data": {"scheduled_month": "2026-12", "tenant_name": "Tenant", "room_number": "1",
            "paid_amount": 0, "paid_status": "unpaid", "duration": 1, "duration_unit": "month", "invoice_number": "INV-4501",
            "invoice_link": "https://pay.example/invoice/abc", "timeline": [],
            "cost_components": {"main_cost": [{"id": 1, "name": "Harga Sewa", "amount": 1500000, "original_type": "main"}]}}}"""
    }
}
