package com.weldelin.dabang.fragments.tenantBooking

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.InstructionCheckInActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Move-in check-in: a fully paid booking's button in the booking history opens the check-in instructions. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun paidBookingOpensItsCheckIn() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The seed's fully paid booking (BK903) has the button.

        val screen = Robolectric.buildActivity(BookingTenantActivity::class.java,
            BookingTenantActivity.newIntent(app)).setup().get()
        stub.click(stub.waitFor("the check-in button") { stub.find(screen.window.decorView, "Check-in") })
        assertEquals(InstructionCheckInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // A booking's room reads "Kamar <number>" (or "Belum di konfirmasi"), the word given once.
        val rooms = stub.texts(screen.window.decorView).filter { it.startsWith("Kamar ") || it.endsWith("Belum di konfirmasi") }
        assertTrue(rooms.toString(), rooms.isNotEmpty() && rooms.none { it.startsWith("Kamar Kamar") || it.startsWith("Kamar Belum") })

        // The filter "waiting for confirmation" (HistoryFilterHandler) leaves only the booked booking: the paid one goes.
        val history = screen.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        // The list's filter and sort buttons read "Filter" and "Urutkan"; "Filter" opens the filters.
        assertTrue("Urutkan" in stub.texts(screen.window.decorView))
        stub.click(stub.find(screen.window.decorView, "Filter")!!)
        val sheet = history.bottomView!!
        stub.click(stub.waitFor("the filters") { stub.find(sheet.dialog!!.window!!.decorView, "Tunggu Konfirmasi") })
        stub.waitFor("the filtered list") {
            history.binding.listBookingRecyclerView.adapter?.itemCount?.takeIf { it == 1 && "Check-in" !in stub.texts(screen.window.decorView) }
        }

        // Turned while the filters show, the history comes back, and the sheet with it.
        val turned = Robolectric.buildActivity(BookingTenantActivity::class.java, BookingTenantActivity.newIntent(app)).setup()
        stub.click(stub.waitFor("the filter button") { stub.find(turned.get().window.decorView, "Filter") })
        turned.recreate()
        assertTrue(turned.get().supportFragmentManager.fragments.any { it is com.weldelin.dabang.views.FilterBottomView })
    }
}
