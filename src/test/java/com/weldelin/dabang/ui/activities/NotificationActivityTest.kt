package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Owner notifications: the bell on the owner dashboard opens the owner's updates from the server; a chat update opens the chats; the bill tab, marked when picked, shows the owner's bill notifications. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun listsTheOwnersUpdatesOfTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val user = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(user)
        // The seed holds the owner's update.
        val intent = NotificationActivity.newIntent(app, null)
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()

        stub.waitFor("the server's update in the list") {
            stub.texts(screen.window.decorView).contains("Pesan baru dari Sari").takeIf { it }
        }
        stub.click(stub.find(screen.window.decorView, "Pesan baru dari Sari")!!)
        val next = stub.waitFor("the chats") { shadowOf(screen).nextStartedActivity }
        assertEquals("exampleapp://chatow", next.dataString)
        assertEquals(DashboardOwnerActivity::class.java.name, app.packageManager.resolveActivity(next, 0)?.activityInfo?.name)

        // The bill tab lists the owner's bill notifications from the pay module's list.
        stub.click(stub.find(screen.window.decorView, "Tagihan")!!)
        stub.waitFor("the bill notification") {
            stub.texts(screen.window.decorView).contains("Sari Wulandari membayar sewa Kos Melati Menteng").takeIf { it }
        }
        // The picked tab is the one marked.
        val active = app.getColor(com.weldelin.dabang.R.color.mineShaft)
        assertEquals(active, (stub.find(screen.window.decorView, "Tagihan") as android.widget.TextView).currentTextColor)
        org.junit.Assert.assertNotEquals(active, (stub.find(screen.window.decorView, "Utama") as android.widget.TextView).currentTextColor)
        // A tap on the bill notification opens its page and the stand-in keeps it read (PUT notification/read/{id}).
        stub.click(stub.find(screen.window.decorView, "Sari Wulandari membayar sewa Kos Melati Menteng")!!)
        stub.waitFor("the bill notification kept read") {
            stub.server.store.find("notifications", "title", "Pembayaran diterima")?.takeIf { it.get("read").asBoolean }
        }
        // The owner's Utama list reads it back as read.
        val again = Robolectric.buildActivity(NotificationActivity::class.java, NotificationActivity.newIntent(app, null)).setup().get()
        val updates = again.supportFragmentManager.fragments.filterIsInstance<com.weldelin.dabang.fragments.UpdateNotificationFragment>().single()
        stub.waitFor("the read update") { updates.viewModel.listNotification.firstOrNull { it.title == "Pembayaran diterima" }?.takeIf { it.isRead } }
    }
}
