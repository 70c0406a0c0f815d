/*
 * Drives the owner's marketplace flow across three Robolectric activities: the listing list, the
 * statistics screen it starts, and the detail or sold dialog reached from there. Each next screen
 * is built by hand from the intent the previous one recorded. Both tests sign in user 501 and load
 * remote config from a JSON file before building any screen. The stub rule's store serves the
 * listing and takes the writes, so the sold test reads the server-side flag straight from it.
 */
package com.weldelin.dabang

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * A marketplace listing's detail: the owner opens it from the listing's statistics and sees the listing under its
 * toolbar, whose up button leaves the detail. A listing marked sold stays sold.
 */
@RunWith(RobolectricTestRunner::class)
class MarketDetailActivityTest {

    /**
     * Supplies the server store and the helpers used below. waitFor takes a lambda that yields
     * null until its condition holds, and returns the non-null value.
     */
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun statisticsOpenTheListingsDetail() {
        val app = RuntimeEnvironment.getApplication()
        // User 501 has to be signed in before the list is built, because the list is expected to
        // show that user's listing.
        stub.signIn(stub.server.store.find("users", "id", "501")!!)
        // The detail's colours and sizes come from remote config, which the splash has fetched before.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        // loadRemoteConfig reads the file named by the property set on the line above, so the
        // property must be set first.
        RemoteConfig.loadRemoteConfig()
        val list = Robolectric.buildActivity(UserListAdsActivity::class.java, Intent(app, UserListAdsActivity::class.java)).setup().get()
        // getChildAt(0) is null until the adapter has laid out a row, so this waits for the first
        // row to exist.
        val row = stub.waitFor("the owner's listing") {
            list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView).getChildAt(0)
        }
        // A laid-out row with real height is needed before its inner view is clicked.
        assertTrue("the listing's row is laid out", row.height > 0)
        row.findViewById<View>(R.id.ll_root_mp)!!.performClick()
        // nextStartedActivity pops the intent the click recorded; Robolectric does not start it,
        // so the statistics screen is built here from that intent and its extras.
        val statistics = Robolectric.buildActivity(StatisticMarketActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        statistics.requireViewById<View>(R.id.ll_main_market_item).performClick()

        val opened = shadowOf(statistics).nextStartedActivity
        // Confirms which screen the statistics item targets before the detail is built from the
        // same intent.
        assertEquals(MarketDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(MarketDetailActivity::class.java, opened).setup().get()
        stub.waitFor("the listing's name and price") {
            stub.texts(detail.window.decorView).takeIf { "Lemari Pakaian" in it && "Rp300.000" in it }
        }
        val toolbar = detail.requireViewById<Toolbar>(R.id.toolbar)
        // A y of 0 means nothing is laid out above the toolbar.
        assertEquals(0f, toolbar.y)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        // The toolbar's only ImageButton child is taken as its up button; isFinishing shows that
        // the click ended the detail.
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aListingMarkedSoldIsKept() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "id", "501")!!)
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        // The owner marks the listing sold from its statistics, and the list read back offers to make it available again.
        for (answer in listOf("'Terjual'", "'Tersedia'")) {
            // Each pass builds a fresh list, so the second pass reads the state the first pass
            // saved.
            val list = Robolectric.buildActivity(UserListAdsActivity::class.java, Intent(app, UserListAdsActivity::class.java)).setup().get()
            stub.waitFor("the owner's listing") { list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView).getChildAt(0) }
                .findViewById<View>(R.id.ll_root_mp)!!.performClick()
            val statistics = Robolectric.buildActivity(StatisticMarketActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
            // The dialog names the state the listing would switch to: 'Terjual' while it is
            // available, and 'Tersedia' once the store holds it as sold.
            statistics.requireViewById<View>(R.id.btn_sold_market).performClick()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            assertTrue(stub.texts(dialog.window!!.decorView).any { answer in it })
            // Only the first pass confirms. The second pass only checks what the dialog offers.
            if (answer == "'Terjual'") {
                stub.click(stub.find(dialog.window!!.decorView, "Ya")!!)
                // The statistics screen finishing is the signal that the sold request has gone
                // through.
                stub.waitFor("the sold listing on the server") { statistics.isFinishing.takeIf { it } }
                assertTrue(stub.server.store.find("markets", "_id", "3002")!!.get("is_sold_out").asBoolean)
            }
        }
    }
}
