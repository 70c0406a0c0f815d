package com.weldelin.dabang.fragments

import android.view.View
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.R
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.CreateBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import org.junit.Assert.assertEquals
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Broadcast chat: a GoldPlus 2 owner with a kos opens the broadcast list from the dashboard's manage tab. */
@RunWith(RobolectricTestRunner::class)
class OwnerManageFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun goldPlusOwnerOpensTheBroadcastList() {
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        // The owner paid GoldPlus 2 (only a test may pay).
        stub.server.store.add("gp_invoices", JsonParser.parseString(
            """{"user_id": 501, "invoice_id": "GP-1", "name": "GoldPlus 2", "package_label": "gp2", "status": "paid"}""").asJsonObject)
        // ... and broadcast to the tenants of a kos before.
        stub.server.store.add("broadcasts", JsonParser.parseString("""{"owner_id": 501, "room": {"id": 1001, "name": "Kos Melati Menteng"},
            "broadcast_status": "SENT", "created_at": "2026-12-01 10:00:00", "updated_at": "2026-12-01 10:00:00"}""").asJsonObject)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        // The dashboard's GoldPlus and broadcast checks keep their answers in the session.
        stub.waitFor("the broadcast gate") { DormeLorSession.isHasBroadcastChatKost.takeIf { it && DormeLorSession.goldPlusStatus.contains("gp2") } }
        tap(dashboard.window.decorView, "Kelola")
        stub.waitFor("the manage tab") { stub.texts(dashboard.window.decorView).takeIf { "Broadcast Chat" in it } }
        tap(dashboard.window.decorView, "Broadcast Chat")
        stub.waitFor("the broadcast list") {
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .firstOrNull { it.component?.className == BroadcastChatActivity::class.java.name }
        }
        // The chat list's broadcast icon opens it too; the chat list read the owner's broadcasts, so it shows no intro.
        dashboard.findViewById<View>(R.id.chatOwnerTextView)!!.performClick()
        stub.waitFor("the owner's broadcasts") { DormeLorSession.isAlreadyShownBCInfoIntercept.takeIf { it } }
        dashboard.findViewById<View>(R.id.broadcastIconCV)!!.performClick()
        val intent = stub.waitFor("the broadcast list from the chat list") {
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .firstOrNull { it.component?.className == BroadcastChatActivity::class.java.name }
        }
        // The list shows the broadcast, its limit alert and the create button, which opens the kos choice.
        val list = Robolectric.buildActivity(BroadcastChatActivity::class.java, intent).setup().get()
        stub.waitFor("the broadcast in the list") {
            stub.texts(list.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "Batas broadcast chat Anda bulan ini", "Buat Broadcast Chat")) }
        }
        tap(list.window.decorView, "Buat Broadcast Chat")
        val choice = shadowOf(list).nextStartedActivity
        assertEquals(SelectKostActivity::class.java.name, choice.component!!.className)
        // The kos choice lists the owner's kos.
        val kos = Robolectric.buildActivity(SelectKostActivity::class.java, choice).setup().get()
        stub.waitFor("the owner's kos") { stub.texts(kos.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        // The tenant 601 asked to rent it; picking it and the footer's button opens the create screen for it.
        stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001}""").asJsonObject)
        tap(kos.window.decorView, "Kos Melati Menteng")
        kos.findViewById<View>(R.id.selectKostBtn)!!.performClick()
        val create = stub.waitFor("the create screen") { shadowOf(kos).nextStartedActivity }
        assertEquals(CreateBroadcastChatActivity::class.java.name, create.component!!.className)
        val form = Robolectric.buildActivity(CreateBroadcastChatActivity::class.java, create).setup().get()
        stub.waitFor("the picked kos") { stub.texts(form.window.decorView).takeIf { "Kos Melati Menteng" in it } }
    }

    private fun tap(root: View, text: String) {
        var view: View? = stub.find(root, text)!!
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }
}
