/*
 * Checks two refusals on the rooms step of InputRoomAllotmentActivity for kos 1001. Available
 * rooms above the total show an error on the available field and keep the screen open. An
 * "Lainnya" size with only a height shows its own error and leaves the stored room size unchanged.
 * Each test signs in the owner and waits for the view model's ready flag before touching any
 * field.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The add-kos rooms step refuses more rooms available than the total (DispatchingCallback 14,
 * bound by InputRoomAllotmentObserver), and its next button then sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class InputRoomAllotmentActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun moreAvailableThanTotalIsRefused() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = InputRoomAllotmentActivity.newIntent(RuntimeEnvironment.getApplication(), 1001)
        val room = Robolectric.buildActivity(InputRoomAllotmentActivity::class.java, intent).setup().get()
        stub.waitFor("the room form") { room.viewModel.isReadyToRenderView.value }
        room.binding.inputTotalRoomView.findViewById<EditText>(R.id.textInputEditText)!!.setText("10")
        room.binding.inputAvailableRoomView.findViewById<EditText>(R.id.textInputEditText)!!.setText("12")
        val refusal = room.getString(R.string.msg_error_available_morethan_total_room)
        // The error shows as the text is set, before any click: 12 available against a total of
        // 10.
        assertTrue(refusal in stub.texts(room.binding.inputAvailableRoomView))
        room.binding.nextButtonView.nextButton.performClick()
        // The next button must not close the step while the counts are refused.
        assertFalse(room.isFinishing)
    }

    @Test
    fun anUnfinishedOtherSizeIsNotSaved() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = InputRoomAllotmentActivity.newIntent(RuntimeEnvironment.getApplication(), 1001)
        val room = Robolectric.buildActivity(InputRoomAllotmentActivity::class.java, intent).setup().get()
        stub.waitFor("the room form") { room.viewModel.isReadyToRenderView.value }
        // Another size with only its height given; the counts (10 rooms, 3 free) stay valid.
        stub.click(stub.find(room.binding.stepInputSizeRoom, "Lainnya")!!)
        // Only the height is filled; the width stays empty, which is what the size error reacts
        // to.
        room.binding.stepInputSizeRoom.findViewById<EditText>(R.id.heightEditText)!!.setText("4")
        room.binding.nextButtonView.nextButton.performClick()
        stub.waitFor("the size's refusal") {
            stub.find(room.binding.stepInputSizeRoom, room.getString(R.string.msg_error_empty_other_room_size))
        }
        // Waits two seconds of wall time so that a save, had one been sent, would have reached the
        // store before the check below.
        val until = System.currentTimeMillis() + 2_000
        stub.waitFor("a save's time") { (System.currentTimeMillis() > until).takeIf { it } }
        // The stored size is still "3x4", so the half-filled size was never written.
        assertEquals("3x4", stub.server.store.find("kos", "_id", "1001")!!.get("room_size").asString)
        assertFalse(room.isFinishing)
    }
}
