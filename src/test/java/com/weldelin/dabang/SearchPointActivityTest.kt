package com.weldelin.dabang

import com.google.gson.JsonParser
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Place search: a keyword typed on the search screen, opened from the home page, lists the server's matching areas. */
@RunWith(RobolectricTestRunner::class)
class SearchPointActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun keywordListsTheServersAreas() {
        stub.server.store.add("kos", JsonParser.parseString(
            """{"_id": "1099", "room-title": "Kos Tebet", "city": "Jakarta Selatan", "subdistrict": "Tebet Barat", "latitude": -6.23, "longitude": 106.85}""").asJsonObject)
        val intent = SearchPointActivity.newIntent(RuntimeEnvironment.getApplication(), pageSource = RedirectionSourceEnum.HOMEPAGE.source)
        val screen = Robolectric.buildActivity(SearchPointActivity::class.java, intent).setup().get()

        stub.waitFor("the search box") { screen.binding.searchPointAutocompleteEditText.takeIf { it.isShown } }.setText("Tebet")

        stub.waitFor("the server's area among the suggestions") {
            stub.texts(screen.window.decorView).any { it.contains("Tebet Barat") }.takeIf { it }
        }
    }
}
