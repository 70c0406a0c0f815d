package com.weldelin.dabang.fragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Broadcast chat (job 57): a GoldPlus 2 owner with a kos opens the broadcast list from the dashboard's manage tab. */
@RunWith(RobolectricTestRunner::class)
class OwnerManageFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun goldPlusOwnerOpensTheBroadcastList() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .commit()
        // The owner paid GoldPlus 2 (only a test may pay).
        stub.server.store.add("gp_invoices", JsonParser.parseString(
            """{"user_id": 501, "invoice_id": "GP-1", "name": "GoldPlus 2", "package_label": "gp2", "status": "paid"}""").asJsonObject)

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
        var view: View? = find(root, text)!!
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
