package com.weldelin.dabang.feature.pprs.ui.activities

import android.content.Context
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Owner performance: choosing a kos for its statistics lists the owner's kos that the server holds. */
@RunWith(RobolectricTestRunner::class)
class OwnerRoomTypeActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheOwnersKos() {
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

        // The statistics tab opens the chooser with no kos chosen yet.
        val screen = Robolectric.buildActivity(OwnerRoomTypeActivity::class.java, OwnerRoomTypeActivity.newIntent(app, null))
            .setup().get()
        stub.waitFor("the owner's kos") { stub.texts(screen.window.decorView).contains("Kos Melati Menteng").takeIf { it } }
    }
}
