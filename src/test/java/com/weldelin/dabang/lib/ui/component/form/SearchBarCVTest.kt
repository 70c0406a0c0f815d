/*
 * Drives the search path from the home across three activities, building each one by hand from the
 * intent the one before it started, since Robolectric only records started intents. Every step
 * goes through stub.waitFor, polling until the view, text or intent it needs shows up.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.StartTest
import com.weldelin.dabang.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search from the home: a tap on the home's search bar opens the place search, whose area lists its kos. */
@Config(qualifiers = "h2000dp")
class SearchBarCVTest : StartTest() {

    @Test
    fun homeSearchBarLeadsToTheAreasKos() {
        // MainActivity starts from the intent that StartTest's startSplash returns.
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        // The bar itself, not only its text field, takes the tap.
        stub.waitFor("the home's search bar") { main.findViewById<SearchBarLargeCV>(R.id.searchView)?.takeIf { it.isShown && it.hasOnClickListeners() } }
            .performClick()
        // nextStartedActivity pops the next recorded intent, so it stays null until the click's
        // start has been recorded.
        val intent = stub.waitFor("the place search") { shadowOf(main).nextStartedActivity }
        assertEquals(SearchPointActivity::class.java.name, intent.component?.className)

        val search = Robolectric.buildActivity(SearchPointActivity::class.java, intent).setup().get()
        // Typing "Tanah" into the box asks for suggestions.
        stub.waitFor("the search box") { search.binding.searchPointAutocompleteEditText.takeIf { it.isShown } }.setText("Tanah")
        // The "Tanah Abang" suggestion is found by its text and clicked through its nearest
        // clickable parent.
        stub.waitFor("the area among the suggestions") { clickableOf(search.window.decorView, "Tanah Abang") }.performClick()
        val results = stub.waitFor("the search results") { shadowOf(search).nextStartedActivity }
        assertEquals(MainSearchActivity::class.java.name, results.component?.className)

        val list = Robolectric.buildActivity(MainSearchActivity::class.java, results).setup().get()
        // The results count as shown only once the kos name is among the texts gathered from the
        // list's whole view tree.
        stub.waitFor("the area's kos") { stub.texts(list.window.decorView).takeIf { "Kos Anggrek Tanah Abang" in it } }
    }

    /** The nearest parent of the text [title] that takes clicks. */
    private fun clickableOf(view: View, title: String): View? = when {
        // Walks up from the matching text view through its parents and returns the first clickable
        // one, or null if none is. For example, a label inside a clickable row gives the row.
        view is TextView && view.isShown && view.text.toString() == title -> generateSequence(view as View) { it.parent as? View }
            .firstOrNull { it.isClickable }
        // Searches the children depth first and returns the first match in child order.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableOf(view.getChildAt(it), title) }
        else -> null
    }
}
