/*
 * Runs the owner dashboard in Robolectric against the stub server and checks the add-tenant entry.
 * It signs in the seeded owner and reads the onboarding label stored on room 1001's link record.
 * It then waits for the contract counts and calls the add-tenant handler. The onboarding screen
 * must receive that label as its message extra.
 */
package com.weldelin.dabang.ui.fragments

import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Owner dashboard's add tenant (43): the owner's kos has an add-tenant link, so the entry opens its onboarding with the stand-in's label. */
@RunWith(RobolectricTestRunner::class)
class OwnerDashboardAddTenantTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun addTenantOpensTheLinkOnboarding() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // The expected label is read from the store, not written out, so the assertion follows
        // whatever the seed holds for room 1001.
        val label = stub.server.store.find("dbet_links", "room_id", "1001")!!.get("onboarding_label").asString

        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java).setup().get()
        val fragment = dashboard.supportFragmentManager.fragments.filterIsInstance<OwnerDashboardFragment>().first()
        // The handler is called only after the view model's contract response carries data, so it
        // runs against loaded counts.
        stub.waitFor("the contract counts") { fragment.viewModel.ownerContractResponse.value?.data }
        fragment.handleToAddTenantClick()
        // Pops started intents until the onboarding one appears, which skips other launches from
        // setup; if the queue empties first, first throws.
        val started = generateSequence { shadowOf(dashboard).nextStartedActivity }
            .first { it.component?.className == OnBoardingAddTenantActivity::class.java.name }
        assertEquals(label, started.getStringExtra("extra_onboarding_message"))
    }
}
