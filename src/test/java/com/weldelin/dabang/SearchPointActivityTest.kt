package com.weldelin.dabang

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Place search: opened from the home page, it lists the popular campuses and cities (the area tab its areas); a keyword typed lists the server's matching areas and names, or the empty state; "Lokasi Saya" searches around the device's location. */
// A tall screen: the popular places and the cities below them show at once.
@Config(qualifiers = "h740dp")
@RunWith(RobolectricTestRunner::class)
class SearchPointActivityTest {

    @get:Rule
    val stub = StubServerRule()

    // One test: the app keeps the first server's v3 address for the whole JVM.
    @Test
    fun keywordListsTheServersAreasAndNames() {
        stub.server.store.add("kos", JsonParser.parseString(
            """{"_id": "1099", "room-title": "Kos Tebet", "city": "Jakarta Selatan", "subdistrict": "Tebet Barat", "latitude": -6.23, "longitude": 106.85}""").asJsonObject)
        stub.loadRemoteConfig()
        val intent = SearchPointActivity.newIntent(RuntimeEnvironment.getApplication(), pageSource = RedirectionSourceEnum.HOMEPAGE.source)
        val screen = Robolectric.buildActivity(SearchPointActivity::class.java, intent).setup().get()

        // Before any typing, on the campus tab: the stand-in's popular campuses and the cities of its kos.
        stub.waitFor("the popular campuses") { stub.texts(screen.window.decorView).takeIf { "Universitas Gadjah" in it && "Jakarta" in it } }
        // The tabs carry the remote config's labels, and the own-location row its word; a tab switches the list.
        val texts = stub.texts(screen.window.decorView)
        assertTrue(texts.toString(), listOf("Kampus", "Area", "Stasiun & Halte", "Lokasi Saya").all { it in texts })
        // The back button that closes the search shows its arrow.
        assertTrue(screen.binding.exitSearchImageView.drawable != null)
        // The popular-search header names the tab's kind of place.
        val headerKind = { stub.find(screen.window.decorView, "Pencarian Populer")!!.let { (it.parent as View).findViewById<TextView>(R.id.subTitleHeaderTextView).text.toString() } }
        assertEquals("Kampus", headerKind())
        // No blank band between "Lokasi Saya" and the popular header: the empty-state row shows only for a search that finds nothing.
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        val header = stub.find(screen.window.decorView, "Pencarian Populer")!!.parent as View
        assertTrue(top(header) - top(screen.binding.titleMyLocationTextView) - screen.binding.titleMyLocationTextView.height < 24 * screen.resources.displayMetrics.density)
        // The popular places stand apart, not run together into one text.
        val at = { name: String -> stub.find(screen.window.decorView, name)!!.let { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
        val (first, second) = at("Universitas Salemba") to at("Universitas Gadjah")
        assertTrue("$first $second", first.right < second.left || first.bottom < second.top)
        // A city's row reads its name with its own chevron at the end, on one line.
        val city = stub.find(screen.window.decorView, "Jakarta")!!
        val arrow = (city.parent as View).findViewById<View>(R.id.arrowLocationImageView)
        assertTrue(city.right <= arrow.left && city.top < arrow.bottom && arrow.top < city.bottom)
        stub.click(screen.binding.areaSearchPointTextView)
        stub.waitFor("the area list") { stub.texts(screen.window.decorView).takeIf { "Gondokusuman" in it && !screen.binding.areaSearchPointTextView.isEnabled } }
        assertEquals("Area", headerKind())
        assertEquals("Area", screen.getTabTitle())
        stub.waitFor("the search box") { screen.binding.searchPointAutocompleteEditText.takeIf { it.isShown } }.setText("Tebet")

        stub.waitFor("the server's area among the suggestions") {
            stub.texts(screen.window.decorView).any { it.contains("Tebet Barat") }.takeIf { it }
        }
        // The tabs give way to the suggestions.
        assertTrue(!screen.binding.areaSearchPointTextView.isShown)

        // A keyword that matches nothing shows the app's empty state.
        val posted = BundleCounter().also { EventBus.getDefault().register(it) }
        screen.binding.searchPointAutocompleteEditText.setText("Zzzqx")
        // The field hears its own edit once, though the screen set its clear listener after making it: one event, not two.
        EventBus.getDefault().unregister(posted)
        assertEquals(1, posted.count)
        stub.waitFor("the empty state") { stub.texts(screen.window.decorView).any { it.startsWith("Nama kos tidak ditemukan") }.takeIf { it } }

        // The apartment detail's way in: a related name that is an apartment opens the apartment detail by its apartment id.
        screen.binding.searchPointAutocompleteEditText.setText("Kalibata")
        stub.click(stub.waitFor("the related apartment") { stub.find(screen.window.decorView, "Apartemen Kalibata City Tower A") })
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(ApartmentDetailActivity::class.java.name, started.component?.className)
        assertEquals(2001, started.getIntExtra("room_id", 0))

        // "Lokasi Saya", the location permission granted: the device's own fix opens the search results around it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Settings.Secure.putInt(screen.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(screen.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.19; longitude = 106.83; time = System.currentTimeMillis() })
        stub.click(screen.binding.titleMyLocationTextView)
        val results = stub.waitFor("the search results around the device") { shadowOf(screen).nextStartedActivity }
        assertEquals(MainSearchActivity::class.java.name, results.component?.className)
        assertEquals(-6.19, results.getParcelableExtra<LatLng>(SearchPointActivity.KEY_LATLNG_RESULT)!!.latitude, 1e-6)
    }
}

/** Counts the bundles that the place search's field posts. */
class BundleCounter {
    var count = 0

    @Subscribe
    fun onEvent(bundle: Bundle) { count++ }
}
