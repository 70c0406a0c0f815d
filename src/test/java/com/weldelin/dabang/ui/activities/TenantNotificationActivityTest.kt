package com.weldelin.dabang.ui.activities

import com.google.gson.JsonParser
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.ListURLs
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tenant notifications: a logged-in tenant who taps the bell on the home page sees the server's notifications. */
@RunWith(RobolectricTestRunner::class)
class TenantNotificationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheNotificationsOfTheServer() {
        DormeLorSession.loginIdentifier = "key_login_as_seeker"
        stub.server.store.record("kay/api/v2/" + ListURLs.GET_LIST_NOTIFICATION, "PUT", null, JsonParser.parseString(
            """{"data": [{"title": "Tagihan Desember", "message": "Bayar sebelum tanggal 5", "datetime": "1 Des 2026"}]}"""))
        val intent = TenantNotificationActivity.newIntent(RuntimeEnvironment.getApplication(), RedirectionSourceEnum.HOMEPAGE)
        val screen = Robolectric.buildActivity(TenantNotificationActivity::class.java, intent).setup().get()

        stub.waitFor("the server's notification in the list") {
            stub.texts(screen.window.decorView).containsAll(listOf("Tagihan Desember", "Bayar sebelum tanggal 5")).takeIf { it }
        }
    }
}
