/*
 * Sends push messages the way Firebase delivers them, then checks the notification each one
 * builds, where its tap leads and the request its button sends. The splash screen runs first so
 * the app has its device id, remote config file and push token. Each message then goes through the
 * Sendbird service's onMessageReceived, and its notification is read back from the shadow
 * NotificationManager by its notif_id. Button requests are checked as the records the stub
 * server's store keeps per path. A second push, followed by a second press of the first button,
 * checks that each button's PendingIntent keeps its own request.
 */
package com.weldelin.dabang.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.provider.Settings
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.push.SendbirdFirebaseMessagingService
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamipoin.ui.activities.ListRewardActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Push: a message builds its notification; a tap opens the screen of its scheme, its button sends its request. */
@RunWith(RobolectricTestRunner::class)
class FCMServiceTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun pushBuildsItsNotificationAndItsActionsWork() {
        val app = RuntimeEnvironment.getApplication()
        // The app has started (as at the start: device id, remote config file, push token).
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "push-test-device")
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putString("key_notif_token", "push-token").commit()
        val start = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The start sequence counts as done once the splash has started its next screen.
        stub.waitFor("the start") { shadowOf(start).nextStartedActivity }
        // One post action whose url and params both carry 7; the later push reuses this text with
        // each 7 replaced by 8.
        val actions = """[{"title": "Konfirmasi", "type": "api_kay", "url": "/booking/confirm/7", "method": "post",
            "params": {"id": 7}, "success_message": "Terkonfirmasi"}]"""
        val message = RemoteMessage.Builder("push@fcm").setData(mapOf("title" to "Poin baru", "message" to "Tukar poinmu",
            "scheme" to "exampleapp://reward-list", "notif_id" to "7", "click_action" to "1", "actions" to actions)).build()
        // As Firebase delivers it: to the Sendbird SDK's messaging service, which hands it to the app's FCMService.
        Robolectric.buildService(SendbirdFirebaseMessagingService::class.java).create().get().onMessageReceived(message)

        // The notif_id "7" becomes the notification's id, which is why getNotification(7) finds
        // it.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7)
        assertEquals("Poin baru", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Tukar poinmu", notification.extras.getString(Notification.EXTRA_TEXT))

        // The tap is replayed by starting SplashActivity with the intent saved in the
        // notification's content PendingIntent; the splash then routes the scheme.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val next = stub.waitFor("the screen of the scheme") { shadowOf(splash).nextStartedActivity }
        // resolveActivity maps the next intent to its activity class, so the check also holds when
        // the intent names the screen by action or data rather than by component.
        assertEquals(ListRewardActivity::class.java.name, app.packageManager.resolveActivity(next, 0)?.activityInfo?.name)

        assertEquals("Konfirmasi", notification.actions[0].title)
        // Sending the button's PendingIntent fires the request asynchronously, so its record is
        // waited for rather than checked at once.
        notification.actions[0].actionIntent.send()
        // The request is recorded under its path, prefixed with the kay host label and api/v2, and
        // its body carries the action's params.
        val sent = stub.waitFor("the action's request") { stub.server.store.records("kay/api/v2/booking/confirm/7").firstOrNull() }
        assertEquals(7, sent.getAsJsonObject("body").get("id").asInt)

        // A later push's button in the same place sends its own request, not the first push's.
        val later = RemoteMessage.Builder("push@fcm").setData(mapOf("title" to "Booking baru", "notif_id" to "8", "click_action" to "1",
            "actions" to actions.replace("7", "8"))).build()
        Robolectric.buildService(SendbirdFirebaseMessagingService::class.java).create().get().onMessageReceived(later)
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(8).actions[0].actionIntent.send()
        stub.waitFor("the later action's request") { stub.server.store.records("kay/api/v2/booking/confirm/8").firstOrNull() }
        // The first push's button still sends the first push's request.
        notification.actions[0].actionIntent.send()
        // getOrNull(1) needs a second record on path 7, which shows the first button was not
        // overwritten by the later push's button.
        stub.waitFor("the first action's second request") { stub.server.store.records("kay/api/v2/booking/confirm/7").getOrNull(1) }
    }
}
