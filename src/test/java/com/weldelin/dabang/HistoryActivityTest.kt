package com.weldelin.dabang

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Older drawer screens: the history's visited tab lists the kos that the tenant has seen, and a heart tapped there is kept. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun visitedTabListsTheKosSeen() {
        val app = RuntimeEnvironment.getApplication()
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        // The tenant opened this kos's detail before (GET stories/{id}).
        stub.server.store.add("visits", JsonObject().apply { add("user_id", tenant.get("id")); addProperty("kos_id", "1003") })
        // And loved this one.
        stub.server.store.add("loves", JsonObject().apply { addProperty("user_id", tenant.get("id").asString); addProperty("kos_id", "1004") })
        val history = Robolectric.buildActivity(HistoryActivity::class.java, Intent(app, HistoryActivity::class.java)).setup().get()
        history.findViewById<View>(R.id.historyFavoriteTextView)!!.performClick()
        stub.waitFor("the favorite tab") { history.findViewById<androidx.viewpager.widget.ViewPager>(R.id.historyViewPager)!!.currentItem.takeIf { it == 1 } }
        // The favorite tab lists the kos loved.
        val favorite = history.supportFragmentManager.fragments.filterIsInstance<com.weldelin.dabang.fragments.HistoryFavoriteFragment>().first()
        stub.waitFor("the kos loved") { stub.find(favorite.requireView(), "Kos Mawar Gondokusuman") }
        history.findViewById<View>(R.id.historyVisitedTextView)!!.performClick()
        stub.waitFor("the kos seen") { stub.texts(history.window.decorView).contains("Kos Kenanga Depok Sleman").takeIf { it } }
        // The tabs head the screen, above the list.
        val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertTrue(top(history.requireViewById(R.id.historyVisitedTextView)) < top(stub.find(history.window.decorView, "Kos Kenanga Depok Sleman")!!))
        // A heart tapped on a seen kos is kept by the server once (the list's own love call; the screen's bus handler takes no part).
        var row = stub.find(history.window.decorView, "Kos Kenanga Depok Sleman")!!
        while (row !is com.weldelin.dabang.items.KostItem) row = row.parent as View
        stub.click(row.findViewById(R.id.loveImageView))
        val visited = history.supportFragmentManager.fragments.filterIsInstance<com.weldelin.dabang.fragments.HistoryVisitedFragment>().first()
        stub.waitFor("the love answer") { visited.viewModel.loveVisitedResponse.value }
        assertTrue(stub.server.store.find("loves", "kos_id", "1003") != null)
    }
}
