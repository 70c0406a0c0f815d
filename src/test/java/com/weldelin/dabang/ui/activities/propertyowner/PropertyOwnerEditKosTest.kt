package com.weldelin.dabang.ui.activities.propertyowner

import android.view.View
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Job #35: a kos row of the property list offers "Ubah", which opens that kos's preview to edit it ("Ubah Data Kos"). */
@RunWith(RobolectricTestRunner::class)
class PropertyOwnerEditKosTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun editOpensTheKosPreview() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)

        val screen = Robolectric.buildActivity(PropertyOwnerActivity::class.java, PropertyOwnerActivity.newIntent(app, null))
            .setup().get()
        var edit = stub.waitFor("the kos row's edit button") { stub.find(screen.window.decorView, "Ubah") }
        while (!edit.isClickable) edit = edit.parent as View
        edit.performClick()
        val next = stub.waitFor("the kos preview") { shadowOf(screen).nextStartedActivity }
        assertEquals(PreviewCreateKostActivity::class.java.name, next.component?.className)
        // The kos is verified, so its preview opens to edit it, not to add a kos.
        val hub = Robolectric.buildActivity(PreviewCreateKostActivity::class.java, next).setup().get()
        stub.waitFor("the edit title") { ("Ubah Data Kos" in stub.texts(hub.window.decorView)).takeIf { it } }
    }
}
