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
import java.nio.file.Paths

/** Older drawer screens (job 69): the drawer's Rekomendasi entry opens the tenant's recommended kos, read as read. */
@RunWith(RobolectricTestRunner::class)
class RecommendActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun drawerOpensTheRecommendations() {
        // The kos rows' colours and texts come from remote config, which the splash has fetched and activated.
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val info = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        val drawer = info.drawerList
        val position = drawer.headerViewsCount + 3
        drawer.performItemClick(drawer.adapter.getView(position, null, drawer), position, 3)

        val opened = stub.waitFor("the recommendations") { shadowOf(info).nextStartedActivity }
        val screen = Robolectric.buildActivity(RecommendActivity::class.java, opened).setup().get()
        // The seed's recommendation of the day, with its kos.
        stub.waitFor("the recommended kos") {
            stub.texts(screen.window.decorView).containsAll(listOf("Kos baru di Menteng", "Kos Melati Menteng", "Ada 3 kamar")).takeIf { it }
        }
        val read = stub.waitFor("the recommendations read") { stub.server.store.find("notifications_read", "type", "recommendation") }
        assertEquals(601, read.get("user_id").asInt)
    }
}
