package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.core.dabang.dialogs.FilePickerDialog
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.feature.chat.ui.modals.ReportChatModal
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Chat with the owner (job 23): a tenant's tap on a kos's chat button and a question open the chat room with it;
 * the room's attach button offers a picture and its menu the report screen; the room's kos card and its booking button (job 10) open the booking form.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun questionOpensTheChatRoomWithIt() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        val app = RuntimeEnvironment.getApplication()
        // The app starts the chat SDK only outside tests.
        RemoteConfig.loadRemoteConfig { SendBirdUtils.initSendbirdSdk(app) }
        stub.waitFor("the chat's start") { SendbirdChat.getConnectionState().takeIf { RemoteConfig.getString("sendbird_app_id").isNotEmpty() } }
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putInt("user_id", tenant.get("id").asInt).putString("key_token_sendbird", "chat-601")
            .commit()
        val detail = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        val chatButton = detail.binding.layoutContactRoom.chatOwnerButtonCV
        stub.waitFor("the chat button") { chatButton.takeIf { "Tanya Pemilik" in stub.texts(it) } }
        chatButton.performClick()

        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val question = "Masih ada kamar kosong?"
        var option: View = stub.waitFor("the questions") {
            ArrayList<View>().apply { screen.window.decorView.findViewsWithText(this, question, View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull { it.isShown }
        }
        while (!option.isClickable) option = option.parent as View
        option.performClick()
        screen.binding.confirmSendMessageButton.performClick()

        val room = stub.waitFor("the chat room") { shadowOf(screen).nextStartedActivity }
        assertEquals(DetailChannelActivity::class.java.name, room.component?.className)
        val call = stub.server.store.find("calls", "room_id", "1001")!!
        assertEquals(question, call.getAsJsonObject("reply").get("note").asString)
        // The room's title is the name of the channel that the server made for the tenant and the owner ("tenant : kos").
        val chat = Robolectric.buildActivity(DetailChannelActivity::class.java, room).setup().get()
        val title = chat.findViewById<TextView>(R.id.firstTitleTextView)!!
        stub.waitFor("the kos in the title") { title.text.toString().takeIf { it == tenant.get("name").asString + " : Kos Melati Menteng" } }
        // "Lihat Detail Kos" opens the card of the kos that the channel's metadata names.
        stub.click(stub.waitFor("the kos card's toggle") { stub.find(chat.window.decorView, "Lihat Detail Kos") })
        stub.waitFor("the kos card") {
            stub.texts(chat.window.decorView).takeIf { it.containsAll(listOf("Rp1.500.000", "/bulan", "Sisa 3 kamar")) }
        }
        // The attach button offers a picture and a document (the remote config's limit); "Gambar" opens the gallery.
        chat.findViewById<View>(R.id.uploadFileButton)!!.performClick()
        val picker = stub.waitFor("the file picker") { chat.supportFragmentManager.fragments.filterIsInstance<FilePickerDialog>().firstOrNull()?.view }
        assertEquals(true, stub.texts(picker).containsAll(listOf("Gambar", "Dokumen", "Format file JPG, PNG, atau PDF. Maksimal 5 MB")))
        stub.click(stub.find(picker, "Gambar")!!)
        assertEquals(Intent.ACTION_PICK, stub.waitFor("the gallery") { shadowOf(chat).nextStartedActivity }.action)
        // The menu's "Laporkan Pemilik Kos" opens the report screen.
        chat.findViewById<View>(R.id.menuChat)!!.performClick()
        val report = stub.waitFor("the report sheet") { chat.supportFragmentManager.fragments.filterIsInstance<ReportChatModal>().firstOrNull()?.view }
        stub.click(stub.find(report, "Laporkan Pemilik Kos")!!)
        assertEquals(ReportUserActivity::class.java.name, stub.waitFor("the report screen") { shadowOf(chat).nextStartedActivity }.component?.className)
        stub.click(stub.waitFor("the booking button") { stub.find(chat.window.decorView, "Ajukan Sewa")?.takeIf { it.isEnabled } })
        val next = stub.waitFor("the booking form") { shadowOf(chat).nextStartedActivity }
        assertEquals(TenantBookingFormActivity::class.java.name, next.component?.className)
        val form = Robolectric.buildActivity(TenantBookingFormActivity::class.java, next).setup().get()
        stub.waitFor("the form of the kos") { stub.texts(form.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "Rp1.500.000")) } }
    }
}
