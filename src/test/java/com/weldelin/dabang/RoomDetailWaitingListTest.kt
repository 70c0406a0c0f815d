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

/** Waiting list (job 12): a full kos with its waiting list on offers "Gabung Daftar Tunggu", which opens the form. */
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
        stub.click(stub.waitFor("the waiting-list button") { stub.find(screen.window.decorView, "Gabung Daftar Tunggu") })
        val form = stub.waitFor("the form") { shadowOf(screen).nextStartedActivity }
        assertEquals(WaitingListFormActivity::class.java.name, form.component?.className)
    }
}
