/*
 * Runs the owner's rejection of a booking request end to end against the stub server's store. The
 * owner signs in and a booked request is added to the store. The list's reject button and a
 * confirm dialog lead to RejectRequestBookingActivity, and the test waits until the stored record
 * turns rejected. It then checks the list's rejected tab and a list opened for a single booking
 * id, and finally signs in as user 601 to see the tenant's side. The helpers checkBox and tap find
 * the view that actually takes a click. The tenant sign-in comes last because every earlier screen
 * belongs to the owner.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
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
import java.text.SimpleDateFormat
import java.util.Date

/** Job #37: the owner rejects a tenant's booking request from the list; the tenant's booking reads "Ditolak", as the list's
 * "Ditolak" tab does; a list opened for one booking opens its detail. */
@RunWith(RobolectricTestRunner::class)
class BookingListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Depth-first search that returns the view itself if it is a CheckBox, otherwise the first
     * CheckBox among its children in layout order, and null when there is none.
     */
    private fun checkBox(view: View): CheckBox? = view as? CheckBox
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { checkBox(group.getChildAt(it)) } }

    /**
     * A view found by its text is often a label inside a clickable row, so the loop climbs parents
     * until it reaches a clickable one.
     */
    private fun tap(view: View) {
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }

    @Test
    fun rejectedRequestReachesTheTenant() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // The owner's booking status as the dashboard keeps it (PropertyAutoBbkListViewModel): the list shows its filter tabs.
        MamiApp.sessionManager.bbkStatusModel = """{"approve": 1, "waiting": 0, "reject": 0, "other": 0}"""
        // The request is stamped with the current time, formatted with seconds.
        val now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        val booking = stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001,
            "name": "Sari Wulandari", "status": "booked", "checkin_date": "2026-12-20 00:00", "checkout_date": "2027-01-20 00:00",
            "rent_count_type": "monthly", "duration": 1, "duration_string": "1 Bulan", "created_at": "$now"}""").asJsonObject)

        // active_filter_position 0 opens the list on its first filter tab.
        val list = Robolectric.buildActivity(BookingListActivity::class.java, Intent(app, BookingListActivity::class.java)
            .putExtra("active_filter_position", 0)).setup().get()
        stub.waitFor("the request") { stub.find(list.window.decorView, "Sari Wulandari") }
        // The first reject button in the list belongs to the only request added here.
        tap(list.findViewById<View>(R.id.rejectButton)!!)
        // The "Ya" button of the latest dialog confirms that the owner wants to reject.
        tap(stub.find(ShadowDialog.getLatestDialog().window!!.decorView, "Ya")!!)

        // Robolectric only records the started intent, so the reject screen is built from that
        // intent by hand.
        val intent = shadowOf(list).nextStartedActivity
        val reject = Robolectric.buildActivity(RejectRequestBookingActivity::class.java, intent).setup().get()
        tap(stub.waitFor("the reasons") { stub.find(reject.window.decorView, "Data penyewa tidak lengkap") })
        // agreeTermsConditionCheckBox may be a container, so checkBox searches inside it for the
        // real box before clicking.
        checkBox(reject.findViewById<View>(R.id.agreeTermsConditionCheckBox)!!)!!.performClick()
        reject.findViewById<View>(R.id.okButton)!!.performClick()
        // The wait is on the stored record, which changes only once the reject request has reached
        // the server.
        stub.waitFor("the rejection") { booking.get("status").asString.takeIf { it == "rejected" } }
        // The picked reason is stored as sent, and the payment status reads the rejected label.
        assertEquals("Data penyewa tidak lengkap", booking.get("reject_reason").asString)
        assertEquals("Ditolak", booking.get("payment_status").asString)
        // The result dialog shows the stand-in's meta.message, a sentence instead of "success".
        stub.waitFor("the result dialog") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Booking berhasil ditolak") } }
        // The "Ditolak" tab (the fifth, scrolled to) lists the rejected booking only.
        val filters = list.findViewById<RecyclerView>(R.id.filterRecyclerView).apply { scrollToPosition(4) }
        // The fifth tab may sit off screen until it is scrolled to, so the text search waits for
        // it to be bound.
        stub.click(stub.waitFor("the rejected tab") { stub.find(filters, "Ditolak") })
        val bookings = list.findViewById<View>(R.id.bookingRecyclerView)
        // The tab passes only when the waiting label "Butuh Konfirmasi" is gone and the rejected
        // request is shown.
        stub.waitFor("the rejected booking's tab") { bookings.takeIf { stub.find(it, "Butuh Konfirmasi") == null && stub.find(it, "Sari Wulandari") != null } }

        // Opened for one booking (the dashboard's booking_detail_id), the list opens that booking's detail at once.
        val one = Robolectric.buildActivity(BookingListActivity::class.java, Intent(app, BookingListActivity::class.java)
            .putExtra("booking_detail_id", booking.get("id").asInt)).setup().get()
        // Other activities may be started first, so the wait keeps polling until an intent for the
        // detail class appears.
        val detail = stub.waitFor("the booking's detail") { shadowOf(one).nextStartedActivity?.takeIf {
            it.component?.className == DetailBookingMamiPayActivity::class.java.name } }
        // 0 is the default and means the extra is missing; the value must equal the stored
        // booking's id.
        assertEquals(booking.get("id").asInt, detail.getIntExtra("detail_booking", 0))
        // The tenant's bookings show it rejected.
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        // The tenant now signs in, so this screen loads user 601's bookings rather than the
        // owner's.
        val mine = Robolectric.buildActivity(BookingTenantActivity::class.java, BookingTenantActivity.newIntent(app)).setup().get()
        stub.waitFor("the tenant's rejected booking") { stub.find(mine.window.decorView, "Ditolak") }
    }
}
