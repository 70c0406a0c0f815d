package com.weldelin.dabang.ui.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.StartTest
import com.weldelin.dabang.dialogs.KosCityBottomView
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.views.components.KosListSectionCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Promoted kos: the home's promoted section lists the promoted kos; its header opens their list; a city picked narrows it. */
class PromotedKosActivityTest : StartTest() {

    @Test
    fun homeHeaderOpensThePromotedKos() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        val sections = main.findViewById<RecyclerView>(R.id.mainRecyclerView)!!
        // The section sits below the kos list: the home scrolls down to it.
        stub.waitFor("the promoted kos header") { sections.scrollBy(0, 200); promotedSections(main.window.decorView).firstOrNull() }
        val section = stub.waitFor("the section's promoted kos") {
            promotedSections(main.window.decorView).firstOrNull { stub.find(it, "Kos Melati Menteng") != null }
        }
        clickableOf(section, "Kos yang Dipromosikan")!!.performClick()

        val intent = stub.waitFor("the promoted kos list") { shadowOf(main).nextStartedActivity }
        val list = Robolectric.buildActivity(PromotedKosActivity::class.java, intent).setup().get()
        stub.waitFor("the promoted kos") { stub.texts(list.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        assertTrue("2 kos ditemukan" in stub.texts(list.window.decorView))
        // The back arrow shows above the city row and the list; the empty state stays hidden while kos are listed.
        val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        with(list.binding) {
            assertTrue(backImageView.drawable != null && top(promotedCitiesView) >= top(backImageView) + backImageView.height)
            assertTrue(emptyListView.visibility != View.VISIBLE && top(promotedKosRecyclerView) >= top(promotedCitiesView) + promotedCitiesView.height)
        }
        // The list names its city (all cities first); its city row opens the stand-in's promoted cities, and a city
        // picked there names the list and lists its promoted kos only.
        assertEquals("Semua Kota", list.binding.promoCityTextView.text.toString())
        stub.waitFor("the city row") { list.binding.promotedCitiesView.takeIf { it.hasOnClickListeners() } }.performClick()
        val sheet = stub.waitFor("the city sheet") { list.supportFragmentManager.fragments.filterIsInstance<KosCityBottomView>().firstOrNull()?.dialog?.takeIf { it.isShowing } }
        stub.click(stub.waitFor("Sleman in the sheet") { stub.find(sheet.window!!.decorView, "Sleman") })
        stub.waitFor("Sleman named") { list.binding.promoCityTextView.text.toString().takeIf { it == "Sleman" } }
        stub.waitFor("the city sheet closed") { true.takeIf { !sheet.isShowing } }
        stub.waitFor("Sleman's promoted kos on the list") { stub.texts(list.window.decorView).takeIf { "Kos Kenanga Depok Sleman" in it && "Kos Melati Menteng" !in it } }
        list.binding.backImageView.performClick()
        assertTrue(list.isFinishing)

        // A city picked in the section lists its promoted kos only (seed: Kos Kenanga in Sleman).
        section.state.onClickSelectArea!!("Sleman")
        stub.waitFor("Sleman's promoted kos") {
            promotedSections(main.window.decorView).firstNotNullOfOrNull { shown ->
                shown.state.kosList?.map { it.roomTitle }?.takeIf { it == listOf("Kos Kenanga Depok Sleman") }
            }
        }
    }

    @Test
    fun fullyShownKosAreTrackedAsSeen() {
        startSplash()
        val list = Robolectric.buildActivity(PromotedKosActivity::class.java, PromotedKosActivity.newIntent(app, null)).setup().get()
        stub.waitFor("the promoted kos") { stub.texts(list.window.decorView).takeIf { "Kos Melati Menteng" in it } }
        // The list reports its first kos fully shown: the impression is sent and the position counted as seen.
        list.viewModel.impressionTrackingHelper!!.observe(CompletelyVisibleItemModel(0, 1))
        stub.waitFor("the impression of a shown kos") { list.viewModel.propertySeenPositions.takeIf { it.isNotEmpty() } }
    }

    /** The shown promoted kos sections: an update binds the section to a new view while the old one animates out. */
    private fun promotedSections(view: View): List<KosListSectionCV> = when {
        view is KosListSectionCV -> listOfNotNull(view.takeIf { stub.find(it, "Kos yang Dipromosikan") != null })
        view is ViewGroup -> (0 until view.childCount).flatMap { promotedSections(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nearest parent of the text [title] that takes clicks. */
    private fun clickableOf(view: View, title: String): View? = when {
        view is TextView && view.text.toString() == title -> generateSequence(view as View) { it.parent as? View }
            .firstOrNull { it.isClickable }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickableOf(view.getChildAt(it), title) }
        else -> null
    }
}
