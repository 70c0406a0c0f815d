package com.dormelor.pay.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #37, accept a booking: the room-number picker lists the units of the request's kos. */
@RunWith(RobolectricTestRunner::class)
class OwnerRoomNumberActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheKosUnits() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        // As DataTenantBookingFragment opens it for the request's kos.
        val intent = Intent(app, OwnerRoomNumberActivity::class.java).putExtra("id_booking_room_allotment", 1001)
        val picker = Robolectric.buildActivity(OwnerRoomNumberActivity::class.java, intent).setup().get()
        val units = stub.waitFor("the room numbers") { picker.roomUnitAdapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(stub.server.store.find("kos", "_id", "1001")!!.get("room_count").asInt, units)
        // The rooms left of the allotment (the kos's available_room).
        stub.waitFor("the rooms left") { picker.binding.leftNumberTextView.text.toString().takeIf { it == "Sisa 3 kamar" } }
    }
}
