package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Owner points: the dashboard shows the balance and its labelled rows; the history row opens the history. */
@RunWith(RobolectricTestRunner::class)
class MamipointDashboardActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun rowsAreLabelledAndOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // As the dashboard's points card opens it.
        val screen = Robolectric.buildActivity(MamipointDashboardActivity::class.java,
            MamipointDashboardActivity.onNewIntent(app)).setup().get()
        stub.waitFor("the balance") { screen.binding.mamipoinValueTextView.text.toString().takeIf { it == "1.200" } }

        val rows = listOf(screen.binding.myRewardView to "Hadiah Saya", screen.binding.historyPointView to "Riwayat Poin",
            screen.binding.mamipointGuidelineView to "Panduan Poin", screen.binding.redeemPointView to "Tukar Poin")
        rows.forEach { (row, label) ->
            assertTrue(label, label in stub.texts(row) && row.height > 0)
        }
        screen.binding.historyPointView.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(HistoryPointActivity::class.java.name, next.component?.className)
        // The history lists the owner's points under its toolbar (the toolbar heads the screen).
        val history = Robolectric.buildActivity(HistoryPointActivity::class.java, next).setup().get()
        stub.waitFor("the point history") { stub.texts(history.window.decorView).takeIf { "+1.200 Poin" in it } }
        assertTrue(history.binding.historyPointToolbarView.bottom <= history.binding.historyPointMainView.top)
        // A row puts its points at the right, on the row of its date and title.
        val points = stub.find(history.window.decorView, "+1.200 Poin")!!
        val title = history.findViewById<android.view.View>(com.weldelin.dabang.R.id.titleHistoryPointTextView)
        val at = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) } }
        assertTrue(at(points)[0] >= at(title)[0] + title.width && at(points)[1] < at(title)[1] + title.height)
    }
}
