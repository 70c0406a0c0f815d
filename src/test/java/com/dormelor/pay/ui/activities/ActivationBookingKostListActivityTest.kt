package com.dormelor.pay.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Instant booking activation (job 38): with a kos not yet on instant booking, the server's counts enable the activate button. */
@RunWith(RobolectricTestRunner::class)
class ActivationBookingKostListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun aKosToActivateEnablesTheButton() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        stub.server.store.find("kos", "_id", "1001")!!.addProperty("is_booking", false)
        val screen = Robolectric.buildActivity(ActivationBookingKostListActivity::class.java,
            ActivationBookingKostListActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        stub.waitFor("the activate button enabled") { screen.binding.activationBookingKosButton.takeIf { it.isEnabled } }
    }
}
