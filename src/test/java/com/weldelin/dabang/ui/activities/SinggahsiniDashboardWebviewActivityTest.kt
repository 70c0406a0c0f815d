package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #64: a Singgahsini owner opens the managed-property dashboard from the profile tab, signed in with a code. */
@RunWith(RobolectricTestRunner::class)
class SinggahsiniDashboardWebviewActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun profileEntryOpensTheSignedInDashboard() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        owner.addProperty("is_ss_owner_cp", true)
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .commit()

        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        dashboard.findViewById<View>(R.id.profileOwnerTextView)!!.performClick()
        stub.waitFor("the dashboard's entry point") {
            dashboard.findViewById<View>(R.id.entryPointSinggahSiniView)?.takeIf { it.isShown }
        }.performClick()
        val opened = stub.waitFor("the web dashboard") {
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .firstOrNull { it.component?.className == SinggahsiniDashboardWebviewActivity::class.java.name }
        }
        val url = opened.getStringExtra("url_web")!!
        assert(url.contains("/singgahsini/owner-dashboard?code=SS501-")) { url }

        val web = Robolectric.buildActivity(SinggahsiniDashboardWebviewActivity::class.java, opened).setup().get()
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
