package com.weldelin.dabang

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** Owner statistics (legacy page): a verified kos of the owner opens with the kos that the server holds. */
@RunWith(RobolectricTestRunner::class)
class OwnerStatisticActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheOwnersKos() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val screen = Robolectric.buildActivity(OwnerStatisticActivity::class.java,
            OwnerStatisticActivity.newIntent(app, 1001, true, "verified")).setup().get()
        stub.waitFor("the owner's kos") { stub.texts(screen.window.decorView).takeIf { "Kos Melati Menteng" in it } }
    }
}
