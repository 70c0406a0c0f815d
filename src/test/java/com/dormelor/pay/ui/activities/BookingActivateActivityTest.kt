package com.dormelor.pay.ui.activities

import android.os.Looper
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.mamipay.models.RoomModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #38: the activation's next button waits for the ticked terms (CheckedChangeDispatcher 2). */
@RunWith(RobolectricTestRunner::class)
class BookingActivateActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun nextWaitsForTheTerms() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val room = RoomModel(id = 1001, roomTitle = "Kos Melati Menteng", roomTotal = 10, roomAvailable = 3)
        val activate = Robolectric.buildActivity(BookingActivateActivity::class.java,
            BookingActivateActivity.newIntent(RuntimeEnvironment.getApplication(), arrayListOf(room))).setup().get()
        assertEquals(false, activate.binding.nextButton.isEnabled)
        // The terms fit the screen, so they count as read once laid out (DispatchRunnable6 7).
        shadowOf(Looper.getMainLooper()).idle()
        activate.binding.termConditionBookingActivateCheckBox.performClick()
        assertEquals(true, activate.binding.nextButton.isEnabled)
        activate.binding.termConditionBookingActivateCheckBox.performClick()
        assertEquals(false, activate.binding.nextButton.isEnabled)
    }
}
