/*
 * Checks deep links by resolving them through the package manager, as the system would. It also
 * opens the history screen from its link with a visit already in the store.
 */
package com.weldelin.dabang

import android.content.Intent
import android.net.Uri
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Older drawer screens: links name the drawer screens; the history opens on its visited list. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityLinkTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * resolveActivity with no flags finds the manifest's matching activity, and !! fails the test
     * if none matches. Setting its class makes the intent explicit and keeps the notification
     * extra.
     */
    private fun screenOf(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra(SplashActivity.FROM_NOTIF, true)
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        return intent.setClassName(info.packageName, info.name)
    }

    @Test
    fun linksNameTheDrawerScreens() {
        assertEquals(RecommendActivity::class.java.name, screenOf("exampleapp://recommendation").component!!.className)
        assertEquals(InfoActivity::class.java.name, screenOf("dormelor://info").component!!.className)
    }

    @Test
    fun historyLinkListsTheKosSeenWithoutATabSwitch() {
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        // The visit ties the signed-in tenant to kos 1003, whose name the history's list is
        // expected to show.
        stub.server.store.add("visits", JsonObject().apply { add("user_id", tenant.get("id")); addProperty("kos_id", "1003") })
        val history = Robolectric.buildActivity(HistoryActivity::class.java, screenOf("dormelor://history")).setup().get()
        stub.waitFor("the kos seen") { stub.texts(history.window.decorView).contains("Kos Kenanga Depok Sleman").takeIf { it } }
    }
}
