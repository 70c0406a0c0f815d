package com.weldelin.dabang

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Place search, the "Stasiun & Halte" tab: it lists the server's stations, popular and per city, not its areas. */
@RunWith(RobolectricTestRunner::class)
class SearchPointStationTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun stationTabListsStations() {
        stub.loadRemoteConfig()
        val intent = SearchPointActivity.newIntent(RuntimeEnvironment.getApplication(), pageSource = RedirectionSourceEnum.HOMEPAGE.source)
        val screen = Robolectric.buildActivity(SearchPointActivity::class.java, intent).setup().get()
        stub.waitFor("the popular campuses") { stub.texts(screen.window.decorView).takeIf { "Universitas Gadjah" in it } }
        stub.click(screen.binding.mrtSearchPointTextView)
        val texts = stub.waitFor("the station list") { stub.texts(screen.window.decorView).takeIf { "Stasiun Tugu" in it } }
        // The failure message is the whole list of texts on screen, so a stray entry shows what
        // the tab drew.
        assertFalse(texts.toString(), "Menteng" in texts)
    }
}
