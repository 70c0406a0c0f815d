/*
 * Drives BookingActivateActivity for a single owner room to check that the next button follows the
 * terms checkbox. The checkbox accepts a tick only once the terms count as read. The first test
 * sets the view model's isTermConditionFinished flag directly. The second test reaches the same
 * state by scrolling the terms' scroll view to its end, and that needs a visible activity after
 * layout. Both tests sign in as the seeded owner before the screen is built.
 */
package com.dormelor.pay.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.mamipay.models.RoomModel
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The activation's next button waits for the ticked terms (CheckedChangeDispatcher 2). */
@RunWith(RobolectricTestRunner::class)
class BookingActivateActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun nextWaitsForTheTerms() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val room = RoomModel(id = 1001, roomTitle = "Kos Melati Menteng", roomTotal = 10, roomAvailable = 3)
        // The intent carries a list holding one RoomModel that is built here, with no store
        // lookup.
        val activate = Robolectric.buildActivity(BookingActivateActivity::class.java,
            BookingActivateActivity.newIntent(RuntimeEnvironment.getApplication(), arrayListOf(room))).setup().get()
        // The button starts disabled, before any tick.
        assertEquals(false, activate.binding.nextButton.isEnabled)
        // Ticked before the terms are read: refused (the box stays unticked, the button off).
        activate.binding.termConditionBookingActivateCheckBox.performClick()
        assertEquals(false, activate.binding.nextButton.isEnabled)
        // Read to their end, as the terms' scroll listener records it.
        activate.viewModel.isTermConditionFinished = true
        // Once the flag is true the tick is accepted and enables the button.
        activate.binding.termConditionBookingActivateCheckBox.performClick()
        assertEquals(true, activate.binding.nextButton.isEnabled)
        // Unticking disables the button again, so the button tracks the box in both directions.
        activate.binding.termConditionBookingActivateCheckBox.performClick()
        assertEquals(false, activate.binding.nextButton.isEnabled)
    }

    @Test
    fun termsReadToTheirEndLetTheBoxTick() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val room = RoomModel(id = 1001, roomTitle = "Kos Melati Menteng", roomTotal = 10, roomAvailable = 3)
        // visible() attaches the window, so the scroll view gets a real height during layout.
        val activate = Robolectric.buildActivity(BookingActivateActivity::class.java,
            BookingActivateActivity.newIntent(RuntimeEnvironment.getApplication(), arrayListOf(room))).setup().visible().get()
        // Eighty repeated lines make the content taller than the scroll view, which leaves room to
        // scroll.
        activate.binding.contentTermConditionTextView.text = "Syarat dan ketentuan booking langsung.\n".repeat(80)
        // Idling the main looper runs layout, so the child's bottom and the view's height are real
        // when they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val scroll = activate.binding.termConditionScrollView
        // Scrolled to the text's end inside the terms' scroll view (its scroll listener).
        scroll.scrollTo(0, scroll.getChildAt(0).bottom - scroll.height)
        // No flag is set here, so the tick depends entirely on the scroll listener having marked
        // the terms as read.
        activate.binding.termConditionBookingActivateCheckBox.performClick()
        assertEquals(true, activate.binding.termConditionBookingActivateCheckBox.isChecked)
        assertEquals(true, activate.binding.nextButton.isEnabled)
    }
}
