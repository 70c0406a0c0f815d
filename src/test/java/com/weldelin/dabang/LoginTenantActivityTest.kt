package com.weldelin.dabang

import android.app.Activity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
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

/**
 * Tenant login: an empty password keeps the button off, a wrong one shows the server's refusal on the password field,
 * and the right one logs the tenant in and returns to the screen that asked.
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
}
