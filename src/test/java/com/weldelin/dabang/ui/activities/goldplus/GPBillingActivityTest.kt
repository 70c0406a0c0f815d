package com.weldelin.dabang.ui.activities.goldplus

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.entities.GoldPlusSubmissionsEntity
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusSubmissionDataSource
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GoldPlus bills: a GoldPlus registration waits for payment until the test's own call pays its invoice. */
@RunWith(RobolectricTestRunner::class)
class GPBillingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun registrationStaysUnpaidUntilPaid() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The registration that the GoldPlus terms screen sends for the owner's kos.
        val sent = MutableLiveData<ApiResponse>()
        GoldPlusSubmissionDataSource(ApiMethod.POST).postGoldPlusSubmissions(sent, GoldPlusSubmissionsEntity("gp1", listOf(1001)))
        val invoice = stub.waitFor("the registration's invoice") { stub.server.store.collection("gp_invoices").singleOrNull() }

        val screen = Robolectric.buildActivity(GPBillingActivity::class.java, GPBillingActivity.newIntent(app)).setup().get()
        stub.waitFor("the bill waiting for payment") {
            (screen.waitingFragment.recyclerViewAdapter.itemCount == 1 && screen.finishedFragment.recyclerViewAdapter.itemCount == 0).takeIf { it }
        }
        // The bill row shows its due date (the stand-in's "due_date", the day the invoice expires).
        val due = DateHelper.convertDateFormat(invoice.get("due_date").asString, "yyyy-MM-dd", "dd MMM yyyy")
        stub.waitFor("the bill's due date") { stub.find(screen.waitingFragment.requireView(), "Jatuh tempo $due") }
        // It names the registered package and its price (the stand-in bills the package's price).
        assertEquals(listOf(true, true), stub.texts(screen.waitingFragment.requireView()).let { listOf("GoldPlus 1" in it, "Rp150.000" in it) })
        // "Lihat Tagihan" opens the bill's page: its invoice (stand-in invoice/show) and its order (property/contract/order).
        val id = invoice.get("invoice_id").asString
        val detail = Robolectric.buildActivity(GPDetailBillingActivity::class.java, GPDetailBillingActivity.newIntent(app, id)).setup().get()
        stub.waitFor("the bill's page") {
            stub.texts(detail.window.decorView).takeIf { id in it && "Menunggu Pembayaran" in it && "Paket GoldPlus 1" in it }
        }
        assertEquals(true, stub.texts(detail.window.decorView).any { it.startsWith(DateHelper.convertDateFormat(invoice.get("due_date").asString, "yyyy-MM-dd", "dd MMM yyyy") + ", ") })

        synchronized(stub.server.store) { invoice.addProperty("status", "paid") }
        screen.reloadFragments()
        stub.waitFor("the paid bill") {
            (screen.waitingFragment.recyclerViewAdapter.itemCount == 0 && screen.finishedFragment.recyclerViewAdapter.itemCount == 1).takeIf { it }
        }
        // The list page has its title, its pages fill the screen under the tabs, and a bill row names its package above its link.
        assertEquals(true, "Tagihan GoldPlus" in stub.texts(screen.window.decorView))
        screen.binding.gpViewPager.let { assertEquals((it.parent as View).height, it.height) }
        assertEquals(listOf("GoldPlus 1", "Lihat Detail Kos"), stub.texts(screen.finishedFragment.requireView()).filter { it == "GoldPlus 1" || it == "Lihat Detail Kos" })
        // The bill's page, pulled to refresh, reads it paid and offers no pay button (the button sits in paymentViewLayout).
        detail.resetPaymentView()
        stub.waitFor("the paid bill's page") { stub.texts(detail.window.decorView).takeIf { "Lunas" in it } }
        assertEquals(emptyList<String>(), stub.texts(detail.window.decorView).filter { it.startsWith("Bayar") })
    }
}
