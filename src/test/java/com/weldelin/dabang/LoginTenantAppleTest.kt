/*
 * Robolectric test of the tenant login's Apple option against StubServerRule's server. The test
 * taps the Apple view and finds the WebView inside the latest dialog. It then hands that view's
 * client the redirect URL carrying an id, email, token and name, instead of running a real page.
 * It checks the screen's result, the session's name and the user record the server created.
 */
package com.weldelin.dabang

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.ListURLs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Tenant login with Apple: Apple's sign-in page hands the account back, which signs a new tenant up and in. */
@RunWith(RobolectricTestRunner::class)
class LoginTenantAppleTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantSignsInWithApple() {
        val intent = LoginTenantActivity.newIntent(RuntimeEnvironment.getApplication(), LoginParamEnum.DEFAULT, true)
        val screen = Robolectric.buildActivity(LoginTenantActivity::class.java, intent).setup().get()
        stub.waitFor("the login form") { screen.binding.takeIf { it.loginAppleView.hasOnClickListeners() } }.loginAppleView.performClick()

        // Apple's sign-in page opens over the form; once the person signs in there, it ends at the app's redirect.
        fun webView(view: View): WebView? = view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
        // The WebView is searched depth first through the dialog's decor view; null keeps the wait
        // going until a dialog with one exists.
        val page = stub.waitFor("Apple's page") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { webView(it) } }
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith("https://appleid.apple.com/auth/authorize"))
        // The query values are URL-encoded, so the email and name appear decoded in the checks
        // below.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page,
            "${ListURLs.APPLE_LOGIN_REDIRECT_URL}?id=001234.apple&email=putri%40privaterelay.appleid.com&token=apple-token&name=Putri%20Ayu")

        stub.waitFor("the login result") { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(DormeLorSession.isLoggedInUser)
        assertEquals("Putri Ayu", (screen.application as DabangApp).getSessionManager().nameUser)
        // The server stored the new user under the decoded email with social_type apple.
        assertEquals("apple", stub.server.store.find("users", "email", "putri@privaterelay.appleid.com")!!.get("social_type").asString)
    }
}
