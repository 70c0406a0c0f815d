package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamipoin.ui.fragments.MamipoinGuidelineFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SchemeMamipointFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Owner points guide: both tabs load the point schemes; the guide lists the schemes' activities, the first one open;
 *  the toolbar takes the title when the app bar collapses. */
@RunWith(RobolectricTestRunner::class)
class GuidelineMamipointActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheSchemes() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(GuidelineMamipointActivity::class.java).setup().get()
        val root = screen.window.decorView
        // The guide's scheme chips and the comparison of the active scheme with the next one.
        stub.waitFor("the scheme chips") { stub.find(root, "GoldPlus") }
        stub.waitFor("the guide's activity") { stub.find(root, "500 poin/bulan") }
        stub.waitFor("the comparison") { stub.find(root, "2.0% dari biaya sewa") }
        // One row per scheme activity, however many times the two tabs' loads publish the schemes.
        val guide = screen.supportFragmentManager.fragments.filterIsInstance<MamipoinGuidelineFragment>().single()
        assertEquals(2, guide.binding.guidelineMamipointRecyclerView.adapter!!.itemCount)
        // The comparison tab sets the two schemes side by side (one row, second to the right).
        with(screen.supportFragmentManager.fragments.filterIsInstance<SchemeMamipointFragment>().single().binding) {
            assertEquals(percentageTextView.rootTop(), secondPercentageTextView.rootTop())
            assertTrue(secondPercentageTextView.rootLeft() > percentageTextView.rootLeft())
            assertEquals(firstTitleTextView.rootTop(), secondTitleTextView.rootTop())
        }
        screen.binding.mamipoinGuidelineAppBar.setExpanded(false, false)
        stub.waitFor("the toolbar title") { stub.find(screen.binding.mamipointGuidelineToolbarView, "Perbandingan MamiPoin") }

        // With a second activity in the regular scheme, which the GoldPlus scheme lacks, the comparison has a row for each
        // regular activity, and the GoldPlus chip opens the GoldPlus activity, not the regular scheme's second one.
        stub.server.store.collection("point_schemes").first { it.get("type").asString == "regular" }.getAsJsonArray("activities").add(
            JsonParser.parseString("""{"title": "Ulasan kos", "description": "Poin dari ulasan kos.", "point_details": {"min_point": 5, "max_point": 50}}"""))
        val again = Robolectric.buildActivity(GuidelineMamipointActivity::class.java).setup().get()
        val comparison = again.supportFragmentManager.fragments.filterIsInstance<SchemeMamipointFragment>().single().binding
        stub.waitFor("the comparison rows") { comparison.comparationMamipointRecyclerView.adapter?.itemCount?.takeIf { it == 2 } }
        val guideAgain = again.supportFragmentManager.fragments.filterIsInstance<MamipoinGuidelineFragment>().single()
        stub.click(stub.waitFor("the GoldPlus chip") { stub.find(guideAgain.binding.gpFilterView, "GoldPlus") })
        assertEquals("Poin lebih besar untuk pemilik GoldPlus.", guideAgain.guidelineList.single { it.isVisibleGuideline }.description)
    }
}

private fun android.view.View.rootTop() = IntArray(2).also { getLocationInWindow(it) }[1]
private fun android.view.View.rootLeft() = IntArray(2).also { getLocationInWindow(it) }[0]
