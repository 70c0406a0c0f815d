/*
 * Two Robolectric tests open CertainBookingListActivity for kos 1001 as the seeded owner, after a
 * booked request for that room has been added to the stub store. The first test checks that the
 * screen title and the request appear. The second test first sets the kos's available_room to 0
 * and then checks that the reject button still leads to the reject question. Each class declares
 * its own StubServerRule, and every store change is made before its screen is built.
 */
package com.dormelor.pay.ui.activities

import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The owner opens one room's bookings: the title and that room's booking request show. */
@RunWith(RobolectricTestRunner::class)
class CertainBookingListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun roomBookingsShow() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001,
            "name": "Sari Wulandari", "status": "booked", "checkin_date": "2026-12-20 00:00", "checkout_date": "2027-01-20 00:00",
            "rent_count_type": "monthly", "duration": 1, "duration_string": "1 Bulan"}""").asJsonObject)

        // The room id passed here matches the booking's room_id, so the added request belongs to
        // the listed room.
        val list = Robolectric.buildActivity(CertainBookingListActivity::class.java,
            CertainBookingListActivity.newIntent(app, 1001, "3x4")).setup().get()
        // The title is matched by its text alone, with no view id.
        stub.waitFor("the title") { stub.find(list.window.decorView, "Booking") }
        stub.waitFor("the room's request") { stub.find(list.window.decorView, "Sari Wulandari") }
    }
}

/** The owner rejects a request for a room that is full: the reject question shows, not the room-full one. */
@RunWith(RobolectricTestRunner::class)
class CertainBookingListRejectTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun fullRoomRequestCanBeRejected() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // available_room 0 marks the kos as full, and it is set before the screen loads its data.
        stub.server.store.find("kos", "_id", "1001")!!.addProperty("available_room", 0)
        stub.server.store.add("bookings", JsonParser.parseString("""{"user_id": 601, "room_id": 1001,
            "name": "Sari Wulandari", "status": "booked", "checkin_date": "2026-12-20 00:00", "checkout_date": "2027-01-20 00:00",
            "rent_count_type": "monthly", "duration": 1, "duration_string": "1 Bulan"}""").asJsonObject)

        val list = Robolectric.buildActivity(CertainBookingListActivity::class.java,
            CertainBookingListActivity.newIntent(app, 1001, "3x4")).setup().get()
        // The search waits until the request's "Tolak" button is bound, then stub.click performs
        // the click.
        stub.click(stub.waitFor("the reject button") { stub.find(list.window.decorView, "Tolak") })
        // Finding "Tolak Booking?" in the latest dialog shows that the full room did not divert
        // the owner to a different prompt.
        stub.waitFor("the reject question") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { stub.find(it, "Tolak Booking?") } }
    }
}
