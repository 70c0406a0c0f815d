package com.weldelin.dabang.adapters

import android.content.Intent
import com.google.gson.Gson
import com.weldelin.dabang.HistoryActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.network.responses.OwnerListAdsResponse
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The owner's vacancy list: a page that the server refuses ends the loading, so the list can load again. */
@RunWith(RobolectricTestRunner::class)
class OwnerVacancyAdapterTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun failedPageEndsTheLoading() {
        val app = RuntimeEnvironment.getApplication()
        // A screen with a loading indicator hosts the list.
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, Intent(app, HistoryActivity::class.java)).setup().get()
        val adapter = OwnerVacancyAdapter(screen, "owner")
        adapter.refreshVacancy()
        adapter.onEvent(Gson().fromJson("{\"status\":false}", OwnerListAdsResponse::class.java).apply { requestCode = 307 })
        assertFalse(adapter.isLoading)
    }
}
