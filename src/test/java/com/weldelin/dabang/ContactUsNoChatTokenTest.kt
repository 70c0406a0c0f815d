package com.weldelin.dabang

import android.content.Intent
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

/** Chat with the owner: a tenant with no chat token gets the failed dialog, and the contact is posted once.
 *  (A class of its own: the app fixes its endpoints once per JVM, and ContactUsFailedCallTest's server is another.) */
@RunWith(RobolectricTestRunner::class)
class ContactUsNoChatTokenTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun profileWithoutChatTokenShowsTheFailedDialogOnce() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.loadRemoteConfig { }
        // The tenant's chat account has no token yet, and none is kept on the device.
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!.apply { remove("chat_access_token") })
        val detail = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().get()
        stub.click(stub.waitFor("the chat button") { stub.find(detail.binding.layoutContactRoom.chatOwnerButtonCV, "Tanya Pemilik") })
        val screen = Robolectric.buildActivity(ContactUsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        stub.click(stub.waitFor("the questions") { stub.find(screen.window.decorView, "Masih ada kamar kosong?") })
        screen.binding.confirmSendMessageButton.performClick()
        stub.waitFor("the failed dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it === screen.failedDialog } }
        assertEquals(1, stub.server.store.collection("calls").count { it.get("room_id").asString == "1001" })
    }
}
