package com.weldelin.dabang.ui.activities

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.GoldPlusSubmissionsEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.GoldPlusSubmissionDataSource
import com.weldelin.dabang.views.components.KosGoldPlusCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GoldPlus statistics and kos list: a kos registered to GoldPlus shows with its membership waiting for payment. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusStatisticActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun registeredKosShowsWaitingForPayment() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        GoldPlusSubmissionDataSource(ApiMethod.POST)
            .postGoldPlusSubmissions(MutableLiveData<ApiResponse>(), GoldPlusSubmissionsEntity("gp3", listOf(1001)))
        stub.waitFor("the registration") { stub.server.store.collection("gp_invoices").singleOrNull() }

        val intent = GoldPlusStatisticActivity.newIntent(app, RedirectionSourceEnum.DASHBOARD_GP)
        val screen = Robolectric.buildActivity(GoldPlusStatisticActivity::class.java, intent).setup().get()
        stub.waitFor("the registered kos") {
            stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it && "Menunggu Pembayaran" in it }
        }
        // The kos's gender label shows its name (KosGoldPlusEntity.kosGenderText), not the code "2".
        assertTrue(stub.texts(screen.window.decorView).let { "Putri" in it && "2" !in it })
        // The row's lines stack (KosGoldPlusCV): the kos's address is laid out below its name, beside the photo.
        val row = screen.binding.kosGoldPlusRecyclerView.getChildAt(0) as KosGoldPlusCV
        stub.waitFor("the row's lines stacked") { true.takeIf { row.binding.kosNameTextView.bottom in 1..row.binding.kosAddressTextView.top } }
        assertTrue(row.binding.kosNameTextView.left >= row.binding.kosPhotoImageView.right)
        // The screen has its title, and its search field stands above the list (the app bar over the scrolling list).
        assertTrue("Statistik GoldPlus" in stub.texts(screen.window.decorView))
        val (search, rows) = listOf(screen.binding.searchKosEditText, screen.binding.kosGoldPlusRecyclerView).map { IntArray(2).also(it::getLocationInWindow)[1] }
        assertTrue(rows >= search + screen.binding.searchKosEditText.height)
        // Nothing in the screen's code shows its loading view: no spinner stays over the list.
        assertEquals(false, screen.binding.loadingView.isShown)
        // A search that no kos matches asks for another keyword.
        screen.binding.searchKosEditText.requestFocus()
        screen.binding.searchKosEditText.setText("Mawar")
        stub.waitFor("the search's empty list") {
            stub.find(screen.window.decorView, app.getString(R.string.msg_use_other_keyword_to_found_gold_plus))
        }
        // The filter chips (GoldPlusStatisticObserver 3): the stand-in's statuses. Picking "Aktif" (GoldPlusStatisticResultObserver 0)
        // reloads the list with that status, and the kos waiting for payment is not active.
        val chips = screen.binding.goldPlusFilterView
        stub.waitFor("the filter chips") { stub.find(chips, "Semua") }
        assertEquals(3, chips.binding.filterRecyclerView.adapter!!.itemCount)
        // A chip is as wide as the strip, so the owner swipes to the next one.
        chips.binding.filterRecyclerView.scrollToPosition(1)
        stub.click(stub.waitFor("the active chip") { stub.find(chips, "Aktif") })
        stub.waitFor("the active filter's empty list") {
            stub.find(screen.window.decorView, app.getString(R.string.msg_kos_not_found_with_gold_plus_filter_format, "Aktif"))
        }
        assertEquals(1, screen.viewModel.goldPlusFilterSelected.key)
        // The GoldPlus dashboard's kos list shows it too.
        val list = Robolectric.buildActivity(GoldPlusKosListActivity::class.java, GoldPlusKosListActivity.newIntent(app)).setup().get()
        stub.waitFor("the kos in the GoldPlus list") {
            stub.texts(list.window.decorView).takeIf { "Kos Melati Menteng" in it && "Menunggu Pembayaran" in it }
        }
        assertEquals(false, list.binding.loadingView.isShown)
    }

    @Test
    fun listWithoutKosOnlyShowsTheList() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val intent = GoldPlusStatisticActivity.newIntent(app, RedirectionSourceEnum.DASHBOARD_GP)
        val screen = Robolectric.buildActivity(GoldPlusStatisticActivity::class.java, intent).setup().get()
        // A response without its kos list (null) shows the list without the empty state instead of crashing.
        screen.renderKosGoldPlusComponent(null)
        assertTrue(screen.binding.kosGoldPlusRecyclerView.isShown)
    }
}
