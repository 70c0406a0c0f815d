package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.StubServerRule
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

/** MamiPrime: the landing page shows its questions and answers; buying opens the placements on offer. */
@RunWith(RobolectricTestRunner::class)
class MamiPrimeOnBoardingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun landingLeadsToThePlacements() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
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
        val screen = Robolectric.buildActivity(MamiPrimeOnBoardingActivity::class.java,
            Intent(app, MamiPrimeOnBoardingActivity::class.java)).setup().get()
        stub.waitFor("the FAQ") { stub.texts(screen.window.decorView).takeIf { "Apa itu MamiPrime?" in it } }
        screen.binding.buyButtonCV.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MamiPrimeRegisterV2Activity::class.java.name, next?.component?.className)
        val reg = Robolectric.buildActivity(MamiPrimeRegisterV2Activity::class.java, next).setup().get()
        stub.waitFor("the placements") { stub.texts(reg.window.decorView).takeIf { "Hasil Pencarian" in it && "Saran Pencarian" in it } }
    }
}
