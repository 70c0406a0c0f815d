package com.weldelin.dabang.ui.activities

import android.content.Intent
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Price estimate: the kos detail's estimate button opens the estimate with the kos's rent prices. */
@RunWith(RobolectricTestRunner::class)
class BookingPaymentEstimationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsThePricesOfTheKos() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        val button = detail.binding.layoutContactRoom.seeAllPriceButtonCV
        stub.waitFor("the estimate button") { button.takeIf { "Perkiraan Pembayaran" in stub.texts(it) } }
        button.performClick()

        val intent = stub.waitFor("the estimate") { shadowOf(detail).nextStartedActivity }
        val screen = Robolectric.buildActivity(BookingPaymentEstimationActivity::class.java, intent).setup().get()
        // The first and the next payment of the monthly rent, at the kos's price.
        stub.waitFor("the totals") {
            stub.texts(screen.window.decorView).takeIf { t ->
                val first = t.indexOf("Total Pembayaran Pertama")
                val next = t.indexOf("Total Pembayaran Berikutnya")
                first >= 0 && next >= 0 && t[first + 1] == "Rp1.500.000" && t[next + 1] == "Rp1.500.000"
            }
        }
        // Each card's title heads it, and each value sits on its label's row.
        val texts = stub.texts(screen.window.decorView)
        val first = texts.indexOf("Pembayaran Pertama")
        assertEquals(listOf("Pembayaran Pertama", "Harga Sewa Per Bulan", "Rp1.500.000", "Total Pembayaran Pertama"), texts.subList(first, first + 4))
        val total = stub.find(screen.window.decorView, "Total Pembayaran Pertama")!!
        assertEquals(total.top, (total.parent as android.view.View).findViewById<android.view.View>(com.weldelin.dabang.R.id.paymentPreviewTotalPriceValue).top)
        // The page's title heads it, and its button sits at the bottom, under the cards.
        assertEquals("Rincian Perkiraan Pembayaran", stub.texts(screen.window.decorView).first { it.isNotBlank() })
        assertEquals((screen.binding.activityButtonCV.parent as android.view.View).height, screen.binding.activityButtonCV.bottom)
        // The button names what it does for this booking kos (the view model's getButtonText).
        assertEquals("Ajukan Sewa", screen.binding.activityButtonCV.button.text.toString())
        // The observer (BookingEstimationObserver) fills the rent-type filter row with the kos's
        // rent types (the stand-in has "Per Bulan" only), the first one selected.
        stub.waitFor("the rent-type filter") {
            screen.binding.activityHorizontalFilter.binding.filterRecyclerView.adapter?.itemCount?.takeIf { it == 1 }
        }
        assertEquals("Per Bulan", screen.viewModel.filterList.single().title)
        // No code shows its loading view (the observer only turns the button off while loading).
        assertEquals(android.view.View.GONE, screen.binding.activityLoadingView.visibility)
        assertEquals(0, screen.viewModel.selectedFilterIdx)
        assertTrue(screen.viewModel.filterList.single().isSelected)
        // The filter list lays its chips out in a row (the layout's LinearLayoutManager): the chip shows "Per Bulan".
        val filterRow = screen.binding.activityHorizontalFilter.binding.filterRecyclerView
        stub.waitFor("the rent-type chip") { filterRow.takeIf { it.childCount == 1 } }
        assertEquals(listOf("Per Bulan"), stub.texts(filterRow))
        // Booking from the estimate, signed in: the kos's booking data comes back and the same observer starts the
        // booking (BookingHelper), which opens the booking form.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The owner asks for the KTP with a booking (the stay rules' tag 81): the form holds the request back
        // until it is uploaded.
        stub.server.store.find("kos", "_id", "1001")!!.add("stay_setting", com.google.gson.JsonParser.parseString("""{"tag_ids": [81]}"""))
        screen.handleOnButtonClick()
        val form = stub.waitFor("the booking form") { shadowOf(screen).nextStartedActivity }
        assertEquals("com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity", form.component?.className)
        val booking = Robolectric.buildActivity(com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity::class.java, form).setup().get()
        assertTrue(booking.viewModel.isRequiredIdentifierDoc())
        assertFalse(booking.viewModel.isDocumentComplete())
    }
}
