/*
 * Checks that a searched area ends up as the map screen's result. A shadowed Geocoder answers
 * every coordinate with one fixed address. The test signs in an owner, opens MapsActivity, types a
 * search, taps the matching result row, waits for the next button to turn on and presses it. It
 * then reads the GeocodeApiEntity from the result intent, so the asserted strings must match the
 * shadow's address fields.
 */
package com.weldelin.dabang.ui.activities.createkost

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.entities.GeocodeApiEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * Job #34, the address step's map: a searched area is pinned on the map (its SupportMapFragment, set up by the first
 * commit's MapsSetupAction), and "next" hands the pin's geocoded address back to the step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MapsActivityTest.StreetGeocoder::class])
class MapsActivityTest {

    /** The device's geocoder, which knows the street at the pin. */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        /**
         * Robolectric routes every Geocoder.getFromLocation call here, ignores maxResults, and
         * returns one address whose coordinates echo the query.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale("id")).apply {
            setAddressLine(0, "Jl. Cikini Raya No. 12, Menteng"); adminArea = "DKI Jakarta"; subAdminArea = "Jakarta Pusat"
            locality = "Menteng"; this.latitude = latitude; this.longitude = longitude
        })
    }

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aSearchedAreaIsThePinnedAddress() {
        val app = RuntimeEnvironment.getApplication()
        // The owner must already be in the seeded store, or the !! fails the test here.
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val maps = Robolectric.buildActivity(MapsActivity::class.java, MapsActivity.newIntent(app, null, true)).setup().get()
        // The search can't run before the map is ready, so the test polls until googleMap is
        // non-null.
        stub.waitFor("the map") { maps.googleMap }

        maps.binding.searchLocationEditText.setText("Menteng")
        // waitFor returns the first non-null value, here the result row showing "Menteng", which
        // is then clicked.
        stub.click(stub.waitFor("the area found") { stub.find(maps.binding.searchAddressRecyclerView, "Menteng") })
        // A click on a disabled button does nothing, so the test waits for it to turn on.
        stub.waitFor("the next button on") { maps.binding.nextButton.takeIf { it.isEnabled } }
        maps.binding.nextButton.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(maps).resultCode)
        val picked = shadowOf(maps).resultIntent.getParcelableExtra<GeocodeApiEntity>(MapsActivity.EXTRA_GEOCODE_ENTITY)!!
        assertEquals("Jl. Cikini Raya No. 12, Menteng", picked.formattedAddress)
        // The entity maps the address's subAdminArea to kabupaten.
        assertEquals("Jakarta Pusat", picked.kabupaten)
    }
}
