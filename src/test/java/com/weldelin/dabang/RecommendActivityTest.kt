package com.weldelin.dabang

import android.content.Intent
import android.view.View
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.network.ListURLs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * Older drawer screens: a kos of the info screen opens its page; the drawer's Rekomendasi entry opens the
 * tenant's recommended kos, read as read; a tap on a kos opens its detail page in the in-app browser.
 */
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
        // A kos of the info screen's city lists opens its page.
        stub.click(stub.waitFor("the info screen's kos") { stub.find(info.window.decorView, "Kos Anggrek Tanah Abang") })
        val kos = shadowOf(info).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, kos.component!!.className)
        assertEquals("Kos Anggrek Tanah Abang", kos.getParcelableExtra<com.weldelin.dabang.entities.PropertyEntity>("rooms")!!.roomTitle)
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

        stub.click(stub.find(screen.window.decorView, "Kos Melati Menteng")!!)
        val detail = stub.waitFor("the kos's page") { shadowOf(screen).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, detail.component!!.className)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, detail).setup().get()
        val url = shadowOf(page.requireViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.contains(ListURLs.DETAIL_VER2 + WebViewActivity.room.id))
    }

    @Test
    fun failedLoadHidesTheSpinner() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // The server can't be reached: the recommendations' request fails.
        stub.server.stop()
        val screen = Robolectric.buildActivity(RecommendActivity::class.java, Intent(app, RecommendActivity::class.java)).setup().get()
        stub.waitFor("the retry") { screen.findViewById<View>(R.id.rl_retry_subscribe)!!.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_loading_subscribe)!!.visibility)
    }
}
