package com.weldelin.dabang.ui.activities

import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.ListURLs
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
        DormeLorSession.loginIdentifier = "key_login_as_owner"
        stub.server.store.record("kay/api/v2/" + ListURLs.OWNER_LOAD_NOTIFICATION, "PUT", null, JsonParser.parseString(
            """{"data": [{"type": "chat", "title": "Pesan baru dari Sari", "datetime": "1 Des 2026", "user_id": 601}], "count": 1}"""))
        val intent = NotificationActivity.newIntent(RuntimeEnvironment.getApplication(), null)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()

        stub.waitFor("the server's update in the list") {
            stub.texts(screen.window.decorView).contains("Pesan baru dari Sari").takeIf { it }
        }
    }
}
