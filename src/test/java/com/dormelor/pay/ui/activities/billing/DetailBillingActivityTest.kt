package com.dormelor.pay.ui.activities.billing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rent billing (job 45): the owner's bill detail shows the tenant, the amounts and the owner's payout account. */
@RunWith(RobolectricTestRunner::class)
class DetailBillingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun paidBillShowsTenantAmountAndBankAccount() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        owner.add("mamipay", JsonParser.parseString(
            """{"bank_name": "BCA", "bank_account_number": "1234567890", "bank_account_owner": "budi santoso"}"""))
        stub.signIn(owner)
        stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4702, "contract_id": 801, "room_id": 1001, "tenant_name": "sari wulandari", "room_number": "A1",
               "rent_type": "Bulanan", "amount": 1750000, "scheduled_date": "2026-12-05", "status": "paid",
               "paid_at": "2026-12-04 10:00:00"}""").asJsonObject)

        // As BillingActivity.openDetailPage opens it.
        val intent = DetailBillingActivity.newIntent(app, 4702, true, "1001", "Kos Melati")
        val detail = Robolectric.buildActivity(DetailBillingActivity::class.java, intent).setup().get()
        for (text in listOf("Sari Wulandari", "Kamar A1", "Rp1.750.000", "BCA", "1234567890", "Budi Santoso")) {
            stub.waitFor("\"$text\" on the bill detail") { find(detail.window.decorView, text) }
        }
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
