package com.weldelin.dabang.ui.activities

import android.view.View
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus 3: each kos card has its switch, which picks that kos alone; the order waits for its payment, and the
 * chat quota card's "Bayar" opens its bill. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusRegistrationKosSwitchTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun switchPicksTheKos() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val packages = Robolectric.buildActivity(GoldPlusPackageActivity::class.java,
            GoldPlusPackageActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        packages.handlePriceClickListener(stub.waitFor("the packages") { packages.viewModel.goldPlusPackages.value?.find { it.code == "gp3" } })
        val kosList = Robolectric.buildActivity(GoldPlusRegistrationKosListActivity::class.java, shadowOf(packages).nextStartedActivity).setup().get()
        val switch = stub.waitFor("the kos card's switch") {
            kosList.binding.kosListRecyclerView.findViewById<View>(com.weldelin.dabang.R.id.kosSwitchView)?.takeIf { it.isShown }
        }
        stub.click(switch)
        assertEquals(1, kosList.viewModel.getTotalSelectedKos())
        assertEquals("Properti Pilihan: 1", kosList.binding.totalSelectedKosTextView.text.toString())
        // The order opens the owner dashboard; its chat tab's quota card pays the waiting bill (invoice/show of the status's id).
        stub.click(stub.find(kosList.binding.buyGoldPlusPackageButton, "Beli Paket")!!)
        stub.loadRemoteConfig() // the chat's application id, which the splash loads
        val dashboardIntent = stub.waitFor("the owner dashboard") { shadowOf(kosList).nextStartedActivity }
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java, dashboardIntent).setup().get()
        dashboard.findViewById<View>(com.weldelin.dabang.R.id.chatOwnerTextView)!!.performClick()
        stub.click(stub.waitFor("the quota card's Bayar") { stub.find(dashboard.findViewById(com.weldelin.dabang.R.id.chatQuotaInfoCV)!!, "Bayar") })
        val bill = stub.waitFor("the bill") { shadowOf(dashboard).nextStartedActivity?.takeIf { it.component?.className == GPBillingActivity::class.java.name } }
        val billing = Robolectric.buildActivity(GPBillingActivity::class.java, bill).setup().get()
        stub.waitFor("the new bill") { stub.texts(billing.window.decorView).takeIf { it.containsAll(listOf("GoldPlus 3", "Rp95.000")) } }
    }
}
