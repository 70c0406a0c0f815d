package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.ui.dialogs.ZoomImageDialog
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job #37: the owner accepts a request from the list, sees the tenant's detail, picks a room and saves the contract; the
 * booking is confirmed. Back on the list the request's chat opens the tenant's chat (the way to the tenant's background,
 * job #40), and the "Tunggu Pembayaran" tab lists it.
 */
@RunWith(RobolectricTestRunner::class)
class AcceptBookingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun acceptedRequestIsConfirmed() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The owner's booking status as the dashboard keeps it (PropertyAutoBbkListViewModel): the list shows its filter tabs.
        MamiApp.sessionManager.bbkStatusModel = """{"approve": 1, "waiting": 0, "reject": 0, "other": 0}"""
        val booking = stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001,
            "name": "Sari Wulandari", "status": "booked", "checkin_date": "2026-12-20 00:00", "checkout_date": "2027-01-20 00:00",
            "rent_count_type": "monthly", "duration": 1, "duration_string": "1 Bulan"}""").asJsonObject)

        val list = Robolectric.buildActivity(BookingListActivity::class.java, Intent(app, BookingListActivity::class.java)
            .putExtra("active_filter_position", 0)).setup().get()
        stub.waitFor("the request") { list.findViewById<View>(R.id.acceptButton)?.takeIf { it.isShown } }.performClick()
        stub.waitFor("the prompt") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Ya") } }.performClick()
        val intent = stub.waitFor("the accept form") { shadowOf(list).nextStartedActivity }

        val accept = Robolectric.buildActivity(AcceptBookingActivity::class.java, intent).setup().get()
        stub.waitFor("the title") { stub.find(accept.window.decorView, "Detail Pesanan") }
        // The tenant's detail page shows the requester's profile.
        stub.waitFor("the tenant step") { accept.findViewById<View>(R.id.viewDetailTextView)?.takeIf { it.isShown } }.performClick()
        val detailScreen = Robolectric.buildActivity(DetailTenantBookingActivity::class.java, shadowOf(accept).nextStartedActivity).setup()
        val detail = detailScreen.get()
        stub.waitFor("the tenant's detail") { stub.find(detail.window.decorView, "Sari Wulandari") }
        // A photo opened full screen still shows once the screen is turned.
        detail.showZoomImageDialog(stub.server.baseUrl + "/images/identity/1.jpg")
        detailScreen.recreate()
        stub.waitFor("the photo after turning") { detailScreen.get().supportFragmentManager.fragments.filterIsInstance<ZoomImageDialog>()
            .firstOrNull()?.view?.findViewById<ImageView>(R.id.zoomImageView)?.drawable as? BitmapDrawable }
        // The room field opens the room form.
        stub.click(stub.find(accept.window.decorView, "Pilih nomor kamar")!!)
        val roomForm = shadowOf(accept).nextStartedActivity
        shadowOf(accept).receiveResult(roomForm, Activity.RESULT_OK, Intent()
            .putExtra("result_selected_option", RoomNumberModel(7, "A1", "1", true, isAvailable = true, isDisable = false)))
        stub.waitFor("the picked room") { stub.find(accept.window.decorView, "A1 1") }
        accept.findViewById<View>(R.id.nextButton)!!.performClick()
        stub.waitFor("the contract step") { accept.findViewById<View>(R.id.saveButton)?.takeIf { it.isShown } }.performClick()

        stub.waitFor("the acceptance") { booking.get("status").asString.takeIf { it == "confirmed" } }
        assertEquals("Tunggu Pembayaran", booking.get("payment_status").asString)
        // The picked room is kept with the booking.
        assertEquals(7, booking.get("designer_room_id").asInt)
        stub.waitFor("the screen closes") { accept.takeIf { it.isFinishing } }

        // Back on the list, the accepted request's "Chat" opens the tenant's chat with the owner about the kos.
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, Intent())
        stub.waitFor("the chat button") { list.findViewById<View>(R.id.directionChatButton)?.takeIf { it.isShown } }.performClick()
        assertEquals("dormelor://group_messaging/kos_1001_601", shadowOf(list).nextStartedActivity.dataString)
        // The "Tunggu Pembayaran" tab lists the accepted booking only, not the seed's waiting request.
        stub.click(stub.find(list.findViewById(R.id.filterRecyclerView), "Tunggu Pembayaran")!!)
        val bookings = list.findViewById<View>(R.id.bookingRecyclerView)
        stub.waitFor("the accepted booking's tab") { bookings.takeIf { stub.find(it, "Butuh Konfirmasi") == null && stub.find(it, "Sari Wulandari") != null } }
        // The tenant's bookings show it accepted, waiting for payment.
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        val mine = Robolectric.buildActivity(BookingTenantActivity::class.java, BookingTenantActivity.newIntent(app)).setup().get()
        stub.waitFor("the tenant's accepted booking") { stub.find(mine.window.decorView, "Tunggu Pembayaran") }
    }
}
