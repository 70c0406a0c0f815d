package com.weldelin.dabang.feature.mamiphoto.ui.activities

import android.content.Context
import android.view.View
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.google.android.material.tabs.TabLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MamiPhoto: the landing shows the stand-in's questions; "see package" opens the packages, which lists them;
 *  a package's button opens its payment, whose pay button opens the invoice of an order kept unpaid, listed in the history. */
@RunWith(RobolectricTestRunner::class)
class MamiPhotoOnBoardingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun landingOpensThePackages() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString)
            .commit()
        val screen = Robolectric.buildActivity(MamiPhotoOnBoardingActivity::class.java,
            MamiPhotoOnBoardingActivity.newIntent(app)).setup().get()
        stub.waitFor("the questions") { stub.texts(screen.window.decorView).takeIf { "Apa itu MamiFoto?" in it } }
        // The landing's video plays in its web view.
        assertEquals(true, shadowOf(screen.webView).lastLoadDataWithBaseURL?.data?.contains("<iframe"))
        screen.binding.seePackageButtonCV.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PhotoPackageActivity::class.java.name, next.component?.className)
        val packages = Robolectric.buildActivity(PhotoPackageActivity::class.java, next).setup().get()
        stub.waitFor("the packages") { stub.texts(packages.window.decorView).takeIf { "Foto Kos 20 Foto + Video" in it } }
        // The owner has a kos, so the first package's button goes on to its payment.
        stub.waitFor("the kos availability") { packages.viewModel.propertyAvailability.value?.isPropertyAvailable }
        // The button has its label (PhotoPackageClickHandler 0, the card's button binder).
        packages.findViewById<View>(R.id.photoButtonCV).let { stub.click(stub.find(it, "Pilih")!!) }
        val pay = Robolectric.buildActivity(PhotoTransactionActivity::class.java, shadowOf(packages).nextStartedActivity).setup().get()
        stub.click(stub.waitFor("the pay button") { stub.find(pay.window.decorView, "Bayar Sekarang Rp250.000") })
        // The payment page labels its rows: the title, the change link and the total.
        assertEquals(true, stub.texts(pay.window.decorView).containsAll(listOf("Foto Tagihan", "Ubah", "Total Pembayaran")))
        stub.waitFor("the invoice") { shadowOf(pay).nextStartedActivity?.takeIf { it.component?.className == InvoiceActivity::class.java.name } }
        val order = stub.server.store.find("photo_orders", "user_id", owner.get("id").asString)!!
        assertEquals(listOf("Foto Kos 10 Foto", "unpaid"), listOf(order.get("name").asString, order.get("status").asString))
        val history = Robolectric.buildActivity(MamiPhotoHistoryActivity::class.java, MamiPhotoHistoryActivity.newIntent(app)).setup().get()
        stub.waitFor("the order in the history, waiting for payment") { stub.texts(history.window.decorView).takeIf { "Foto Kos 10 Foto" in it && history.getString(R.string.title_waiting_payment_status) in it } }
        // Its row opens the order's invoice.
        stub.click(stub.find(history.window.decorView, "Foto Kos 10 Foto")!!)
        assertEquals(order.getAsJsonObject("invoice").get("url").asString, shadowOf(history).nextStartedActivity?.getStringExtra("url_web"))
        // Its title shows, and its tabs' pages fill the screen below the tabs (a page of orders is not cut short).
        assertEquals(true, "Riwayat Pembelian" in stub.texts(history.window.decorView))
        history.findViewById<View>(R.id.mamiPhotoHistoryViewPager).let { assertEquals((it.parent as View).height, it.bottom) }
        // The loaded history shows no spinner (nothing the screen runs hides its loader).
        assertEquals(View.GONE, history.findViewById<View>(R.id.loadingView).visibility)
        // The finished tab has no order: its page shows the empty state.
        history.findViewById<TabLayout>(R.id.mamiPhotoHistoryTabLayout).getTabAt(1)!!.select()
        stub.waitFor("the finished tab's empty state") { stub.texts(history.window.decorView).takeIf { "Belum ada transaksi yang dibayar." in it } }
    }
}
