package com.weldelin.dabang

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sendbird.android.message.FileMessage
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.core.dabang.dialogs.FilePickerDialog
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.feature.chat.ui.modals.ReportChatModal
import com.weldelin.dabang.ui.activities.PreviewImageActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Paths

/**
 * Chat with the owner: a tenant's tap on a kos's chat button and a question open the chat room with it, and the
 * contact screen is left free;
 * the room's attach button sends a picture and its menu opens the report screen, whose report is sent and kept; the room's kos card and its booking button open the booking form.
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
        // The contact screen under the room is left with no "Mengirim pesan..." over it (the chat's opening took its place).
        stub.waitFor("the sending dialog's close") { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing }.takeIf { it } }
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
        val gallery = stub.waitFor("the gallery") { shadowOf(chat).nextStartedActivity }
        assertEquals(Intent.ACTION_PICK, gallery.action)
        // A picked photo is compressed (the remote config's size and quality) and previewed; its "send" posts it to the channel.
        val photo = File(app.cacheDir, "kamar.jpg")
        photo.outputStream().use { out ->
            Bitmap.createBitmap(IntArray(300 * 300) { it * 7919 }, 300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val previewIntent = stub.waitFor("the photo's preview") { shadowOf(chat).nextStartedActivity }
        val preview = Robolectric.buildActivity(PreviewImageActivity::class.java, previewIntent).setup().get()
        preview.findViewById<EditText>(R.id.captionEditText)!!.setText("Foto kamar")
        preview.findViewById<View>(R.id.sendButtonView)!!.performClick()
        shadowOf(chat).receiveResult(previewIntent, Activity.RESULT_OK, shadowOf(preview).resultIntent)
        stub.waitFor("the photo in the channel") { (chat.viewModel.groupChannel.value?.lastMessage as? FileMessage)?.takeIf { it.customType == "image_sharing" } }
        // The menu's "Laporkan Pemilik Kos" opens the report screen.
        chat.findViewById<View>(R.id.menuChat)!!.performClick()
        val report = stub.waitFor("the report sheet") { chat.supportFragmentManager.fragments.filterIsInstance<ReportChatModal>().firstOrNull()?.view }
        stub.click(stub.find(report, "Laporkan Pemilik Kos")!!)
        val reportIntent = stub.waitFor("the report screen") { shadowOf(chat).nextStartedActivity }
        assertEquals(ReportUserActivity::class.java.name, reportIntent.component?.className)
        // Its title, reasons (the remote config's) and button show; a reason and a detail go to the remote config's form,
        // which the stand-in keeps, and the screen closes.
        val reportScreen = Robolectric.buildActivity(ReportUserActivity::class.java, reportIntent).setup()
        val reportView = reportScreen.get().window.decorView
        stub.waitFor("the report's reasons") { stub.texts(reportView).takeIf { it.containsAll(listOf("Laporkan Pengguna", "Penipuan", "Spam atau promosi", "Kirim Laporan")) } }
        stub.click(stub.find(reportView, "Penipuan")!!)
        reportScreen.get().findViewById<EditText>(R.id.editTextView)!!.setText("Menipu soal harga kamar")
        stub.click(stub.find(reportView, "Kirim Laporan")!!)
        val sent = stub.waitFor("the kept report") { stub.server.store.collection("user_reports").firstOrNull() }
        assertEquals(listOf("Penipuan", "Menipu soal harga kamar", tenant.get("id").asString),
            listOf("entry.1000000001", "entry.1000000005", "entry.1873646977").map { sent.get(it)?.asString })
        stub.waitFor("the report screen's close") { reportScreen.get().takeIf { it.isFinishing } }
        reportScreen.destroy()
        stub.click(stub.waitFor("the booking button") { stub.find(chat.window.decorView, "Ajukan Sewa")?.takeIf { it.isEnabled } })
        val next = stub.waitFor("the booking form") { shadowOf(chat).nextStartedActivity }
        assertEquals(TenantBookingFormActivity::class.java.name, next.component?.className)
        val form = Robolectric.buildActivity(TenantBookingFormActivity::class.java, next).setup().get()
        stub.waitFor("the form of the kos") { stub.texts(form.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "Rp1.500.000")) } }
    }
}
