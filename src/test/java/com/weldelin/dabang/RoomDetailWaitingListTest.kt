package com.weldelin.dabang

import android.content.Intent
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.WaitingListFormActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Waiting list: a full kos with its waiting list on offers "Gabung Daftar Tunggu", which opens the form. */
@RunWith(RobolectricTestRunner::class)
class RoomDetailWaitingListTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun fullKosOpensTheWaitingListForm() {
        // The detail reads remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1004)).setup().get()
        val join = stub.waitFor("the waiting-list button") { stub.find(screen.window.decorView, "Gabung Daftar Tunggu") }
        // The group stands in for the chat and booking buttons: one "Tanya Pemilik", beside the join button.
        assertEquals(1, stub.texts(screen.window.decorView).count { it == "Tanya Pemilik" })
        val top = { v: android.view.View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
        assertEquals(top(join), top(stub.find(screen.window.decorView, "Tanya Pemilik")!!))
        stub.click(join)
        val form = stub.waitFor("the form") { shadowOf(screen).nextStartedActivity }
        assertEquals(WaitingListFormActivity::class.java.name, form.component?.className)

        // The sent form is kept: the kos's detail, opened again, says that the tenant is on its waiting list.
        val sent = Robolectric.buildActivity(WaitingListFormActivity::class.java, form).setup().get()
        stub.waitFor("the form") { sent.viewModel.property }
        sent.viewModel.apply { userName = "Sari Wulandari"; phoneNumber = "081200000601"; isTncChecked = true; entryDateStatus = "asap" }
        sent.rebindSendButton()
        sent.binding.sendButtonCV.performClick()
        stub.waitFor("the form closed") { sent.isFinishing.takeIf { it } }
        // Back on the detail, its footer says so at once.
        shadowOf(screen).receiveResult(form, android.app.Activity.RESULT_OK, null)
        stub.waitFor("the waiting-list note on return") { stub.find(screen.window.decorView, app.getString(com.weldelin.dabang.lib.core.ui.R.string.you_are_on_waiting_list_owner_will_contact_if_room_opens_up)) }
        val again = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1004)).setup().get()
        stub.waitFor("the waiting-list note") { stub.find(again.window.decorView, app.getString(com.weldelin.dabang.lib.core.ui.R.string.you_are_on_waiting_list_owner_will_contact_if_room_opens_up)) }
    }
}
