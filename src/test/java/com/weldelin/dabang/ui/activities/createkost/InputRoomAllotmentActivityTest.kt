package com.weldelin.dabang.ui.activities.createkost

import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The add-kos rooms step refuses more rooms available than the total (the first commit's DispatchingCallback 14,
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
        assertTrue(refusal in stub.texts(room.binding.inputAvailableRoomView))
        room.binding.nextButtonView.nextButton.performClick()
        assertFalse(room.isFinishing)
    }
}
