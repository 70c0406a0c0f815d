package com.weldelin.dabang

import android.content.Context
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** Owner statistics (legacy page): a verified kos of the owner opens with the kos that the server holds. */
@RunWith(RobolectricTestRunner::class)
class OwnerStatisticActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheOwnersKos() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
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

        val screen = Robolectric.buildActivity(OwnerStatisticActivity::class.java,
            OwnerStatisticActivity.newIntent(app, 1001, true, "verified")).setup().get()
        stub.waitFor("the owner's kos") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }
    }
}
