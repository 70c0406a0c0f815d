package com.weldelin.dabang.ui.activities

import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.RefreshAction

/**
 * Job #35, the owner's property list (a class of its own, as OwnerPropertyActivityTest's: the base URL is fixed once per
 * process): after a pull to refresh, the next kos page is added below the first instead of replacing it.
 */
@RunWith(RobolectricTestRunner::class)
class OwnerPropertyActivityPagingTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun nextKosPageAfterRefreshIsAddedBelow() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.loadRemoteConfig()
        val session = stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        DormeLorSession.userToken = session.get("device_token").asString
        fun page(title: String, next: Int) = JsonObject().apply { addProperty("data", """{"status": true, "next-page": $next,
            "has-more": false, "rooms": [{"_id": 1001, "room_title": "$title", "gender": 0, "view_total": 1, "saldo_available": 0}]}""") }.toString()
        val reply = stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "owner/property/active/kos")
            addProperty("http", 200)
            addProperty("body", page("Kos Melati Menteng", 2))
        })
        val screen = Robolectric.buildActivity(OwnerPropertyActivity::class.java, OwnerPropertyActivity.onNewIntent(app, isKos = true))
            .setup().get()
        val kosPage = screen.supportFragmentManager.fragments.filterIsInstance<OwnerPropertyFragment>().first()
        stub.waitFor("the first page") { kosPage.binding.propertyRecyclerView.adapter?.itemCount?.takeIf { it == 1 } }
        // Pulled to refresh: the list starts again from page 1, and the kos page after it is 2.
        RefreshAction(25, kosPage.binding, kosPage).onRefresh()
        stub.waitFor("the refreshed first page") { kosPage.viewModel.propertyKosPage.value?.takeIf { it == 2 } }
        // The list's end asks for page 2 (SwitchActionFunction 8): its kos go below the first page's.
        reply.addProperty("body", page("Kos Mawar Tebet", 3))
        kosPage.getOwnerProperty()
        stub.waitFor("both pages") { kosPage.binding.propertyRecyclerView.adapter?.itemCount?.takeIf { it == 2 } }
        // The first page's kos is still listed.
        stub.waitFor("the first page's kos") { stub.find(kosPage.binding.propertyRecyclerView, "Kos Melati Menteng") }
    }
}
