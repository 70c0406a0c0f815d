package com.weldelin.dabang.viewModels

import android.net.Uri
import android.os.Looper
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.home.HomePageSectionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's sections: two section loads that finish together both keep their result. Web links: an apartment link
 *  without a project slug opens in the browser. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    // Each test starts the app anew in this JVM, and Koin's context is global.
    @After
    fun stopApp() = stopKoin()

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

    @Test
    fun apartmentLinkWithoutProjectSlugOpensInTheBrowser() {
        val viewModel = MainViewModel()
        for (link in listOf("https://dormelor.com/apartemen", "https://dormelor.com/apartemen/jakarta")) {
            viewModel.processHostWebScheme(Uri.parse(link))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(link, viewModel.urlBrowser.value)
        }
    }
}
