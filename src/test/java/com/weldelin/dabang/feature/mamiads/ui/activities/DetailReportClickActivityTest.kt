package com.weldelin.dabang.feature.mamiads.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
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
 *  the link's kos and source and shows its title. */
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
        val screen = Robolectric.buildActivity(DetailReportClickActivity::class.java,
            Intent(app, DetailReportClickActivity::class.java)
                .setData(Uri.parse("dormelor://mamiads/report-click/1001?redirection_source=notification"))).setup().get()

        stub.waitFor("the link's kos") { screen.viewModel.propertySelectedModel.value?.songId }
        assertEquals(1001L, screen.viewModel.propertySelectedModel.value!!.songId)
        assertEquals("notification", screen.viewModel.redirectionSource)
        stub.waitFor("the title") { stub.find(screen.window.decorView, app.getString(R.string.title_click_report)) }
    }
}
