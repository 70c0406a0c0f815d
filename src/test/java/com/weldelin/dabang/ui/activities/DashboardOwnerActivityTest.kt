/*
 * Opens the owner dashboard as a signed-in owner through a room_update link, waits until it starts
 * the room-update form, then taps three bottom-bar tabs and checks that the pager moves to each
 * tab's page. Remote config is loaded before the dashboard is built, and the link is passed as the
 * intent's data.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.weldelin.dabang.NotifFormUpdateActivity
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
import org.robolectric.Shadows.shadowOf

/**
 * Job #33: the owner dashboard's bottom bar switches its pages (tab taps reach the dashboard's selectBottomMenu); the
 * room-update reminder link opens the room-update form once the profile has loaded (DashboardOwnerObserver case 3).
 */
@RunWith(RobolectricTestRunner::class)
class DashboardOwnerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun bottomBarTabsSwitchPages() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java).setData(Uri.parse("dormelor://uphaka?room_update=2"))).setup().get()
        stub.waitFor("the room-update form") {
            // Drains every intent the dashboard has started so far and passes once any of them
            // targets the room-update form; starts before it are simply skipped.
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .any { it.component?.className == NotifFormUpdateActivity::class.java.name }.takeIf { it }
        }
        val pager = dashboard.findViewById<ViewPager2>(R.id.mainViewPager)!!
        // Each pair is a tab view and the pager index it should show; ending on home brings the
        // pager back to 0 for the last check.
        for ((tab, page) in listOf(R.id.profileOwnerTextView to 4, R.id.ownerManageTextView to 2, R.id.homeOwnerImageView to 0)) {
            dashboard.findViewById<View>(tab)!!.performClick()
            // Each switch is awaited because the pager may settle after the click.
            stub.waitFor("page $page") { pager.currentItem.takeIf { it == page } }
        }
        // The menu texts are searched in the whole decor view, so they count even while the home
        // page is current.
        stub.waitFor("the manage tab's menus") {
            stub.texts(dashboard.window.decorView).let { "Properti Saya" in it && "Iklan Saya" in it }.takeIf { it }
        }
        assertEquals(0, pager.currentItem)
    }
}
