package com.weldelin.dabang.ui.activities

import android.content.Context
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.library.RemoteConfig
import java.nio.file.Paths
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosBillActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tenant notifications: a logged-in tenant who taps the bell on the home page sees the server's notifications; a bill's opens the bills. */
@RunWith(RobolectricTestRunner::class)
class TenantNotificationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheNotificationsOfTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val user = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(user)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putInt("user_id", user.get("id").asInt)
            .commit()
        // The home page reads remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        // The seed holds the tenant's unread notification: the bell counts it. The bell on the home page opens the list.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bell = stub.waitFor("the bell") {
            listOf(R.id.expandedNotificationView, R.id.collapsedNotificationView)
                .mapNotNull { home.findViewById<View>(it) }.firstOrNull { it.findViewById<View>(R.id.notificationHomeImageView).isShown }
        }
        stub.waitFor("the bell's count") { bell.findViewById<TextView>(R.id.countUnreadChatTextView).takeIf { it.isShown && it.text.toString() == "1" } }
        stub.click(bell.findViewById(R.id.notificationHomeImageView))
        val intent = stub.waitFor("the notifications") { shadowOf(home).nextStartedActivity }
        assertEquals(TenantNotificationActivity::class.java.name, intent.component?.className)
        val screen = Robolectric.buildActivity(TenantNotificationActivity::class.java, intent).setup().get()

        stub.waitFor("the server's notification in the list") {
            // TenantNotificationTextBinder shows the server's time as a day and date.
            stub.texts(screen.window.decorView).containsAll(listOf("Tagihan Desember", "Bayar sewa Kos Melati Menteng sebelum tanggal 5",
                "Selasa 01 Des 2026, 09:00")).takeIf { it }
        }
        stub.click(stub.find(screen.window.decorView, "Tagihan Desember")!!)
        val next = stub.waitFor("the bills") { shadowOf(screen).nextStartedActivity }
        assertEquals(MyKosBillActivity::class.java.name, app.packageManager.resolveActivity(next, 0)?.activityInfo?.name)
        // The promo tab (the MoEngage inbox, empty here) says there is nothing yet.
        stub.click(stub.find(screen.window.decorView, "Info dan Promo")!!)
        stub.waitFor("the promo tab's empty state") {
            stub.texts(screen.window.decorView).takeIf { it.containsAll(listOf("Belum Ada Notifikasi", "Notifikasi Anda akan muncul di sini.")) }
        }
    }
}
