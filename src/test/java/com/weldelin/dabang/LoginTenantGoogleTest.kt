/*
 * Robolectric test of the tenant login's Google option. An account is added to
 * GoogleAccountCredentialProvider before the screen is built, and the Google view is tapped. The
 * test then checks the result, the session's name and the server's new user, and taps again to
 * sign out.
 */
package com.weldelin.dabang

import android.app.Activity
import com.google.android.gms.auth.GoogleAccountCredentialProvider
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tenant login with Google: the device's Google account signs a new tenant up and in. */
@RunWith(RobolectricTestRunner::class)
class LoginTenantGoogleTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantSignsInWithGoogle() {
        // The account's id, email and name come back in the checks below: the social_id, the email
        // the user is found by, and the session's name.
        GoogleAccountCredentialProvider.addAccount(GoogleAccountCredentialProvider.Account("104", "rina@gmail.com", "Rina Lestari"))
        val intent = LoginTenantActivity.newIntent(RuntimeEnvironment.getApplication(), LoginParamEnum.DEFAULT, true)
        val screen = Robolectric.buildActivity(LoginTenantActivity::class.java, intent).setup().get()
        stub.waitFor("the login form") { screen.binding.takeIf { it.loginGoogleView.hasOnClickListeners() } }.loginGoogleView.performClick()

        stub.waitFor("the login result") { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(DormeLorSession.isLoggedInUser)
        assertEquals("Rina Lestari", (screen.application as DabangApp).getSessionManager().nameUser)
        assertEquals("104", stub.server.store.find("users", "email", "rina@gmail.com")!!.get("social_id").asString)
        // Once logged in, the Google button signs the account out first, so the next tap signs in again.
        screen.binding.loginGoogleView.performClick()
        // The second tap only signs out, so the wait is for the view model's isLoggedIn to turn
        // false.
        stub.waitFor("the Google account signed out") { screen.viewModel.isLoggedIn.takeIf { !it } }
    }
}
