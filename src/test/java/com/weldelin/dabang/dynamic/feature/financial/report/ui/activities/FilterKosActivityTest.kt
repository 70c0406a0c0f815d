package com.weldelin.dabang.dynamic.feature.financial.report.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The report's kos picker lists the owner's kos once (the page after the last one is empty), keeps them shown and hands the picked kos back. */
@RunWith(RobolectricTestRunner::class)
class FilterKosActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsEachKosOnce() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(FilterKosActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FilterKosActivity::class.java)).setup().get()
        var answers = 0
        screen.viewModel.listKosApiResponse.observeForever { if (it.status == StatusApiResponse.SUCCESS) answers++ }
        // The list asks for the next page as it shows the first (its infinite scroll listener).
        stub.waitFor("the next page's answer") { true.takeIf { answers >= 2 } }
        assertEquals(listOf("Kos Melati Menteng"), screen.viewModel.allRooms.map { it.room?.name })
        // and they stay on screen, not under the loading view.
        stub.waitFor("the kos on screen") { true.takeIf { stub.texts(screen.window.decorView).count { it == "Kos Melati Menteng" } == 1 } }
        // The owner picks the kos and applies it ("Terapkan"): the download screen gets it back.
        stub.click(stub.find(screen.window.decorView, "Kos Melati Menteng")!!)
        stub.click(stub.find(screen.window.decorView, "Terapkan")!!)
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).resultCode)
        assertEquals(1001, org.robolectric.Shadows.shadowOf(screen).resultIntent.getParcelableExtra<com.weldelin.dabang.dynamic.feature.financial.report.models.FilterModel>(FilterKosActivity.EXTRA_DATA)?.key)
    }
}
