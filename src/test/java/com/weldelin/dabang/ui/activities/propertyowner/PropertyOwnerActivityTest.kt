package com.weldelin.dabang.ui.activities.propertyowner

import android.content.Context
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** Job #35: the owner's property list (the manage tab's "Iklan Saya") shows the owner's kos from the server. */
@RunWith(RobolectricTestRunner::class)
class PropertyOwnerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun ownerSeesTheirKos() {
        // The rows colour the kos's gender label from remote config, which the splash has fetched before.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication() as DabangApp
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

        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java, PropertyOwnerActivity.newIntent(app, null))
            .setup().get()
        stub.waitFor("the owner's kos in the list") {
            stub.texts(screen.window.decorView).let { "Kos Melati Menteng" in it && "Rp1.500.000" in it }.takeIf { it }
        }
    }
}
