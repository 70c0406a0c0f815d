/*
 * Runs the contact flow from a room's detail screen under Robolectric. Remote config is read from
 * a file, the chat SDK is started, the tenant is signed in, and the server's store is given a 500
 * reply for the room's contact call. Each next screen is built by hand from the intent its parent
 * recorded. The failure reply must be in the store before the send, and gone before the retry.
 */
package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.sendbird.android.SendbirdChat
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Paths

/** Chat with the owner: a contact call that fails shows the failed dialog, whose "Muat Ulang" posts it again and opens the chat room. */
@RunWith(RobolectricTestRunner::class)
class ContactUsFailedCallTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun failedCallIsPostedAgainFromTheDialog() {
        // The path is resolved against the test's working directory, so the stubs folder must sit
        // there.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        val app = RuntimeEnvironment.getApplication()
        // The SDK is started inside the callback, so it runs only after the loader has called
        // back.
        RemoteConfig.loadRemoteConfig { SendBirdUtils.initSendbirdSdk(app) }
        // takeIf gives null while the app id is still empty, so the wait goes on until the config
        // has its id and the SDK reports a state.
        stub.waitFor("the chat's start") { SendbirdChat.getConnectionState().takeIf { RemoteConfig.getString("sendbird_app_id").isNotEmpty() } }
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        // commit writes at once, so the user id and the chat token are stored before the room
        // screen is built.
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putInt("user_id", tenant.get("id").asInt).putString("key_token_sendbird", "chat-601").commit()
        // The reply object is kept so the same one can be removed before the retry. Its path
        // carries the room id 1001 passed below.
        val failure = stub.server.store.add("replies", JsonObject().apply {
            addProperty("path", "stories/1001/call")
            addProperty("http", 500)
            addProperty("body", "")
        })
        val detail = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        stub.click(stub.waitFor("the chat button") { stub.find(detail.binding.layoutContactRoom.chatOwnerButtonCV, "Tanya Pemilik") })
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        var option: View = stub.waitFor("the questions") { stub.find(screen.window.decorView, "Masih ada kamar kosong?") }
        // The question's text view need not take clicks, so the loop climbs to its nearest
        // clickable ancestor.
        while (!option.isClickable) option = option.parent as View
        option.performClick()
        screen.binding.confirmSendMessageButton.performClick()

        // The identity check keeps some other dialog shown at the same time from passing as the
        // screen's failed dialog.
        val dialog = stub.waitFor("the failed dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it === screen.failedDialog } }
        assertEquals(true, stub.texts(dialog.window!!.decorView).containsAll(listOf("Gagal membuka chat", "Muat Ulang")))
        stub.server.store.remove("replies", failure)
        // The app drops a request stamped (X-GIT-Time, in seconds) in the same second as the last failed one: tap as a person would, a moment later.
        stub.waitFor("the failure's second to pass") { System.currentTimeMillis().takeIf { it / 1000 > ApplicationProvider.timeStampApiError } }
        stub.click(stub.find(dialog.window!!.decorView, "Muat Ulang")!!)
        val room = stub.waitFor("the chat room") { shadowOf(screen).nextStartedActivity }
        assertEquals(DetailChannelActivity::class.java.name, room.component?.className)
    }
}
