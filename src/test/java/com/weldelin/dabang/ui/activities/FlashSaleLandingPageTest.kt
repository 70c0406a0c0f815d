package com.weldelin.dabang.ui.activities

import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.weldelin.dabang.R
import com.weldelin.dabang.StartTest
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.ui.fragments.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Flash sale: the home's flash sale section counts down the running sale, lists its kos, and its header opens the sale's page for the area. */
@Config(qualifiers = "h2000dp")
class FlashSaleLandingPageTest : StartTest() {

    @Test
    fun homeSectionOpensTheFlashSaleOfItsArea() {
        // A sale runs in Jakarta and the home lists its section (last, on a tall screen).
        server.store.add("flash_sales", JsonParser.parseString("""{"id": 1, "is_running": true,
            "remaining": {"day": 3, "hour": 4, "minute": 5, "second": 6}, "areas": [{"name": "Jakarta", "landings": ["jakarta"]}]}""").asJsonObject)
        server.store.add("home_sections", JsonParser.parseString("""{"type": "promo-ngebut"}""").asJsonObject)
        server.store.find("kos", "_id", "1001")!!.addProperty("is_flash_sale", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, startSplash()).setup().get()
        val section = stub.waitFor("the flash sale section with its countdown and kos") {
            // The section comes last: the home list scrolls down to it.
            main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.view
                ?.findViewById<View>(R.id.mainRecyclerView)?.scrollBy(0, 400)
            flashSaleOf(main.window.decorView)?.takeIf { it.state.headerTimerMillis != null && !it.state.kosList.isNullOrEmpty() }
        }
        assertEquals(listOf("1001"), section.state.kosList!!.map { it.id })
        section.findViewById<View>(R.id.headerTimerTypeView)!!.performClick()

        val intent = stub.waitFor("the flash sale page") { shadowOf(main).nextStartedActivity }
        val page = Robolectric.buildActivity(FlashSaleLandingPage::class.java, intent).setup().get()
        // The page lists the sale in the section's area.
        assertEquals(page.dabangApp.remoteConfig.getString("flash_sale_list_url") + "/Jakarta?source=android", page.viewModel.flashSaleUrl)
    }

    private fun flashSaleOf(view: View): KosListSectionCV? = when {
        view is KosListSectionCV && view.state.sectionData?.type == HomePageSectionModel.FLASH_SALE_TYPE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { flashSaleOf(view.getChildAt(it)) }
        else -> null
    }
}
