package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.weldelin.dabang.dialogs.SortKosListBottomSheet
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Kos search results (job 7): the area chosen on the place search lists its kos, the float button switches to the map and back, a filter narrows them, none found shows the empty state, a sort orders them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainSearchActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun areaListsItsKosAndTheFilterNarrowsThem() {
        // The result SearchPointActivity builds for a chosen area (Jakarta's box; the seed has two kos there, two in Yogyakarta).
        val intent = Intent(RuntimeEnvironment.getApplication(), MainSearchActivity::class.java)
            .putExtra(SearchPointActivity.KEY_LOCATION_NAME_SELECTION, "Jakarta")
            .putExtra(SearchPointActivity.KEY_BOUNDARY_RESULT, LatLngBounds(LatLng(-6.3, 106.7), LatLng(-6.1, 106.9)))
        val screen = Robolectric.buildActivity(MainSearchActivity::class.java, intent).setup().get()
        val texts = { stub.texts(screen.window.decorView) }
        stub.waitFor("the area's kos") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" in it } }
        assert("Kos Kenanga Depok Sleman" !in texts())

        // The float button shows the map in place of the list, then ("Daftar") the list again.
        val list = screen.binding.mapsMainSearch.listMainAdsRecyclerView
        stub.click(stub.find(screen.window.decorView, "Peta")!!)
        stub.waitFor("the loaded map") { screen.googleMap }
        assert(screen.mapView!!.isShown && !list.isShown && "Daftar" in texts())
        stub.click(stub.find(screen.window.decorView, "Daftar")!!)
        assert(list.isShown && !screen.mapView!!.isShown && "Peta" in texts())

        // Sorted by the lowest price: Rp1.200.000 before Rp1.500.000, and the sort goes out with the search.
        stub.click(stub.find(screen.window.decorView, "Urutkan")!!)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<SortKosListBottomSheet>().single().dialog!!.window!!.decorView
        stub.click(stub.find(sheet, "Harga Termurah")!!)
        stub.click(stub.find(sheet, "Gunakan")!!)
        stub.waitFor("the cheaper kos first") { texts().takeIf { it.indexOf("Kos Anggrek Tanah Abang") in 0 until it.indexOf("Kos Melati Menteng") } }
        val sorting = stub.server.store.records("kay/api/v2/stories/list").last().getAsJsonObject("body").getAsJsonObject("sorting")
        assertEquals("price asc", sorting["field"].asString + " " + sorting["direction"].asString)

        screen.binding.filterTopView.performClick()
        val filter = shadowOf(screen).nextStartedActivityForResult
        assertEquals(FilterActivity::class.java.name, filter.intent.component?.className)
        fun applyGender(gender: Int) = shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK,
            Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(gender = mutableListOf(gender)))))

        applyGender(0)
        stub.waitFor("only the mixed kos") { texts().takeIf { "Kos Anggrek Tanah Abang" in it && "Kos Melati Menteng" !in it } }
        applyGender(1)
        stub.waitFor("the not-found state") { texts().takeIf { it.any { t -> t.contains("tidak ditemukan") } && "Kos Anggrek Tanah Abang" !in it } }
        // A class goes out with the search (seed: Kos Melati Menteng is Exclusive Plus, 21).
        shadowOf(screen).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(classTagId = 21))))
        stub.waitFor("only the class's kos") { texts().takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" !in it } }
        assertEquals(21, stub.server.store.records("kay/api/v2/stories/list").last().getAsJsonObject("body").getAsJsonObject("filters")["class"].asInt)
    }
}
