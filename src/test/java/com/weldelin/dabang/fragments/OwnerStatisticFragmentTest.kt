package com.weldelin.dabang.fragments

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.feature.pprs.ui.components.OwnerRoomTypeCV
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceModalCV
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.views.BottomNavigationOwnerView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Owner statistics: the Statistik tab of an owner with an active kos shows the report, not the empty state;
 * the encouragement block's buttons have their words and its information icon opens the performance tooltip; the
 * first kos's report shows under "Performa tiap kos" (its card names the kos beside its photo), and the kos picker switches it to
 * another kos. */
@RunWith(RobolectricTestRunner::class)
class OwnerStatisticFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tabShowsTheReportAndItsPerformanceTooltip() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.server.store.add("kos", JsonParser.parseString(
            """{"_id": "1005", "owner_id": "501", "room-title": "Kos Dahlia Tebet", "is_active": true}""").asJsonObject)
        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val tab = dashboard.fragmentList[3] as OwnerStatisticFragment
        // The dashboard's room count (owner/room-type/count) reaches the tab.
        stub.waitFor("the room count") { dashboard.viewModel.roomCountStatisticResponse.value?.totalKost }
        dashboard.selectBottomMenu(BottomNavigationOwnerView.ARG_OWNER_STATISTIC)
        stub.waitFor("the report") { stub.texts(tab.requireView()).takeIf { "Laporan Statistik" in it } }
        // The section title keeps the list's side margin, as the cards below it do.
        val titleAt = IntArray(2).also { stub.find(tab.requireView(), "Laporan Statistik")!!.getLocationInWindow(it) }
        org.junit.Assert.assertTrue(titleAt[0] > 0)
        // The performance block (owner/statistic/performance): no chats in the seed, so none replied.
        stub.waitFor("the performance") { stub.texts(tab.requireView()).takeIf { "Performa Anda" in it && "0 dari 0 chat dibalas" in it } }
        // The encouragement block's buttons: the stand-in's suggestion and the product recommendation.
        stub.waitFor("the encouragement's buttons") { stub.texts(tab.requireView()).takeIf { "Lihat Chat" in it && "Rekomendasi Produk" in it } }
        val info = {
            val title = stub.waitFor("the encouragement") { stub.find(tab.requireView(), ENCOURAGE) }
            generateSequence(title) { it.parent as? View }.first { it is ListItemTwoRowCV }.findViewById<View>(R.id.ivRightIcon)!!
        }
        // The first tap loads the tooltip (room/statistic/performance-tooltip), the next one shows it.
        stub.click(info())
        stub.waitFor("the tooltip") { tab.viewModel.tooltipResponse.value }
        stub.click(info())
        val modal = tab.childFragmentManager.findFragmentByTag("OwnerStatisticFragment") as PerformanceModalCV
        stub.waitFor("the tooltip's rows") { stub.texts(modal.requireView()).takeIf { "Balas chat" in it } }
        // Opened from the bottom bar, the tab takes the first of the owner's kos (owner/room-type) and shows its report
        // (room/statistic/{id}) at the end of the list: its name, its period and its counts.
        val list = tab.requireView().findViewById<RecyclerView>(com.weldelin.dabang.R.id.statisticMenuRecyclerView)
        stub.waitFor("the first kos's report") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            stub.texts(list).takeIf { "Kos Melati Menteng" in it && "30 Hari Terakhir" in it && "Booking" in it }
        }
        // The kos's card has its name beside its photo, not under it.
        val kosName = stub.find(list, "Kos Melati Menteng")!!
        val kosPhoto = (kosName.parent as View).findViewById<View>(com.weldelin.dabang.R.id.kosPhotoImageView)
        org.junit.Assert.assertTrue(kosName.left >= kosPhoto.right && kosName.top < kosPhoto.bottom)
        // Tapping the kos opens the kos picker on it; the kos chosen there (Pilih) gets its report on the tab.
        stub.click(stub.find(list, "Kos Melati Menteng")!!)
        val pick = stub.waitFor("the kos picker") { shadowOf(dashboard).nextStartedActivity }
        val picker = Robolectric.buildActivity(OwnerRoomTypeActivity::class.java, pick).setup().get()
        val other = stub.waitFor("the other kos") { stub.find(picker.window.decorView, "Kos Dahlia Tebet") }
        generateSequence(other) { it.parent as? View }.first { it is OwnerRoomTypeCV }
            .findViewById<RadioButton>(com.weldelin.dabang.feature.pprs.R.id.radioButton).performClick()
        stub.click(stub.find(picker.window.decorView, "Pilih")!!)
        shadowOf(dashboard).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        stub.waitFor("the chosen kos's report") {
            tab.viewModel.statisticByRoomIdResponse.value?.statistic?.roomTypeId?.takeIf { it == 1005L }
        }
        stub.waitFor("the chosen kos on the tab") {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            stub.texts(list).takeIf { "Kos Dahlia Tebet" in it && "Kos Melati Menteng" !in it }
        }
    }

    private companion object {
        const val ENCOURAGE = "Tingkatkan performa kos Anda agar lebih banyak dilihat calon penyewa."
    }
}
