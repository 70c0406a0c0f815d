package com.dormelor.pay.ui.activities

import android.content.Intent
import android.net.Uri
import com.dormelor.pay.models.DetailPaymentModel
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A bill's status page for the owner (deeplink detail-status?id=): the stand-in's bill, its tenant and its rent. */
@RunWith(RobolectricTestRunner::class)
class DetailStatusActivityTest {

    @get:Rule
    val stub = StubServerRule()

    private fun open(id: Int): DetailStatusActivity {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        return Robolectric.buildActivity(DetailStatusActivity::class.java, Intent(Intent.ACTION_VIEW,
            Uri.parse("pay.dormelor.com://detail-status?id=$id"), RuntimeEnvironment.getApplication(), DetailStatusActivity::class.java)).setup().get()
    }

    @Test
    fun deeplinkShowsTheBillsTenantAndRent() {
        val page = open(4601)
        stub.waitFor("the bill's tenant") { stub.find(page.window.decorView, "Sari Wulandari") }
        assertEquals("Rp1.500.000", page.binding.kostPriceTextview.text.toString())
        assertTrue(stub.texts(page.window.decorView).contains("Belum Dibayar"))
        // The bill sits in the page's scroll, between the toolbar and the bottom bar.
        assertTrue(generateSequence(page.binding.kostPriceTextview.parent) { it.parent }.contains(page.binding.contentView))
    }

    /** "Tambah Penyewa": "Lanjutkan" in the phone check's status dialog goes on to the add-tenant form. */
    @Test
    fun addTenantGoesFromThePhoneCheckToTheForm() {
        val page = open(4601)
        stub.waitFor("the bill's tenant") { stub.find(page.window.decorView, "Sari Wulandari") }
        page.binding.addTenantTextView.performClick()
        val started = shadowOf(page).nextStartedActivityForResult
        val check = Robolectric.buildActivity(PhoneTenantCheckActivity::class.java, started.intent).setup().get()
        check.binding.phoneNumberEditText.setText("081200000777")
        stub.find(check.window.decorView, "Cek Nomor HP")!!.performClick()
        val dialog = stub.waitFor("the status dialog") {
            check.supportFragmentManager.fragments.filterIsInstance<com.dormelor.pay.ui.dialogs.StatusPhoneTenantDialog>().firstOrNull()?.view
        }
        stub.find(dialog, "Lanjutkan")!!.performClick()
        assertTrue(check.isFinishing)
        shadowOf(page).receiveResult(started.intent, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        assertEquals(FormAddTenantActivity::class.java.name, shadowOf(page).nextStartedActivityForResult.intent.component!!.className)
    }

    /** A regular bill whose cost components hold no main cost shows its rent as Rp0. */
    @Test
    fun billWithoutMainCostShowsNoRent() {
        val bill = GSONManager.fromJson("""{"is_dp": false, "is_settlement": false, "cost_components": {"main_cost": []}}""",
            DetailPaymentModel::class.java)
        assertEquals("Rp0", bill.getBaseAmount())
    }

    @Test
    fun paidBillShowsWhatTheOwnerReceives() {
        val page = open(4600)
        stub.waitFor("the paid bill") { stub.find(page.window.decorView, "Lunas") }
        assertTrue(stub.texts(page.window.decorView).contains("Jumlah yang akan Anda terima Rp1.500.000"))
    }

    /** A bill whose invoice has no link yet: its download does nothing and the page stays. */
    @Test
    fun downloadWithoutAnInvoiceLinkKeepsThePage() {
        stub.server.store.add("bills", JsonParser.parseString("""{"id": 4700, "contract_id": 801, "room_id": 1001,
            "tenant_name": "Sari Wulandari", "room_number": "A1", "rent_type": "Bulanan", "amount": 1500000,
            "scheduled_date": "2026-12-01", "status": "unpaid"}""").asJsonObject)
        val page = open(4700)
        stub.waitFor("the bill's tenant") { stub.find(page.window.decorView, "Sari Wulandari") }
        // The invoice row: its number, then the download action.
        page.binding.invoiceView.getChildAt(1).performClick()
        assertFalse(page.isFinishing)
    }
}
