/*
 * Checks that the room-number picker, opened for kos 1001 by a signed-in owner, returns the row
 * the owner chose. It waits for the adapter to fill from the stub server and finds the first
 * enabled room. It then scrolls the list so that row is bound and clicks the row's radio button,
 * then confirm. The result must be RESULT_OK with a RoomNumberModel whose id matches the adapter
 * item at that position.
 */
package com.dormelor.pay.ui.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dormelor.pay.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #37, accept a booking: the owner picks a room in the room-number picker and confirms; it hands that room back. */
@RunWith(RobolectricTestRunner::class)
class OwnerRoomNumberConfirmTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun confirmHandsBackThePickedRoom() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)

        // As DataTenantBookingFragment opens it for the request's kos.
        val intent = Intent(app, OwnerRoomNumberActivity::class.java).putExtra("id_booking_room_allotment", 1001)
        val picker = Robolectric.buildActivity(OwnerRoomNumberActivity::class.java, intent).setup().get()
        val confirm = picker.findViewById<View>(R.id.confirmRoomNumberButtonCV)!!
        val list = picker.binding.roomNumberRecyclerView
        stub.waitFor("the room rows") { picker.roomUnitAdapter?.takeIf { it.itemCount > 0 } }
        // The first room that is not occupied (the seed's kos has rooms taken).
        val free = picker.roomUnitAdapter!!.items.indexOfFirst { it.isRoomEnabled }
        // Scrolling first matters because findViewHolderForAdapterPosition returns null for rows
        // not laid out. The wait below retries until the holder exists.
        list.scrollToPosition(free)
        val row = stub.waitFor("the free room's row") { list.findViewHolderForAdapterPosition(free)?.itemView?.findViewById<View>(R.id.mainRadioButton) }
        // Confirm reads disabled before any pick, so the row click has to come before the confirm
        // click.
        assertFalse(confirm.isEnabled)

        row.performClick()
        confirm.performClick()
        stub.waitFor("the picker closes") { picker.takeIf { it.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val room = shadowOf(picker).resultIntent.getParcelableExtra<RoomNumberModel>("result_selected_option")!!
        assertEquals(picker.roomUnitAdapter!!.items[free].id, room.id)
    }
}
