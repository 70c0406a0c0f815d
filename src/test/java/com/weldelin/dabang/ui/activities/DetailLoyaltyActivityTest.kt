package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Owner points: the dashboard's loyalty link opens the loyalty page, which shows the owner's points and booking stages. */
@RunWith(RobolectricTestRunner::class)
class DetailLoyaltyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun loyaltyLinkShowsTheOwnersPoints() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.loadRemoteConfig()
        val link = Intent(RuntimeEnvironment.getApplication(), DashboardOwnerActivity::class.java)
            .setData(Uri.parse("dormelor://owner?loyalty=1"))
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java, link).setup().get()
        val next = stub.waitFor("the loyalty page") {
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .firstOrNull { it.component?.className == DetailLoyaltyActivity::class.java.name }
        }
        val loyalty = Robolectric.buildActivity(DetailLoyaltyActivity::class.java, next).setup().get()
        // The seed owner's greeting, 1200 points and one kos (owner/loyalty).
        stub.waitFor("the points") {
            stub.texts(loyalty.window.decorView).takeIf { it.containsAll(listOf("Hai, Budi Santoso !", "1200 Loyalty", "1")) }
        }
        // The booking list's stages, from the one booking of the owner's kos.
        stub.waitFor("the booking stages") { stub.find(loyalty.binding.bookingLoyaltyRecyclerView, "5 Booking") }
    }
}
