package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.entities.FacilityEntity
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.dabang.networks.responses.CountKosResponse
import com.weldelin.dabang.networks.responses.FacilitiesResponse
import com.weldelin.dabang.views.components.CheckBoxFilterCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kos filter (FilterKosObserver): a count above 900 reads "900+", and the filters' answer fills only the groups it has. */
@RunWith(RobolectricTestRunner::class)
class FilterKosActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun countAbove900ReadsNineHundredPlus() {
        val screen = Robolectric.buildActivity(FilterKosActivity::class.java,
            FilterKosActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        screen.viewModel.countKosResponse.value = CountKosResponse(950)
        stub.waitFor("the 900+ count") { stub.find(screen.window.decorView, "Tampilkan 900+ Kos") }
        screen.viewModel.countKosResponse.value = CountKosResponse(12)
        stub.waitFor("the count of 12") { stub.find(screen.window.decorView, "Tampilkan 12 Kos") }
        // The rent periods show; the kos rules, which the answer lacks, stay hidden.
        screen.viewModel.facilitiesResponse.value = FacilitiesResponse(null, null, null,
            listOf(RentTypeEntity(2, "Bulanan", null), RentTypeEntity(3, "Tahunan", null)))
        stub.waitFor("the rent periods") { stub.find(screen.window.decorView, "Tahunan") }
        assertFalse(screen.binding.kosRuleRecyclerView.isShown)
    }

    @Test
    fun managedChoiceIsKept() {
        // A search filtered on managed kos opens the filter: the box shows ticked and the filter handed back keeps the choice.
        val filters = FiltersEntity.getKosDefault(filterSubs = FilterSubs.getKosDefault().apply { addSinggahsini() })
        val screen = Robolectric.buildActivity(FilterKosActivity::class.java,
            FilterKosActivity.newIntent(RuntimeEnvironment.getApplication(), filters)).setup().get()
        stub.waitFor("the ticked managed box") { screen.binding.manageByDormelorCheckBox.isChecked.takeIf { it } }
        assertTrue(screen.viewModel.filters.filterSubs!!.isManageByDormelor())
    }

    @Test
    fun checkedFilterStaysCheckedWhenItsRowViewIsReused() {
        val screen = Robolectric.buildActivity(FilterKosActivity::class.java,
            FilterKosActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        // One row view, bound as the screen binds its rows: first the flash sale row, which the user checks.
        val row = CheckBoxFilterCV(screen)
        row.bind { onCheckedChangeListener = { screen.viewModel.isFlashSaleActive = it } }
        row.setCheck(screen.viewModel.isFlashSaleActive)
        row.bindng.filterTextView.performClick()
        assertTrue(screen.viewModel.isFlashSaleActive)
        // The view is unbound and bound again as the GoldPlus row; the flash sale choice stays.
        row.unbind()
        row.bind { onCheckedChangeListener = { screen.viewModel.isGoldPlusActive = it } }
        row.setCheck(screen.viewModel.isGoldPlusActive)
        assertTrue(screen.viewModel.isFlashSaleActive)
    }

    @Test
    fun reusedFacilityRowLoadsItsOwnIcon() {
        val screen = Robolectric.buildActivity(FilterKosActivity::class.java,
            FilterKosActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        val adapter = screen.roomFacilityAdapter
        adapter.addItems(listOf(FacilityEntity(1, "AC", "https://icons.example/ac.png", null),
            FacilityEntity(2, "WiFi", "https://icons.example/wifi.png", null)))
        // One row view shows AC, then is reused for WiFi as the list scrolls.
        val row = adapter.onCreateViewHolder(screen.binding.roomFacilityRecyclerView, 0)
        adapter.onBindViewHolder(row, 0)
        adapter.onBindViewHolder(row, 1)
        val request = row.binding.facilityImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertEquals("https://icons.example/wifi.png", request.toString().substringAfter("[model=").substringBefore(","))
    }
}
