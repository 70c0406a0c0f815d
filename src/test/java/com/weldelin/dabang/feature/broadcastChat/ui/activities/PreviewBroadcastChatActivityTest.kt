package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.gson.JsonParser
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.ui.components.TemplateMessageItemCV
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Broadcast chat: the owner picks a template, adds words of their own, previews it and sends it to the tenants of a kos; the stand-in keeps it and puts it in their chats. */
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

        // The kos choice opens the create screen for the kos; its empty message box opens the templates.
        val create = Robolectric.buildActivity(CreateBroadcastChatActivity::class.java, CreateBroadcastChatActivity.newIntent(
            app, KostBroadcastModel(1001, "Kos Melati Menteng", roomAvailable = 3), null, null, null, null)).setup().get()
        create.findViewById<View>(R.id.inputMessageButtonCV)!!.performClick()
        val pick = shadowOf(create).nextStartedActivity
        val templates = Robolectric.buildActivity(SelectBroadcastTemplatesActivity::class.java, pick).setup().get()
        // The owner picks the stand-in's first template and confirms it.
        val item = stub.waitFor("the templates") { first(templates.window.decorView) }
        item.performClick()
        templates.findViewById<View>(R.id.selectMessageButtonCV)!!.performClick()
        shadowOf(create).receiveResult(pick, shadowOf(templates).resultCode, shadowOf(templates).resultIntent)
        // The picked template shows on the create screen; its preview button opens the preview.
        stub.waitFor("the picked template") { (create.findViewById<View>(R.id.inputTemplateMessageCV) as ViewGroup).takeIf { stub.texts(it).any { t -> t.startsWith("Halo ") } } }
        // The owner adds words of their own under the template.
        create.findViewById<View>(R.id.inputMessageTextAreaCV)!!.findViewById<EditText>(R.id.editTextView)!!.setText("Diskon 10% bulan ini")
        stub.click(stub.find(create.window.decorView, "Lihat Pratinjau Pesan")!!)
        val intent = shadowOf(create).nextStartedActivity
        assertEquals(PreviewBroadcastChatActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(PreviewBroadcastChatActivity::class.java, intent).setup().get()
        stub.click(stub.find(preview.window.decorView, "Kirim Broadcast Chat")!!)
        val success = stub.waitFor("the success screen") { shadowOf(preview).nextStartedActivity }
        assertEquals(SuccessScreenSendBCActivity::class.java.name, success.component!!.className)

        val kept = stub.server.store.collection("broadcasts").single()
        assertEquals("[\"601\"]", kept.get("receiver_ids").toString())
        // The tenant finds it, with their name, in their chat with the owner about the kos.
        val chat = stub.waitFor("the tenant's chat") { SendbirdChat.channelManager.getGroupChannel("kos_1001_601")?.lastMessage }
        assertEquals("Halo Sari Wulandari, kamar di kos kami masih tersedia.\nDiskon 10% bulan ini", chat.message.trim())
        assertEquals("501", chat.sender!!.userId)
        // The owner's broadcast list reads it back.
        val list = Robolectric.buildActivity(BroadcastChatActivity::class.java, Intent(app, BroadcastChatActivity::class.java)).setup().get()
        stub.waitFor("the broadcast in the list") { stub.texts(list.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        // Its card's "Lihat Detail" opens its detail, which shows the message as sent.
        stub.click(stub.find(list.window.decorView, "Lihat Detail")!!)
        val detail = Robolectric.buildActivity(DetailBroadcastChatActivity::class.java,
            stub.waitFor("the detail") { shadowOf(list).nextStartedActivity }).setup().get()
        stub.waitFor("the message in the detail") { stub.texts(detail.window.decorView).takeIf { t -> t.any { it.endsWith("Diskon 10% bulan ini") } } }
    }

    private fun first(view: View): TemplateMessageItemCV? = view as? TemplateMessageItemCV
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { first(g.getChildAt(it)) } }
}
