package com.weldelin.dabang.fragments

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.views.BottomNavigationOwnerView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Owner statistics (job 58): the Statistik tab of an owner with an active kos shows the report, not the empty state. */
@RunWith(RobolectricTestRunner::class)
class OwnerStatisticFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tabShowsTheReportForAnOwnerWithAKos() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val tab = dashboard.fragmentList[3] as OwnerStatisticFragment
        // The dashboard's room count (owner/room-type/count) reaches the tab.
        stub.waitFor("the room count") { dashboard.viewModel.roomCountStatisticResponse.value?.totalKost }
        dashboard.selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_STATISTIC)
        stub.waitFor("the report") { stub.texts(tab.requireView()).takeIf { "Laporan Statistik" in it } }
        // The performance block (owner/statistic/performance): no chats in the seed, so none replied.
        stub.waitFor("the performance") { stub.texts(tab.requireView()).takeIf { "Performa Anda" in it && "0 dari 0 chat dibalas" in it } }
    }
}
