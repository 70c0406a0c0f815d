package com.weldelin.dabang.ui.activities

import android.content.Context
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Owner notifications: the bell on the owner dashboard opens the owner's updates from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheOwnersUpdatesOfTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val user = stub.server.store.find("users", "role", "owner")!!
        val session = stub.server.store.newSession(null, user)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", user.get("id").asInt)
            .commit()
        // The seed holds the owner's update.
        val intent = NotificationActivity.newIntent(app, null)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()

        stub.waitFor("the server's update in the list") {
            stub.texts(screen.window.decorView).contains("Pesan baru dari Sari").takeIf { it }
        }
    }
}
