package com.weldelin.dabang.ui.fragments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.ui.activities.roomowner.TenantsWaitingListActivity
import com.weldelin.dabang.dialogs.UpdateAdsDialog
import com.weldelin.dabang.views.components.OwnerDashboardBannerSectionCV
import com.weldelin.dabang.views.components.OwnerManageKosMenuCV
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointDashboardActivity
import com.weldelin.dabang.views.components.MamiPointEntryPointCV
import org.junit.Assert.assertEquals
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * GoldPlus card of the owner dashboard: an owner whose GoldPlus invoice is unpaid sees it waiting for payment.
 * The points card shows the owner's balance and opens the owner points screen; the bell counts the unread notifications.
 */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun unpaidGoldPlusShowsWaiting() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.server.store.add("gp_invoices", JsonObject().apply {
            add("user_id", owner.get("id"))
            addProperty("package_label", "gp1")
            addProperty("status", "unpaid")
        })
        stub.signIn(owner)
        // The owner's banners as the welcome page keeps them (WelcomeOwnerActivty: sessionManager.bannerInfo).
        val poster = stub.server.store.collection("posters").first()
        (app as DabangApp).getSessionManager().setBannerInfo(JsonArray().apply {
            add(poster); add(poster.deepCopy().apply { addProperty("poster_id", 2); addProperty("title", "Iklan kos kedua") })
        }.toString())

        stub.loadRemoteConfig()
        val controller = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup()
        val dashboard = controller.get()
        stub.waitFor("the waiting GoldPlus card") {
            stub.texts(dashboard.window.decorView).takeIf { "Menunggu Pembayaran" in it }
        }
        // The bell counts the owner's two unread notifications of the seed (the profile's notification_count).
        stub.waitFor("the bell's count") {
            dashboard.findViewById<View>(R.id.badgeUnreadNotif)?.takeIf { it.isShown && stub.texts(it) == listOf("2") }
        }
        // The home's chat list: its search bar reads the hint set by GroupListChannelCallback case 2, not an empty field.
        val searchHint = stub.waitFor("the chat search hint") {
            dashboard.findViewById<View>(com.weldelin.dabang.feature.chat.R.id.chatSearchCV)
                ?.findViewById<android.widget.EditText>(com.weldelin.dabang.lib.ui.component.R.id.etSearch)?.hint?.toString()
        }
        assertEquals("Cari chat", searchHint)
        val points = stub.waitFor("the points card") {
            dashboard.findViewById<MamiPointEntryPointCV>(R.id.ownerProfileMamipoinCard)?.takeIf { it.valueMamipoinText == "1.200" }
        }
        points.performClick()
        assertEquals(MamipointDashboardActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)

        // The manage-kos rows (bound by TabBinder): the waiting-list row shows its
        // description, and a tap hands its key to the dashboard, which opens the waiting list.
        fun menus(v: View): List<OwnerManageKosMenuCV> = when (v) {
            is OwnerManageKosMenuCV -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { menus(v.getChildAt(it)) }
            else -> emptyList()
        }
        val list = dashboard.findViewById<RecyclerView>(R.id.dashboardSectionRecyclerView)
        val waitingRow = stub.waitFor("the manage-kos rows") {
            list.scrollBy(0, 600)
            menus(list).firstOrNull { "Daftar Tunggu" in stub.texts(it) }
        }
        assertEquals(false, "null" in stub.texts(waitingRow))
        waitingRow.performClick()
        assertEquals(TenantsWaitingListActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component?.className)

        // The banner carousel ticks through its loader (OwnerBannerSectionLoader, autoSlideBanner):
        // its ticker moves the shown banner on to the next one.
        fun banners(v: View): List<OwnerDashboardBannerSectionCV> = when (v) {
            is OwnerDashboardBannerSectionCV -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { banners(v.getChildAt(it)) }
            else -> emptyList()
        }
        val banner = stub.waitFor("the banners") {
            list.scrollBy(0, 600)
            banners(list).firstOrNull { (it.binding.bannerViewPager.adapter?.count ?: 0) == 2 }
        }
        // The ticker runs on a background dispatcher and posts each tick to the main thread: wait for it in real time.
        stub.waitFor("the next banner") { banner.takeIf { it.binding.bannerViewPager.currentItem == 1 } }
        assertEquals(1, banner.state.currentPage)

        // Back from the booking list after an accept/reject (BookingListFragment sets isDataBookingChanged):
        // the dashboard's onResume consumes the flag and reloads the profile, whose answer reloads the booking card.
        DormeLorSession.isDataBookingChanged = true
        controller.pause().resume()
        assertEquals(false, DormeLorSession.isDataBookingChanged)
    }
}

/** A banner that the server sends without a scheme: a tap opens nothing instead of crashing the dashboard. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardBannerTapTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun bannerWithoutSchemeTapOpensNothing() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val poster = stub.server.store.collection("posters").first().deepCopy().apply { remove("scheme") }
        (app as DabangApp).getSessionManager().setBannerInfo(JsonArray().apply { add(poster) }.toString())

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        val list = dashboard.findViewById<RecyclerView>(R.id.dashboardSectionRecyclerView)
        fun banners(v: View): List<OwnerDashboardBannerSectionCV> = when (v) {
            is OwnerDashboardBannerSectionCV -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { banners(v.getChildAt(it)) }
            else -> emptyList()
        }
        val page = stub.waitFor("the banner") {
            list.scrollBy(0, 600)
            banners(list).firstNotNullOfOrNull { it.binding.bannerViewPager.getChildAt(0) }
        }
        shadowOf(dashboard).clearNextStartedActivities()
        page.performClick()
        assertEquals(null, shadowOf(dashboard).nextStartedActivity)
    }
}

/** The update-ads popup's "update all" button updates all of the owner's kos. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardUpdateAdsTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun updateAdsPopupUpdatesAllKos() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val fragment = dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerDashboardFragment>().first()
        fragment.showUpdateAdsPopUp()
        val popup = stub.waitFor("the update-ads popup") {
            fragment.parentFragmentManager.findFragmentByTag("update_ads_dialog_fragment") as UpdateAdsDialog?
        }
        popup.binding.updateAllPropertyButton.performClick()
        stub.waitFor("the update of all kos") { stub.server.store.records("kay/api/v2/owner/property/update-all").firstOrNull() }
    }
}
