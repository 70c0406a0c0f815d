package com.weldelin.dabang.ui.activities

import com.google.gson.JsonObject
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.fragments.OwnerPropertyFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #35: the owner's premium property list (as the premium dashboard opens it on the kos tab) lists the active kos. */
@RunWith(RobolectricTestRunner::class)
class OwnerPropertyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun kosTabListsTheActiveKos() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        // A row's gender label takes its colour from the remote config.
        stub.loadRemoteConfig()
        val session = stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // The device was registered at the splash (the screen sends an unregistered device there).
        DormeLorSession.userToken = session.get("device_token").asString
        val rooms = """{"status": true, "has-more": false, "rooms": [{"_id": 1001, "room_title": "Kos Melati Menteng",
            "address": "Menteng, Jakarta Pusat", "gender": 0, "view_total": 12, "saldo_available": 0}]}"""
        stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "owner/property/active/kos")
            addProperty("http", 200)
            addProperty("body", JsonObject().apply { addProperty("data", rooms) }.toString())
        })

        val screen = Robolectric.buildActivity(OwnerPropertyActivity::class.java, OwnerPropertyActivity.onNewIntent(app, isKos = true))
            .setup().get()
        // Each page reads its type ("open_ads") from its arguments, so the kos page loads the kos list.
        val kosPage = screen.supportFragmentManager.fragments.filterIsInstance<OwnerPropertyFragment>().first()
        assertEquals("kos", kosPage.fragmentType)
        stub.waitFor("the active kos") { kosPage.binding.propertyRecyclerView.adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals("Kos Melati Menteng", kosPage.viewModel.propertyKosResponse.value!!.rooms!!.single().roomTitle)
        assertEquals(false, kosPage.binding.emptyStateView.isShown)
        // The list lays its rows out, so the kos shows.
        stub.waitFor("the kos's row") { stub.find(kosPage.binding.propertyRecyclerView, "Kos Melati Menteng") }
    }
}
