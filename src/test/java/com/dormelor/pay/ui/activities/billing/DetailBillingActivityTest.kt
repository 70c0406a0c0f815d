package com.dormelor.pay.ui.activities.billing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.FormBankProfileActivity
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rent billing: the owner's bill detail shows the tenant, the amounts, what is still to be paid out and the owner's payout account. */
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
               "paid_at": "2026-12-04 10:00:00", "from_mamipay": true}""").asJsonObject)

        // As BillingActivity.openDetailPage opens it.
        val intent = DetailBillingActivity.newIntent(app, 4702, true, "1001", "Kos Melati")
        val detail = Robolectric.buildActivity(DetailBillingActivity::class.java, intent).setup().get()
        for (text in listOf("Sari Wulandari", "Kamar A1", "Rp1.750.000", "BCA", "1234567890", "Budi Santoso")) {
            stub.waitFor("\"$text\" on the bill detail") { find(detail.window.decorView, text) }
        }
        // Paid through the app: what the owner is still to receive.
        val texts = stub.texts(detail.window.decorView)
        assertEquals("Rp1.750.000", texts[texts.indexOf("Total yang akan diterima") + 1])
        // The card that tells when the rent is transferred opens the account it goes to.
        detail.binding.disbursementCV.performClick()
        assertEquals(FormBankProfileActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
    }

    /** An unpaid bill's prices are changed from its detail: its rent ("Ubah Harga") and its additional costs. */
    @Test
    fun unpaidBillPricesAreChanged() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val detail = Robolectric.buildActivity(DetailBillingActivity::class.java,
            DetailBillingActivity.newIntent(app, 4601, true, "1001", "Kos Melati")).setup().get()
        for (text in listOf("Harga Sewa", "Biaya Tambahan")) stub.waitFor("\"$text\" on the bill detail") { find(detail.window.decorView, text) }
        // A touch on an action's text is a touch on its action.
        (stub.waitFor("the rent's action") { find(detail.window.decorView, "Ubah Harga") }.parent as View).performClick()
        val started = shadowOf(detail).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(EditPriceActivity::class.java, started.intent).setup().get()
        // The monthly bill's period ends the editor's message.
        assertEquals("Harga diubah menjadi Bulanan per 1 bulan", editor.binding.messageEditPriceTextView.text.toString())
        editor.binding.editPriceEditText.setText("1600000")
        // Ticked, the new rent holds for the contract's next bill too.
        stub.server.store.add("bills", JsonParser.parseString("""{"id": 4603, "contract_id": 801, "room_id": 1001,
            "rent_type": "Bulanan", "amount": 1500000, "scheduled_date": "2027-01-01", "status": "unpaid"}""").asJsonObject)
        editor.binding.applyToAllCheckbox.performClick()
        editor.binding.savePriceButton.performClick()
        stub.waitFor("the editor to close") { editor.isFinishing.takeIf { it } }
        shadowOf(detail).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        stub.waitFor("the new rent") { find(detail.window.decorView, "Rp1.600.000") }
        assertEquals(1600000L, stub.server.store.find("bills", "id", "4601")!!.get("amount").asLong)
        assertEquals(1600000L, stub.server.store.find("bills", "id", "4603")!!.get("amount").asLong)

        // "Tambah Biaya Tambahan" opens the bill's costs; a cost added there shows on the bill.
        (find(detail.window.decorView, "Tambah Biaya Tambahan")!!.parent as View).performClick()
        val costsStarted = shadowOf(detail).nextStartedActivityForResult
        val costs = Robolectric.buildActivity(AdditionalPriceActivityV2::class.java, costsStarted.intent).setup().get()
        costs.binding.addPriceButton.performClick()
        val row = stub.waitFor("the new cost's row") { costs.binding.additionalPriceRecyclerView.findViewHolderForAdapterPosition(0) }.itemView
        row.findViewById<TextView>(com.dormelor.pay.R.id.titleAdditionalPriceEditText).text = "Listrik"
        row.findViewById<TextView>(com.dormelor.pay.R.id.additionalPriceEditText).text = "100000"
        costs.binding.savePriceButton.performClick()
        stub.waitFor("the costs to close") { costs.isFinishing.takeIf { it } }
        shadowOf(detail).receiveResult(costsStarted.intent, shadowOf(costs).resultCode, shadowOf(costs).resultIntent)
        stub.waitFor("the cost on the bill") { find(detail.window.decorView, "Listrik") }
        stub.waitFor("the bill's new total") { find(detail.window.decorView, "Rp1.700.000") }
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
