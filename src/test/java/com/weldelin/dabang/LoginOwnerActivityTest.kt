package com.weldelin.dabang

import android.widget.TextView
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Owner login, from the login choice: the owner's phone number and password, accepted by the server, open the owner's welcome screen, styled from the remote config. */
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

        binding.phoneNumberEditText.setText("081200000501")
        binding.passwordEditText.setText("rahasia501")
        binding.loginOwnerButton.performClick()

        val next = stub.waitFor("the welcome screen") { shadowOf(screen).nextStartedActivity }
        assertEquals(WelcomeOwnerActivty::class.java.name, next.component?.className)
        val welcome = Robolectric.buildActivity(WelcomeOwnerActivty::class.java, next).setup().get()
        assertEquals(14f, welcome.findViewById<TextView>(R.id.descriptionWelcomeTextView)!!.textSize)
    }
}
