/*
 * Checks that the user row in the drawer of InfoActivity starts UserProfileActivity. A tenant from
 * the store of StubServerRule is signed in, and the tenant's name is written to the git_stories
 * preferences before the activity is built. The drawer is then opened and the row is found by that
 * name text. waitFor is used first for the row and then for the started intent.
 */
package com.weldelin.template.activities

import android.content.Context
import android.content.Intent
import com.weldelin.dabang.InfoActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.UserProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Older drawer screens: the drawer's user row opens the logged-in tenant's profile. */
@RunWith(RobolectricTestRunner::class)
class GITDrawerActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun userRowOpensTheProfile() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test at once if the stub store holds no user whose role is tenant.
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        // The name that the tenant's login keeps.
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putString("name_user", tenant.get("name").asString).commit()
        val info = Robolectric.buildActivity(InfoActivity::class.java, Intent(app, InfoActivity::class.java)).setup().get()
        // Passing false opens the drawer without animation.
        info.drawerLayout.openDrawer(info.drawerList, false)
        stub.click(stub.waitFor("the user row") { stub.find(info.drawerList, tenant.get("name").asString) })

        // nextStartedActivity stays null until the click has started an activity, so this step
        // waits for it.
        val opened = stub.waitFor("the profile") { shadowOf(info).nextStartedActivity }
        assertEquals(UserProfileActivity::class.java.name, opened.component?.className)
    }
}
