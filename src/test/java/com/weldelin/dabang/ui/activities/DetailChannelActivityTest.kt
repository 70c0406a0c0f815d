/*
 * Covers the chat room three ways. A push from the owner becomes a notification whose content
 * intent, replayed through the splash, opens the room; there a captured photo goes through the
 * preview and lands as the channel's last message. A stopped server yields a no-connection modal
 * whose retry restarts the splash, and an over-size error code yields a modal naming the limit.
 * Each test reads the room's state by polling its views, its fragments or the chat server until
 * the expected value shows.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.FileMessage
import com.sendbird.android.internal.channel.PlatformApi
import com.sendbird.android.push.SendbirdFirebaseMessagingService
import com.weldelin.dabang.SplashActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.chat.models.SendBirdErrorFileCodes
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Paths

/** Push, chat: the owner's message shows as the tenant's notification, whose tap opens the chat room;
 *  the tenant answers with a photo there. */
@RunWith(RobolectricTestRunner::class)
class DetailChannelActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chatPushOpensTheChatRoom() {
        val app = RuntimeEnvironment.getApplication()
        // Points remoteconfig.file at the stub server's config JSON, resolved against the test's
        // working directory.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "push-test-device")
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        // commit() writes synchronously, so the user id and both tokens are stored before the
        // splash is built below.
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putInt("user_id", 601).putString("key_token_sendbird", "chat-token-601").putString("key_notif_token", "push-token")
            .commit()
        val start = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        stub.waitFor("the start") { shadowOf(start).nextStartedActivity }
        // The chat starts once the remote config has loaded (not under tests).
        RemoteConfig.loadRemoteConfig { SendBirdUtils.initSendbirdSdk(app) }
        // Waits until the loaded config has supplied a non-empty sendbird_app_id. The connection
        // state returned is only a non-null value that ends the wait.
        stub.waitFor("the chat's start") { SendbirdChat.getConnectionState().takeIf { RemoteConfig.getString("sendbird_app_id").isNotEmpty() } }
        // The owner (501) answered in the tenant's chat about kos 1001; the chat service pushes it.
        PlatformApi.createGroupChannel("kos_1001_601", listOf("601", "501"), mapOf("501" to mapOf("role" to "admin")))
        PlatformApi.sendUserMessage("kos_1001_601", "501", "Kamar masih ada")
        // channel_url must match the channel created above, and the channel name is what the
        // notification must show as its title.
        val payload = """{"sender": {"id": "501"}, "channel": {"name": "Kos Melati Menteng",
            "channel_url": "kos_1001_601"}, "message": "Kamar masih ada", "message_id": 1, "created_at": 1, "files": []}"""
        // As Firebase delivers it: to the Sendbird SDK's messaging service, which hands it to the app's FCMService.
        Robolectric.buildService(SendbirdFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("push@fcm").setData(mapOf("sendbird" to payload)).build())

        // Reads the notification the shadow manager holds under id 1; if nothing was posted with
        // that id, the extras below fail.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Kos Melati Menteng", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Kamar masih ada", notification.extras.getString(Notification.EXTRA_TEXT))

        // savedIntent is the intent wrapped in the notification's PendingIntent, so building the
        // splash with it plays the user's tap.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()
        val next = stub.waitFor("the chat room") { shadowOf(splash).nextStartedActivity }
        // Resolving through the package manager checks the target activity whether or not the
        // splash's intent names its component.
        assertEquals(DetailChannelActivity::class.java.name, app.packageManager.resolveActivity(next, 0)?.activityInfo?.name)
        val room = Robolectric.buildActivity(DetailChannelActivity::class.java, next).setup().get()
        stub.waitFor("the message in the room") { stub.texts(room.window.decorView).takeIf { "Kamar masih ada" in it } }
        // The tenant answers with a photo (the camera's file), captioned on its preview: the chat keeps it.
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A file with no error code starts the preview for result. The last argument is the limit
        // that the over-size test below sees named as 5 MB.
        room.handleCapturedFile(photo, null, 5)
        val preview = shadowOf(room).nextStartedActivityForResult
        assertEquals(PreviewImageActivity::class.java.name, preview.intent.component?.className)
        // Hands the preview's OK result, built from the photo path and the caption, back to the
        // room as if the preview had finished.
        shadowOf(room).receiveResult(preview.intent, Activity.RESULT_OK, PreviewImageActivity.getIntentResult(photo.path, "Foto kamar"))
        val sent = stub.waitFor("the photo in the chat") {
            var last: Any? = null
            // getChannel answers through a callback on the main looper. Idling the looper runs the
            // callback so last is set before it is read, and a last message that is not a file
            // keeps the wait going.
            GroupChannel.getChannel("kos_1001_601") { channel, _ -> last = channel?.lastMessage }
            shadowOf(Looper.getMainLooper()).idle()
            last as? FileMessage
        }
        assertEquals("image_sharing", sent.customType)
        stub.waitFor("the caption in the room") { stub.texts(room.window.decorView).takeIf { "Foto kamar" in it } }
    }

    /** The chat room's version check finds no connection: its modal's "Coba Lagi" starts the app again from its start. */
    @Test
    fun roomWithoutConnectionStartsTheAppAgain() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        // Stops the stub server before the room exists, so none of the room's requests get an
        // answer.
        stub.server.stop()
        val room = Robolectric.buildActivity(DetailChannelActivity::class.java, DetailChannelActivity.newIntent(app, "kos_1001_601")).setup().get()
        val modal = stub.waitFor("the no-connection modal") {
            // Only a DefaultModalCV whose dialog is showing counts; fragments still attaching
            // return null and the wait goes on.
            room.supportFragmentManager.fragments.filterIsInstance<DefaultModalCV>().firstOrNull { it.dialog?.isShowing == true }
        }
        stub.click(stub.find(modal.dialog!!.window!!.decorView, "Coba Lagi")!!)
        assertEquals(SplashActivity::class.java.name, shadowOf(room).nextStartedActivity.component?.className)
    }

    /** A photo over the size limit: the room's modal names the limit. */
    @Test
    fun tooLargePhotoShowsTheSizeLimit() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "id", "601")!!)
        val room = Robolectric.buildActivity(DetailChannelActivity::class.java, DetailChannelActivity.newIntent(app, "kos_1001_601")).setup().get()
        // Passes no file, only the OVER_SIZE code and the limit of 5, which the modal's title and
        // message both must state.
        room.handleCapturedFile(null, SendBirdErrorFileCodes.OVER_SIZE, 5)
        val texts = stub.waitFor("the size modal") {
            room.supportFragmentManager.fragments.filterIsInstance<DefaultModalCV>().filter { it.dialog?.isShowing == true }
                .map { stub.texts(it.dialog!!.window!!.decorView) }.firstOrNull { "Ukuran File Lebih dari 5 MB" in it }
        }
        // texts.toString() is the failure message, so a miss lists every text the modal showed.
        assertTrue(texts.toString(), "Pastikan ukuran foto maksimal 5 MB." in texts)
    }
}
