package com.weldelin.dabang.viewModels

import android.os.Looper
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.home.HomePageSectionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's sections: two section loads that finish together both keep their result. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    @Test
    fun twoSectionLoadsFinishingTogetherBothStay() {
        val viewModel = MainViewModel()
        val sections = listOf(HomePageSectionModel(type = "list-kost"), HomePageSectionModel(type = "promo-owner"))
        viewModel.customHomePageSections.value = sections
        @Suppress("OPT_IN_USAGE")
        val loads = sections.map { section ->
            GlobalScope.async(Dispatchers.Default) {
                viewModel.updateCustomSection(section.id) { it.copy(uiViewState = UIViewState.SUCCESS) }
            }
        }
        // The main thread runs as it would between frames.
        while (loads.any { !it.isCompleted }) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(UIViewState.SUCCESS, UIViewState.SUCCESS),
            viewModel.customHomePageSections.value?.map { it.uiViewState })
    }
}
