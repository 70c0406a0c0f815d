package com.dormelor.pay.ui.activities

import android.content.Intent
import android.view.View
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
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

/** Pay an invoice: a tenant's unpaid bill opens its invoice page, the link that the API gave; back closes it and the bill stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class InvoiceActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun payButtonOpensTheBillsInvoicePage() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val bills = Robolectric.buildActivity(MyKosBillActivity::class.java,
            Intent(app, MyKosBillActivity::class.java).putExtra("extra_redirection_source", "Kos Saya")).setup().get()
        var pay = stub.waitFor("the pay button") { stub.find(bills.window.decorView, "Bayar Sekarang") }
        while (!pay.isClickable) pay = pay.parent as View
        pay.performClick()
        val started = shadowOf(bills).nextStartedActivityForResult.intent
        assertEquals(InvoiceActivity::class.java.name, started.component?.className)

        val invoice = Robolectric.buildActivity(InvoiceActivity::class.java, started).setup().get()
        stub.waitFor("the invoice page") { invoice.binding.takeIf { shadowOf(it.webView).lastLoadedUrl != null } }
        assertFalse(invoice.isFinishing)
        assertEquals("https://pay.rentalhome.example/invoice/4601", shadowOf(invoice.binding.webView).lastLoadedUrl)
        // The page sits in the pull-to-refresh, which reloads it.
        assertEquals(invoice.binding.swipeRefreshWeb, invoice.binding.webView.parent)
        // With no page to go back to, back closes the invoice; nothing paid it, so the reloaded bill stays unpaid.
        invoice.onBackPressed()
        assertTrue(invoice.isFinishing)
        assertFalse(MamiPaySession.isSuccessInvoice)
        shadowOf(bills).receiveResult(started, shadowOf(invoice).resultCode, null)
        stub.waitFor("the unpaid bill") { stub.find(bills.window.decorView, "Bayar Sekarang") }
        assertTrue(stub.texts(bills.window.decorView).contains("Belum Dibayar"))
    }
}
