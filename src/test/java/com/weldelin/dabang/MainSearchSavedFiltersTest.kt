package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Kos search results: the list reports the kos it shows whole; the filters a search applied start the next search, unless a landing's opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainSearchSavedFiltersTest {

    @get:Rule
    val stub = StubServerRule()

    private fun jakarta() = Intent(RuntimeEnvironment.getApplication(), MainSearchActivity::class.java)
        .putExtra(SearchPointActivity.KEY_BOUNDARY_RESULT, LatLngBounds(LatLng(-6.3, 106.7), LatLng(-6.1, 106.9)))

    private fun open(intent: Intent) = Robolectric.buildActivity(MainSearchActivity::class.java, intent).setup().get()

    private fun lastGender() = stub.server.store.records("kay/api/v2/stories/list").last()
        .getAsJsonObject("body").getAsJsonObject("filters")["gender"]?.asJsonArray?.map { it.asInt }

    @Test
    fun theListReportsItsKosAndAppliedFiltersStartTheNextSearch() {
        val first = open(jakarta())
        val seen = mutableListOf<CompletelyVisibleItemModel>()
        first.viewModel.impressionTrackingHelper!!.publishSubject.subscribe { seen.add(it) }
        // The area's two kos fit the screen: the list reports both rows whole (to the impression tracker, MainSearchActivityCallback 19).
        val list = first.binding.mapsMainSearch.listMainAdsRecyclerView
        stub.waitFor("the area's kos") { list.childCount.takeIf { it == 2 } }
        stub.waitFor("both rows reported") { seen.lastOrNull()?.takeIf { it == CompletelyVisibleItemModel(0, 1) } }

        first.binding.filterTopView.performClick()
        val filter = shadowOf(first).nextStartedActivityForResult
        shadowOf(first).receiveResult(filter.intent, Activity.RESULT_OK,
            Intent().putExtra(FilterActivity.KEY_FILTER, FiltersEntity(filterSubs = FilterSubs(gender = mutableListOf(0)))))
        stub.waitFor("only the mixed kos") { stub.texts(first.window.decorView).takeIf { "Kos Anggrek Tanah Abang" in it && "Kos Melati Menteng" !in it } }

        // The next search starts from the saved filters (only the mixed kos, gender 0 asked).
        val next = open(jakarta())
        stub.waitFor("the saved filter's kos") { stub.texts(next.window.decorView).takeIf { "Kos Anggrek Tanah Abang" in it && "Kos Melati Menteng" !in it } }
        assertEquals(listOf(0), lastGender())

        // A landing's subs (SearchPointActivity's extra_sub_filter_landing) win over the saved ones.
        val landing = open(jakarta().putExtra("extra_filter_landing", FiltersEntity())
            .putExtra("extra_sub_filter_landing", FilterSubs(gender = mutableListOf(1, 2))))
        stub.waitFor("the landing's kos") { stub.texts(landing.window.decorView).takeIf { "Kos Melati Menteng" in it && "Kos Anggrek Tanah Abang" !in it } }
        assertEquals(listOf(1, 2), lastGender())
    }
}
