/*
 * Walks the GoldPlus exit flow in pieces rather than through the dashboard activity. The
 * unsubscribe data source fills a LiveData, and a directly built DashboardOwnerViewModel turns
 * that response into the survey and statistic models. Those models feed both the entry screen's
 * intent and a standalone info section. The section's two cards must emit the survey and statistic
 * click keys in order, and the entry screen's Mulai button must start the statistics page, which
 * then shows the seeded kos and visitor counts.
 */
package com.weldelin.dabang.ui.activities

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.networks.remoteDataSource.GPSurveyDataSource
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardInfoSectionCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus exit statistics: for an owner whose GoldPlus has ended, the dashboard's exit cards
 * (owner/goldplus/widget/unsubscribe) open the entry screen as the info card does, and the statistics page
 * (goldplus/unsubscribe/statistic) shows the kos and its visitors. */
@RunWith(RobolectricTestRunner::class)
class EntryGPStatisticActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun exitCardOpensTheStatistics() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        // Adds an ended GoldPlus record for the owner with statistics on. It carries 120 visits
        // and 45 unique visits, which the statistics page must show later.
        stub.server.store.add("gp_exits", JsonParser.parseString("""{"user_id": "${owner.get("id").asString}", "gp_package": "gp1",
            "invoice_id": 77, "has_statistic": true, "started_at": "2026-01-01", "ended_at": "2026-06-30", "expiry_time": "2026-07-31",
            "gp_statistic": {"visit": {"value": "120", "label": "", "growth_type": "up"},
            "unique_visit": {"value": "45", "label": "", "growth_type": "down"}}}""").asJsonObject)
        val dashboard = DashboardOwnerViewModel()
        val response = MutableLiveData<ApiResponse>()
        GPSurveyDataSource().loadUnsubscribeGP(response)
        // The LiveData is filled only when the request returns, so it is polled until its status
        // is SUCCESS.
        stub.waitFor("the exit cards") { response.value?.takeIf { it.status == StatusApiResponse.SUCCESS } }
        // handleGetGPUnsubscribeResponse fills gpStatisticModel and gpSurveyModel, both of which
        // are read below.
        dashboard.handleGetGPUnsubscribeResponse(response.value!!)
        val exit = dashboard.gpStatisticModel.value!!
        assertEquals(true, exit.isVisible)
        assertEquals("gp1", dashboard.gpSurveyModel.value?.gpPackage)
        // startedAt and expiryTime may be null in the model, so empty strings are passed in their
        // place.
        val intent = EntryGPStatisticActivity.onNewIntent(app, exit.endedAt, exit.startedAt ?: "", exit.gpPackage, exit.invoiceId,
            exit.hasStatistic, exit.expiryTime ?: "", "owner dashboard")
        val entry = Robolectric.buildActivity(EntryGPStatisticActivity::class.java, intent).setup().get()
        stub.waitFor("the entry title") { stub.texts(entry.window.decorView).takeIf { "Cek performa GoldPlus 1" in it } }
        // The dashboard's info section shows the exit cards and emits the events its caller opens these pages with.
        val events = mutableListOf<Int>()
        // The section is bound outside any dashboard, and its listener records each click key in
        // events.
        val section = OwnerDashboardInfoSectionCV(entry).apply {
            bind { gpSurveyModel = dashboard.gpSurveyModel.value; gpStatisticModel = exit; onClickListener = { events += it } }
        }
        entry.addContentView(section, android.view.ViewGroup.LayoutParams(-1, -2)) // posted adds run once attached
        // After this idle the cards exist in dormelorBookingTermCardLinearLayout; without it the
        // child count read below would still be zero.
        shadowOf(Looper.getMainLooper()).idle()
        val cards = section.binding.dormelorBookingTermCardLinearLayout
        assertEquals(listOf("Beri Alasan", "Statistik GoldPlus"),
            (0 until cards.childCount).map { (cards.getChildAt(it) as DormelorBBKTermsEntryPointCV).binding.captionDormelorBookingTerm.text.toString() })
        (0 until cards.childCount).forEach { cards.getChildAt(it).performClick() }
        assertEquals(listOf(OwnerDashboardInfoSectionCV.KEY_CLICK_EVENT_GP_SURVEY, OwnerDashboardInfoSectionCV.KEY_CLICK_EVENT_GP_STATISTIC), events)
        stub.click(stub.find(entry.window.decorView, "Mulai")!!)
        // Taken right after the click, so Mulai has to start the statistics page without delay.
        val next = shadowOf(entry).nextStartedActivity
        assertEquals(GPStatisticActivity::class.java.name, next.component?.className)
        val statistic = Robolectric.buildActivity(GPStatisticActivity::class.java, next).setup().get()
        val texts = stub.waitFor("the visitors") {
            stub.texts(statistic.window.decorView).takeIf { "Kos Melati Menteng" in it && "120" in it }
        }
        assertTrue(texts.toString(), "45" in texts)
    }
}
