package com.weldelin.dabang.ui.activities.billing

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Rent billing: an overdue bill's tenant is reminded; a bill of this month that the owner marks paid outside MamiPay leaves the unpaid list for the paid one.
 *  The unpaid list's sort and the rent-type filter take the picked choice. */
@RunWith(RobolectricTestRunner::class)
class BillingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun billMarkedPaidMovesToThePaidList() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.collection("bills").clear()
        val bill = stub.server.store.add("bills", JsonParser.parseString(
            """{"id": 4701, "contract_id": 801, "room_id": 1001, "tenant_name": "Sari Wulandari", "room_number": "A1",
               "rent_type": "Bulanan", "amount": 1500000, "scheduled_date": "${SimpleDateFormat("yyyy-MM").format(Date())}-01",
               "status": "unpaid"}""").asJsonObject)

        val unpaid = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        var row = stub.waitFor("the bill in the unpaid list") { find(unpaid.window.decorView, "Sari Wulandari") }
        // The month filter names the month in words.
        find(unpaid.window.decorView, SimpleDateFormat("MMMM yyyy", java.util.Locale("id")).format(Date()))!!
        // The sort row above the list opens its choices; the picked one names the sort.
        stub.click(find(unpaid.window.decorView, "Tanggal Jatuh Tempo")!!)
        stub.click(stub.waitFor("the sorts") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, "Nama Penyewa") } })
        row = stub.waitFor("the list sorted by name") { find(unpaid.window.decorView, "Nama Penyewa")?.let { find(unpaid.window.decorView, "Sari Wulandari") } }
        // From the 2nd the bill is overdue: "Ingatkan Lagi" and the prompt's "Kirim Pengingat" remind the tenant.
        if (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) > 1) {
            stub.click(find(unpaid.window.decorView, "Ingatkan Lagi")!!)
            stub.click(find(ShadowDialog.getLatestDialog().window!!.decorView, "Kirim Pengingat")!!)
            stub.waitFor("the reminded bill") { find(unpaid.window.decorView, "Sudah Diingatkan") }
            assertEquals(true, bill.get("tenant_remindered").asBoolean)
            row = find(unpaid.window.decorView, "Sari Wulandari")!!
        }
        generateSequence(row as View) { it.parent as? View }.first { it.isClickable }.performClick()
        val detailIntent = stub.waitFor("the bill's detail") { shadowOf(unpaid).nextStartedActivity }
        assertEquals(DetailBillingActivity::class.java.name, detailIntent.component?.className)

        val detail = Robolectric.buildActivity(DetailBillingActivity::class.java, detailIntent).setup().get()
        detail.findViewById<CheckBox>(com.dormelor.pay.R.id.manualPayCheckBox)!!.performClick()
        stub.waitFor("the bill paid on the server") { bill.get("status").asString.takeIf { it == "paid" } }
        // Back from the changed bill, the detail hands RESULT_OK to the list (started for request 123), which reloads.
        stub.waitFor("the detail's reload flag") { detail.viewModel.isReloadBillingPage.takeIf { it } }
        detail.onBackPressed()
        stub.waitFor("the detail closed") { detail.isFinishing.takeIf { it } }
        shadowOf(unpaid).receiveResult(detail.intent, shadowOf(detail).resultCode, null)
        stub.waitFor("the unpaid list reloaded") { find(unpaid.window.decorView, "Belum ada tagihan yang belum dibayar.") }

        val paidTab = Intent(app, BillingActivity::class.java).putExtra(BillingActivity.EXTRA_TYPE, BillingActivity.TYPE_PAID)
        val paid = Robolectric.buildActivity(BillingActivity::class.java, paidTab).setup().get()
        stub.waitFor("the bill in the paid list") { find(paid.window.decorView, "Sari Wulandari") }
        // The paid list's summary names its total.
        find(paid.window.decorView, "Total Dibayar")!!
        // A picked rent type (its row hands on its key and label) names the filter and asks for that period's bills only.
        stub.click(find(paid.window.decorView, "Harga Sewa")!!)
        stub.click(stub.waitFor("the rent types") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, "Mingguan") } })
        stub.waitFor("the weekly filter") { find(paid.window.decorView, "Mingguan") }
        stub.waitFor("no weekly bill") { find(paid.window.decorView, "Belum ada tagihan yang dibayar.") }
        val again = Robolectric.buildActivity(BillingActivity::class.java).setup().get()
        stub.waitFor("an empty unpaid list") { find(again.window.decorView, "Belum ada tagihan yang belum dibayar.") }
        // The month filter's dialog: a picked month (BillingActivityDateListener) filters by that month of the shown year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        stub.click(find(again.window.decorView, SimpleDateFormat("MMMM yyyy", java.util.Locale("id")).format(Date()))!!)
        stub.click(stub.waitFor("the month dialog") { again.monthDialog?.dialog?.window?.decorView?.let { find(it, "Jan") } })
        stub.waitFor("January's filter") { find(again.window.decorView, "Januari $year") }
        assertEquals("1 $year", "${again.viewModel.month} ${again.viewModel.year}")
    }

    @Test
    fun billWithoutDueDateTakesTheGreyStatus() {
        // A bill whose due date comes as an empty text has the grey status colour of a bill not yet due.
        assertEquals(ColorPalette.DUSTY_GRAY, UnpaidBillingInvoiceModel(tenantName = "Sari Wulandari", invoiceScheduledDate = "").statusColor)
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
