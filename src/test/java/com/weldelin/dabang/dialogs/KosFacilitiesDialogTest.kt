package com.weldelin.dabang.dialogs

import android.content.Intent
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/**
 * The kos detail's facilities sheet (its see-all button shows for a group of more than five) lists each group
 * under its label, the room size first, and its loading shimmer goes once the list is in.
 */
@RunWith(RobolectricTestRunner::class)
class KosFacilitiesDialogTest {
    @get:Rule
    val stub = StubServerRule()

    @Before
    fun fetchRemoteConfig() {
        // The detail reads remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
    }

    @Test
    fun facilitiesListed() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(RoomDetailActivity::class.java,
            Intent(app, RoomDetailActivity::class.java).putExtra("room_id", 1001)).setup().visible().get()
        stub.waitFor("the detail") { stub.find(detail.window.decorView, "Lihat Semua Foto") }
        detail.showKosFacilitiesDialog()
        val dialog = stub.waitFor("the dialog") { detail.supportFragmentManager.fragments.filterIsInstance<KosFacilitiesDialog>().firstOrNull()?.takeIf { it.view != null } }
        val texts = stub.waitFor("the facilities") { stub.texts(dialog.requireView()).takeIf { "Kasur" in it } }
        assertEquals(listOf("Fasilitas kamar", "3x4 m", "Kasur", "Lemari baju", "AC"), texts.take(5))
        assertFalse(dialog.binding.kosFacilitiesShimmer.root.isShown)
    }
}
