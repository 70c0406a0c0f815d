package com.weldelin.dabang

import android.widget.TextView
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.enums.RequestFromEnum
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Owner login, from the login choice: a wrong password shows the server's refusal on the password field; the owner's phone number and password, accepted by the server, keep the owner's session and open the owner's welcome screen, styled from the remote config, which goes on to the owner's dashboard. */
@RunWith(RobolectricTestRunner::class)
class LoginOwnerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerLogsIn() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        var configLoaded = false
        RemoteConfig.loadRemoteConfig { configLoaded = true }
        stub.waitFor("the remote config") { configLoaded.takeIf { it } }
        // The owner's way in: the login choice's owner option.
        val choice = Robolectric.buildActivity(LoginTenantActivity::class.java,
            LoginTenantActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        stub.click(stub.waitFor("the owner choice") { stub.find(choice.window.decorView, "Pemilik") })
        val intent = shadowOf(choice).nextStartedActivity
        assertEquals(LoginOwnerActivity::class.java.name, intent?.component?.className)
        val screen = Robolectric.buildActivity(LoginOwnerActivity::class.java, intent).setup().get()
        val binding = stub.waitFor("the login form") { screen.binding.takeIf { it.loginOwnerButton.hasOnClickListeners() } }

        // Handed over from the owner sign-up, "Daftar Sekarang" goes back to the sign-up instead of opening another.
        val handedOver = Robolectric.buildActivity(LoginOwnerActivity::class.java, LoginOwnerActivity.newIntent(
            RuntimeEnvironment.getApplication(), requestFrom = RequestFromEnum.REGISTER_OWNER)).setup().get()
        stub.waitFor("the sign-up link") { handedOver.binding.registerOwnerTextView.takeIf { it.hasOnClickListeners() } }.performClick()
        assertTrue(handedOver.isFinishing)

        binding.phoneNumberEditText.setText("081200000501")
        binding.passwordEditText.setText("salahsekali")
        binding.loginOwnerButton.performClick()
        assertEquals("Nomor HP, email atau password salah",
            stub.waitFor("the refusal") { binding.passwordTextInputLayout.error?.toString() })

        binding.passwordEditText.setText("rahasia501")
        binding.loginOwnerButton.performClick()

        val next = stub.waitFor("the welcome screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(WelcomeOwnerActivty::class.java.name, next.component?.className)
        // The owner's session is kept: logged in as the owner that the server knows.
        val session = (screen.application as DabangApp).getSessionManager()
        assertTrue(session.isLoginOwner)
        assertEquals(501, session.ownerId)
        val welcome = Robolectric.buildActivity(WelcomeOwnerActivty::class.java, next).setup().get()
        assertEquals(14f, welcome.findViewById<TextView>(R.id.descriptionWelcomeTextView)!!.textSize)
        val dashboard = stub.waitFor("the dashboard") { shadowOf(welcome).nextStartedActivity }
        assertEquals(DashboardOwnerActivity::class.java.name, dashboard.component?.className)
    }
}
