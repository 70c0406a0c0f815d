/*
 * Checks that a flagged owner reaches the managed-property web dashboard from the owner
 * dashboard's profile tab. The URL carries a sign-in code and the web view loads it. The page's
 * logout ends the session and opens the visitor's home. Each screen is built from the intent its
 * predecessor started, and the stub store is read at the end to confirm the session is gone.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        // The flag is set on the stored owner before signing in.
        owner.addProperty("is_ss_owner_cp", true)
        stub.signIn(owner)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        dashboard.findViewById<View>(R.id.profileOwnerTextView)!!.performClick()
        stub.waitFor("the dashboard's entry point") {
            dashboard.findViewById<View>(R.id.entryPointSinggahSiniView)?.takeIf { it.isShown }
        }.performClick()
        val opened = stub.waitFor("the web dashboard") {
            // generateSequence pops started intents until none are left and keeps the first one
            // aimed at the web dashboard, skipping any others the dashboard started.
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .firstOrNull { it.component?.className == SinggahsiniDashboardWebviewActivity::class.java.name }
        }
        val url = opened.getStringExtra("url_web")!!
        assert(url.contains("/singgahsini/owner-dashboard?code=SS501-")) { url }

        val controller = Robolectric.buildActivity(SinggahsiniDashboardWebviewActivity::class.java, opened).setup()
        val web = controller.get()
        // The web view loads exactly the URL passed in the url_web extra.
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The page's logout (logoutHandler): closing the dialog calls the API; SinggahsiniLogoutHandler hands the
        // answer on (case 1), ends the chat session (case 2, CallbackDispatcher 14) and opens the visitor's home.
        web.showLogoutDialog()
        AuthService.dismissLogoutDialog()
        // Among the intents the web screen started, the home one is picked; it carries key_logout
        // set to true.
        val home = stub.waitFor("the visitor's home") {
            generateSequence { shadowOf(web).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
        }
        assertTrue(home.getBooleanExtra("key_logout", false))
        assertFalse(DormeLorSession.isLoggedInOwner)
        // The server's sessions collection is empty once the logout call has gone through.
        assertTrue("the server ended the session", stub.server.store.collection("sessions").isEmpty())
        // Leaving it unregisters the download receiver that the setup registered.
        controller.pause().stop().destroy()
    }
}
