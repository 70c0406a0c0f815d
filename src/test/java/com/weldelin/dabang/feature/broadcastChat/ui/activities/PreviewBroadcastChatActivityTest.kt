package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.models.BroadcastTemplateModel
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Broadcast chat (job 57): the owner sends a template to the tenants of a kos; the stand-in keeps it and puts it in their chats. */
@RunWith(RobolectricTestRunner::class)
class PreviewBroadcastChatActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun sentBroadcastReachesTheKosTenants() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The tenant (601) asked to rent the owner's kos 1001.
        stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001}""").asJsonObject)

        // As the create screen opens the preview: the kos and the template with the owner's words.
        val template = BroadcastTemplateModel(1, "promo", "Halo {{calon_penyewa}}, kamar di kos kami masih tersedia.{{free_text_owner}}",
            "Diskon 10% bulan ini")
        val intent = PreviewBroadcastChatActivity.newIntent(app, KostBroadcastModel(1001, "Kos Melati Menteng", roomAvailable = 3), template, null)
        val preview = Robolectric.buildActivity(PreviewBroadcastChatActivity::class.java, intent).setup().get()
        preview.findViewById<View>(R.id.sendButtonCV)!!.performClick()
        val success = stub.waitFor("the success screen") { shadowOf(preview).nextStartedActivity }
        assertEquals(SuccessScreenSendBCActivity::class.java.name, success.component!!.className)

        val kept = stub.server.store.collection("broadcasts").single()
        assertEquals("Diskon 10% bulan ini", kept.get("owner_message").asString)
        assertEquals("[\"601\"]", kept.get("receiver_ids").toString())
        // The tenant finds it, with their name, in their chat with the owner about the kos.
        val chat = stub.waitFor("the tenant's chat") { SendbirdChat.channelManager.getGroupChannel("kos_1001_601")?.lastMessage }
        assertEquals("Halo Sari Wulandari, kamar di kos kami masih tersedia.\nDiskon 10% bulan ini", chat.message)
        assertEquals("501", chat.sender!!.userId)
        // The owner's broadcast list reads it back.
        val list = Robolectric.buildActivity(BroadcastChatActivity::class.java, Intent(app, BroadcastChatActivity::class.java)).setup().get()
        stub.waitFor("the broadcast in the list") { stub.texts(list.window.decorView).takeIf { "Kos Melati Menteng" in it } }
    }
}
