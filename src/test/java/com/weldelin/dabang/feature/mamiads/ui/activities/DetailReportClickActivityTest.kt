package com.weldelin.dabang.feature.mamiads.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ads' click report opened from a link for one kos: a signed-in owner's screen (DetailReportClickSetup) takes
 *  the link's kos and source, shows its title and loads the kos's clicks and the tenants who clicked. */
@RunWith(RobolectricTestRunner::class)
class DetailReportClickActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerOpensTheKosReport() {
        val app = RuntimeEnvironment.getApplication()
        val session = stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // A registered device, as the splash leaves it.
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString).commit()
        // A tenant chatted about the kos (a click on its ad).
        stub.server.store.add("calls", JsonParser.parseString("""{"room_id": "1001", "user_id": "601"}""").asJsonObject)
        val screen = Robolectric.buildActivity(DetailReportClickActivity::class.java,
            Intent(app, DetailReportClickActivity::class.java)
                .setData(Uri.parse("dormelor://mamiads/report-click/1001?redirection_source=notification"))).setup().get()

        stub.waitFor("the link's kos") { screen.viewModel.propertySelectedModel.value?.songId }
        assertEquals(1001L, screen.viewModel.propertySelectedModel.value!!.songId)
        assertEquals("notification", screen.viewModel.redirectionSource)
        stub.waitFor("the title") { stub.find(screen.window.decorView, app.getString(R.string.title_click_report)) }
        // The kos's statistic (premium/statistic/1001): its name and clicks; then its visitors, the tenant who clicked.
        val room = stub.waitFor("the kos's statistic") { screen.viewModel.premiumStatisticResponse.value?.roomType }
        assertEquals("Kos Melati Menteng", room.name)
        assertEquals(1L, room.totalClick)
        val visitors = stub.waitFor("the visitors") { screen.viewModel.premiumStatisticVisitorResponse.value?.visitors }
        assertEquals(listOf("Sari Wulandari"), visitors.map { it.name })
        assertEquals("female", visitors.single().gender)
        // The tenant list shows the visitor's row (the adapter is attached to listTenantRecyclerView).
        stub.waitFor("the visitor's row") { stub.find(screen.binding.listTenantRecyclerView, "Sari Wulandari") }
    }
}
