package com.weldelin.dabang

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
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

/**
 * Tenant login: an empty password keeps the button off, a wrong one shows the server's refusal on the password field,
 * and the right one logs the tenant in and returns to the screen that asked. In a debug build the login options open
 * with their sign-up link (a blank link throws there).
 */
@RunWith(RobolectricTestRunner::class)
class LoginTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tenantLogsInAfterAWrongPassword() {
        val intent = LoginTenantActivity.newIntent(RuntimeEnvironment.getApplication(), LoginParamEnum.DEFAULT, true)
        val screen = Robolectric.buildActivity(LoginTenantActivity::class.java, intent).setup().get()
        val binding = stub.waitFor("the login form") { screen.binding.takeIf { it.loginTenantButton.hasOnClickListeners() } }

        binding.phoneOrEmailEditText.setText("081200000601")
        assertFalse("no password, no login", binding.loginTenantButton.isEnabled)
        binding.passwordEditText.setText("salahsekali")
        binding.loginTenantButton.performClick()
        assertEquals("Nomor HP, email atau password salah",
            stub.waitFor("the refusal") { binding.passwordTextInputLayout.error?.toString() })
        assertFalse(DormeLorSession.isLoggedInUser)

        binding.passwordEditText.setText("rahasia601")
        binding.loginTenantButton.performClick()
        stub.waitFor("the login result") { screen.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(DormeLorSession.isLoggedInUser)
        assertEquals("Sari Wulandari", (screen.application as DabangApp).getSessionManager().nameUser)
    }

    @Test
    fun debugBuildShowsTheLoginOptionsWithTheSignUpLink() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle() // the app's own remote-config load, before the build turns debug
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        val screen = Robolectric.buildActivity(LoginTenantActivity::class.java, LoginTenantActivity.newIntent(app, LoginParamEnum.DEFAULT, false)).setup().get()
        val text = screen.findViewById<LinkCV>(R.id.helperLinkCV).linkTextView.text as Spanned
        assertEquals("Belum punya akun? Daftar Sekarang", text.toString())
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(screen.findViewById(R.id.helperLinkCV))
        assertEquals(RegisterUserActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
