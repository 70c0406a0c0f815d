/*
 * Drives UserListAdsActivity against the stub server's markets collection. A tenant's seeded
 * listing opens StatisticMarketActivity; user 502, who has no listing, sees the empty panel. A
 * listing added to the store replaces that panel once an activity result arrives, and a listing
 * marked inactive opens with its reactivation button disabled. Each test signs in through
 * StubServerRule, builds the list screen, then waits for the RecyclerView's first child or the
 * empty panel, reading texts only from shown views. Store edits count only if they are made before
 * the screen is built or before the result is delivered, since the screen reads the store on its
 * requests.
 */
package com.weldelin.dabang

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Marketplace listings: the user's listings come from the server, and a listing opens its statistics screen with its
 * buttons; a user with no listing is told so.
 */
@RunWith(RobolectricTestRunner::class)
class UserListAdsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listingShowsItsStatistics() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // A plain explicit intent: the screen is given no extras.
        val list = Robolectric.buildActivity(UserListAdsActivity::class.java, Intent(app, UserListAdsActivity::class.java)).setup().get()

        // Only the first child is checked, so the seeded listing must be the row at position 0; a
        // null child keeps the wait going.
        val row = stub.waitFor("the user's listing") {
            list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView).getChildAt(0)
                ?.takeIf { stub.texts(it).contains("Meja Belajar Kayu") }
        }
        // isShown is false if the panel or any of its ancestors is hidden.
        assertEquals(false, list.requireViewById<View>(R.id.rl_empty_market).isShown)
        // The row's root carries the listener, so it is clicked directly rather than through
        // stub.click.
        row.findViewById<View>(R.id.ll_root_mp)!!.performClick()

        // nextStartedActivity gives null until the click's start is recorded, which keeps waitFor
        // polling.
        val opened = stub.waitFor("the statistics screen") { shadowOf(list).nextStartedActivity }
        assertEquals(StatisticMarketActivity::class.java.name, opened.component!!.className)
        val statistics = Robolectric.buildActivity(StatisticMarketActivity::class.java, opened).setup().get()
        val texts = stub.texts(statistics.window.decorView)
        // Both checks sit in one list, so a failure shows which of name and price is missing.
        assertEquals(listOf(true, true), listOf(texts.contains("Meja Belajar Kayu"), texts.contains("Rp150.000")))
        // The listing's buttons say what they do.
        assertEquals(true, texts.containsAll(listOf("Tersedia", "Terjual", "Nonaktifkan", "Update Barang")))
        // Not sold, the listing draws "Tersedia" on and "Terjual" off: the two can be told apart.
        val look = { id: Int -> (statistics.findViewById<View>(id).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor }
        // look casts each button's background to GradientDrawable and reads its colour; the cast
        // fails for any other drawable, and the test requires only that the two colours differ.
        assertEquals(false, look(R.id.btn_sold_market) == look(R.id.btn_available_market))
        // The edit panel stays closed (one "Update Barang") until its row is tapped; then it offers "Ubah".
        assertEquals(listOf(1, false), listOf(texts.count { it == "Update Barang" }, "Ubah" in texts))
        // The tap takes effect at once: the texts are read again right after it, with no wait.
        statistics.findViewById<View>(R.id.rl_edit_market).performClick()
        assertEquals(true, "Ubah" in stub.texts(statistics.window.decorView))
    }

    @Test
    fun noListingShowsTheEmptyState() {
        val app = RuntimeEnvironment.getApplication()
        // User 502 is picked by id; the next test gives this user a first listing with seller_id
        // 502.
        stub.signIn(stub.server.store.find("users", "id", "502")!!)
        val list = Robolectric.buildActivity(UserListAdsActivity::class.java, Intent(app, UserListAdsActivity::class.java)).setup().get()
        val empty = stub.waitFor("the empty state") { list.requireViewById<View>(R.id.rl_empty_market).takeIf { it.isShown } }
        // The empty panel must hold exactly one shown text.
        assertEquals(listOf("Belum ada iklan."), stub.texts(empty))
    }

    @Test
    fun firstListingReplacesTheEmptyState() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "id", "502")!!)
        val list = Robolectric.buildActivity(UserListAdsActivity::class.java, Intent(app, UserListAdsActivity::class.java)).setup().get()
        stub.waitFor("the empty state") { list.requireViewById<View>(R.id.rl_empty_market).takeIf { it.isShown } }
        // The user adds a first listing through the market form, which the server keeps; the list is read again.
        list.requireViewById<View>(R.id.btn_user_add_market).performClick()
        // The form is never built; its request intent is taken only so a result can be handed back
        // for it.
        val form = shadowOf(list).nextStartedActivityForResult
        // deepCopy leaves the seeded listing 3001 untouched; the copy gets the new _id 3003,
        // seller 502 and its own title.
        stub.server.store.add("markets", stub.server.store.find("markets", "_id", "3001")!!.deepCopy().apply {
            addProperty("_id", 3003); addProperty("seller_id", 502); addProperty("title", "Kursi Lipat")
        })
        // The store already holds the new listing when this result arrives, so the reload it
        // triggers can see it.
        shadowOf(list).receiveResult(form.intent, android.app.Activity.RESULT_OK, null)
        stub.waitFor("the new listing") {
            list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView).getChildAt(0)?.takeIf { stub.texts(it).contains("Kursi Lipat") }
        }
        // Once a row exists, the empty panel must no longer be shown.
        assertEquals(false, list.requireViewById<View>(R.id.rl_empty_market).isShown)
    }

    @Test
    fun inactiveListingIsShownInactive() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // Both fields are changed on the stored object itself before the list is built, so both
        // screens read the listing as inactive.
        stub.server.store.find("markets", "_id", "3001")!!.apply { addProperty("status_key", "inactive"); addProperty("status_ads", "Tidak Aktif") }
        val list = Robolectric.buildActivity(UserListAdsActivity::class.java, Intent(app, UserListAdsActivity::class.java)).setup().get()
        // Here the first row is taken whatever its title.
        stub.waitFor("the user's listing") { list.requireViewById<RecyclerView>(R.id.userMarketRecyclerView).getChildAt(0) }
            .findViewById<View>(R.id.ll_root_mp)!!.performClick()
        // The started intent is read at once after the click, without waitFor.
        val statistics = Robolectric.buildActivity(StatisticMarketActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The listing's state is shown, and it cannot be sent for reactivation from here.
        assertEquals(listOf("Tidak Aktif"), stub.texts(statistics.requireViewById(R.id.rl_detail_state_market)).filter { it.isNotBlank() })
        // Blank texts are dropped before the comparison, so the state panel may hold empty text
        // views beside its label.
        assertEquals(listOf(true, false), listOf(statistics.requireViewById<View>(R.id.rl_detail_state_market).isShown,
            statistics.requireViewById<View>(R.id.btn_reactive_marketplace).isEnabled))
    }
}
