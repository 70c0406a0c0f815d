package com.dormelor.pay.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Instant booking (38): the kos list loads the owner's status counts first, then lists the kos already on instant booking. */
@RunWith(RobolectricTestRunner::class)
class ManageBookingKostListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheKosOnInstantBooking() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(ManageBookingKostListActivity::class.java,
            ManageBookingKostListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        assertNotNull(stub.waitFor("the approved kos") { stub.find(screen.window.decorView, "Kos Melati Menteng, Jl. Melati No. 5, Menteng") })
        // A section hides with its title: the owner has no kos waiting for the admin, so neither the waiting list
        // nor its "0 kos" title shows; the approved title shows with its list.
        assertTrue(screen.viewModel.waitingRooms.isEmpty())
        assertFalse(screen.binding.waitingKostView.isShown)
        assertFalse(screen.binding.waitingKostTextView.isShown)
        assertTrue(screen.binding.approvedKostView.isShown)
        assertTrue(screen.binding.approvedKostTextView.isShown)
        // The row reads the kos's free rooms from the owner's room list (RoomModel roomAvailable).
        assertNotNull(stub.find(screen.window.decorView, "3 kamar tersedia"))
    }
}
