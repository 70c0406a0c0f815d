/*
 * Checks that the owner dashboard's manage-kos handler, given key 7, launches the booking setting
 * screen with owner_dashboard as the redirection source. The test signs in the seeded owner and
 * loads remote config before it builds the activity. It reads launches from the shadow's
 * started-activity queue.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.OwnerBookingSettingActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Owner dashboard's "Pengaturan Sewa" (39): the entry opens the booking and stay rules through the feature's reflection link. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardBookingSettingTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun entryOpensTheRules() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val fragment = dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerDashboardFragment>().first()
        // Calls the handler directly with 7 rather than tapping a row, so the test does not depend
        // on that row being bound on screen.
        fragment.handleManageKosSectionClickEvents(7)
        // Pops intents until the booking setting one turns up; if it never does, first throws and
        // the test fails.
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }
            .first { it.component?.className == OwnerBookingSettingActivity::class.java.name }
        assertEquals("owner_dashboard", started.getStringExtra("extra_redirection_source"))
    }
}
