package com.weldelin.dabang

import android.content.Intent
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Older drawer screens: the drawer's profile screen shows the tenant's profile (UserProfileFragment). */
@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheTenantsProfile() {
        val app = RuntimeEnvironment.getApplication()
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        stub.signIn(tenant)
        // As InfoActivity's drawer opens it for a logged-in tenant.
        val screen = Robolectric.buildActivity(UserProfileActivity::class.java, Intent(app, UserProfileActivity::class.java)).setup().get()
        stub.waitFor("the tenant's name") {
            stub.texts(screen.window.decorView).containsAll(listOf(tenant.get("name").asString, app.getString(R.string.logout))).takeIf { it }
        }
    }
}
