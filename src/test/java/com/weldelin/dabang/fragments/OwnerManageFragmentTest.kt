package com.weldelin.dabang.fragments

import android.view.View
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Broadcast chat (job 57): a GoldPlus 2 owner with a kos opens the broadcast list from the dashboard's manage tab. */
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
    }

    private fun tap(root: View, text: String) {
        var view: View? = stub.find(root, text)!!
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }
}
