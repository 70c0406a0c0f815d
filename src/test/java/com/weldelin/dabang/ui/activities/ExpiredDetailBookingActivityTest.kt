package com.weldelin.dabang.ui.activities

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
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

/** My bookings: an ended booking's card in the booking history opens its detail, which shows the booking. */
@RunWith(RobolectricTestRunner::class)
class ExpiredDetailBookingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun endedBookingOpensItsDetail() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The seed's ended booking (BK902) alone on the list, so that its card is on screen.
        for (id in listOf("901", "903")) stub.server.store.remove("bookings", stub.server.store.find("bookings", "id", id)!!)
        val screen = Robolectric.buildActivity(BookingTenantActivity::class.java,
            BookingTenantActivity.newIntent(app)).setup().get()
        stub.click(stub.waitFor("the ended booking") { stub.find(screen.window.decorView, "Kos Anggrek Tanah Abang") })
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(ExpiredDetailBookingActivity::class.java.name, opened.component?.className)

        val detail = Robolectric.buildActivity(ExpiredDetailBookingActivity::class.java, opened).setup().get()
        stub.waitFor("the booking's tenant and duration") {
            stub.texts(detail.window.decorView).takeIf { "Sari Wulandari" in it && "6 Bulan" in it }
        }
        // With the booking shown, its toolbar offers sharing.
        assertTrue(detail.findViewById<View>(R.id.shareButton).isShown)
    }
}
