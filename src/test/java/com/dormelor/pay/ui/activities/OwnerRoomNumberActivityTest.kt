package com.dormelor.pay.ui.activities

import android.content.Context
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
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true).putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt).commit()

        // As DataTenantBookingFragment opens it for the request's kos.
        val intent = Intent(app, OwnerRoomNumberActivity::class.java).putExtra("id_booking_room_allotment", 1001)
        val picker = Robolectric.buildActivity(OwnerRoomNumberActivity::class.java, intent).setup().get()
        val units = stub.waitFor("the room numbers") { picker.roomUnitAdapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(stub.server.store.find("kos", "_id", "1001")!!.get("room_count").asInt, units)
    }
}
