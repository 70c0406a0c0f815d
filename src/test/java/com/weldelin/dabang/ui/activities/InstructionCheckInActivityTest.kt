package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.entities.BookingDetailEntity
import com.weldelin.dabang.entities.TenantBookingEntity
import com.dormelor.pay.ui.activities.SuccessCheckInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

/** Move-in check-in: on the check-in day a paid booking is checked in, and the success page names the kos. */
@RunWith(RobolectricTestRunner::class)
class InstructionCheckInActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun paidBookingIsCheckedInOnItsDay() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val booking = stub.server.store.add("bookings", JsonParser.parseString(
            """{"booking_code": "BK900", "user_id": 601, "room_id": 1001, "status": "paid"}""").asJsonObject)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date()) + " 00:00"
        val entity = TenantBookingEntity(bookingCode = "BK900", checkinDate = today, isFullyPaid = true,
            room = BookingDetailEntity(name = "Kos Melati Menteng"))
        val screen = Robolectric.buildActivity(InstructionCheckInActivity::class.java,
            
            Intent(app, InstructionCheckInActivity::class.java).putExtra(InstructionCheckInActivity.EXTRA_BOOKING, entity)).setup().get()
        // The steps name the kos; the "Bisa Check-in" button asks first, the check-in is kept and the success page names the kos.
        stub.waitFor("the kos in the steps") { stub.find(screen.window.decorView, "Datang ke kamar Kos Melati Menteng sesuai tanggal check-in.") }
        stub.click(stub.find(screen.window.decorView, "Bisa Check-in")!!)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmButton)!!.performClick()

        val next = stub.waitFor("the success page") { shadowOf(screen).nextStartedActivity }
        assertEquals(SuccessCheckInActivity::class.java.name, next.component?.className)
        assertEquals("checked_in", booking.get("status").asString)
        val success = Robolectric.buildActivity(SuccessCheckInActivity::class.java, next).setup().get()
        stub.waitFor("the kos checked in") { stub.find(success.window.decorView, "Check-in berhasil pada Kos Melati Menteng") }
        // "Tutup" is the page's wide button at its foot, not a word under the message.
        val close = stub.find(success.window.decorView, "Tutup")!!
        assertTrue(close.width > success.window.decorView.width / 2)
        stub.click(close)
        assertTrue(success.isFinishing)
    }
}
