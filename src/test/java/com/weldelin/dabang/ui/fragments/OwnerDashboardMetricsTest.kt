/*
 * Exercises two entries of the owner dashboard's section list. The information icon on the
 * Analisis Kos row opens a performance metrics sheet. The report card's link switches the
 * dashboard to its statistic fragment for kos 1001. Both searches share one row counter, which
 * moves the list's scroll position on each try and wraps at the item count.
 */
package com.weldelin.dabang.ui.fragments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Owner dashboard (58): the information icon of the "Analisis Kos" card opens the metrics sheet; the report card's
 * link opens the Statistik tab on its kos. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardMetricsTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun informationOpensTheMetricsSheetAndTheReportOpensItsKos() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val fragment = dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerDashboardFragment>().first()
        val list = fragment.binding.dashboardSectionRecyclerView
        var row = 0
        val title = stub.waitFor("the metrics card") {
            // The modulo wraps back to 0 past the last item, and maxOf(1, …) avoids a zero divisor
            // while the adapter is missing or empty; with 5 items the positions run 0, 1, 2, 3, 4,
            // 0.
            list.scrollToPosition(row++ % maxOf(1, list.adapter?.itemCount ?: 1))
            stub.find(list, "Analisis Kos")
        }
        // Climbs from the title to its enclosing ListItemTwoRowCV and clicks that row's right
        // icon; findViewById's result is forced non-null, so a missing icon throws.
        stub.click(generateSequence(title) { it.parent as? View }.first { it is ListItemTwoRowCV }.findViewById<View>(R.id.ivRightIcon)!!)
        // The sheet is looked up by the tag RoomStatisticViewModel in the fragment's child
        // manager; the cast to a non-null type throws if nothing is under that tag.
        val sheet = fragment.childFragmentManager.findFragmentByTag("RoomStatisticViewModel") as PerformanceMetricsModalCV
        stub.waitFor("the sheet's period") { stub.texts(sheet.requireView()).firstOrNull { it.startsWith("Performa per") } }
        val link = stub.waitFor("the report card's link") {
            // The counter goes on from where the first search stopped rather than restarting at 0.
            list.scrollToPosition(row++ % maxOf(1, list.adapter?.itemCount ?: 1))
            list.findViewById<View>(com.weldelin.dabang.R.id.checkDataTextView)
        }
        stub.click(link)
        // The card hands its kos (room/statistic's listing) to the tab, which loads it (owner/room-type/{id}) and its
        // report (room/statistic/{id}).
        assertEquals(1001L, dashboard.viewModel.statisticListingId.value)
        // Index 3 of the activity's fragment list is taken as the statistic tab; the cast fails if
        // another fragment sits there.
        val tab = dashboard.fragmentList[3] as OwnerStatisticFragment
        val report = tab.requireView().findViewById<RecyclerView>(com.weldelin.dabang.R.id.statisticMenuRecyclerView)
        stub.waitFor("the kos's report") {
            // Scrolls to the last report row before reading texts, so the lower rows are bound
            // too.
            report.scrollToPosition(report.adapter!!.itemCount - 1)
            stub.texts(report).takeIf { "Kos Melati Menteng" in it && "30 Hari Terakhir" in it && "Booking" in it }
        }
    }
}
