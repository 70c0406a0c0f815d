package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job #33: the owner dashboard's bottom bar switches its pages (tab taps reach the dashboard's selectBottomMenu). */
@RunWith(RobolectricTestRunner::class)
class DashboardOwnerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun bottomBarTabsSwitchPages() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .commit()

        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java)).setup().get()
        val pager = dashboard.findViewById<ViewPager2>(R.id.mainViewPager)!!
        for ((tab, page) in listOf(R.id.profileOwnerTextView to 4, R.id.ownerManageTextView to 2, R.id.homeOwnerImageView to 0)) {
            dashboard.findViewById<View>(tab)!!.performClick()
            stub.waitFor("page $page") { pager.currentItem.takeIf { it == page } }
        }
        stub.waitFor("the manage tab's menus") {
            stub.texts(dashboard.window.decorView).let { "Properti Saya" in it && "Iklan Saya" in it }.takeIf { it }
        }
        assertEquals(0, pager.currentItem)
    }
}
