package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.weldelin.dabang.ui.activities.InputBookingV2Activity
import com.weldelin.dabang.views.BookingDateBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths
import java.time.LocalDate

/**
 * Chat with the owner (job 23): a tenant's tap on a kos's chat button and a question open the chat room with it;
 * the room's booking button (job 10) opens the booking form.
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
        assertEquals("com.weldelin.dabang.ui.activities.DetailChannelActivity", room.component?.className)
        val call = stub.server.store.find("calls", "room_id", "1001")!!
        assertEquals(question, call.getAsJsonObject("reply").get("note").asString)
        // The room's title names its members (the chat users that the server made for the tenant and the owner).
        val chat = Robolectric.buildActivity(DetailChannelActivity::class.java, room).setup().get()
        val title = chat.findViewById<TextView>(R.id.firstTitleTextView)!!
        stub.waitFor("the members in the title") { title.text.toString().takeIf { it == "Sari Wulandari, Budi Santoso" } }
        // The kos card shows the kos that the channel's metadata names.
        stub.waitFor("the kos card") {
            stub.texts(chat.window.decorView).takeIf { it.containsAll(listOf("Kos Melati Menteng", "Rp 1.500.000 / bulan")) }
        }
        val booking = chat.findViewById<View>(R.id.bookingButton)!!
        stub.waitFor("the booking button") { booking.takeIf { it.isShown && it.isEnabled } }.performClick()
        val form = Robolectric.buildActivity(InputBookingV2Activity::class.java,
            stub.waitFor("the booking form") { shadowOf(chat).nextStartedActivity }).setup().get()
        stub.waitFor("the form's first step") {
            stub.texts(form.window.decorView).takeIf { it.containsAll(listOf("Langkah 1 dari 2", "1 Bulan", "Rp1.500.000")) }
        }
        // No check-in date yet: the next step stays shut.
        assertFalse(form.findViewById<View>(R.id.nextButton)!!.isEnabled)
        // The calendar offers the kos's own limit; today is picked.
        stub.click(form.findViewById(R.id.dateEditText)!!)
        val calendar = stub.waitFor("the calendar") {
            form.supportFragmentManager.fragments.filterIsInstance<BookingDateBottomDialog>().firstOrNull()?.dialog?.window?.decorView
        }
        assertTrue(stub.texts(calendar).contains("Booking bisa dilakukan maksimal 2 bulan ke depan."))
        stub.click(stub.find(calendar, LocalDate.now().dayOfMonth.toString())!!)
        stub.click(calendar.findViewById(R.id.confirmTextView))
        stub.click(stub.waitFor("the next step") { form.findViewById<View>(R.id.nextButton)!!.takeIf { it.isEnabled } })
        // Step 2 holds the tenant's own data; the summary sends the request.
        val next = stub.waitFor("the second step") { form.findViewById<View>(R.id.nextButton)!!.takeIf { it.isEnabled && "Lihat Ringkasan Booking" in stub.texts(it) } }
        stub.click(next)
        val preview = Robolectric.buildActivity(PreviewBookingActivity::class.java,
            stub.waitFor("the summary") { shadowOf(form).nextStartedActivity }).setup().get()
        stub.click(stub.waitFor("the send button") { preview.findViewById<View>(R.id.continueTextView)!!.takeIf { it.isShown } })
        stub.waitFor("the sent screen") { shadowOf(preview).nextStartedActivity }
        val request = stub.server.store.collection("bookings").last()
        assertEquals("Sari Wulandari", request.get("name").asString)
        assertEquals("${LocalDate.now()} 00:00", request.get("checkin_date").asString)
    }
}
