/*
 * Opens the GoldPlus statistic benefit page for package "gp1" after the stub's remote config is
 * loaded. The test passes once some text on screen reads exactly "Rp50.000".
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GoldPlus statistics, benefit page: the cashback of the member's package comes from the remote config's amounts. */
@RunWith(RobolectricTestRunner::class)
class GPStatisticBenefitActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun benefitPageShowsThePackagesCashback() {
        // The config is loaded before the screen is built, so the screen's setup already finds its
        // amounts.
        stub.loadRemoteConfig()
        val intent = GPStatisticBenefitActivity.onNewIntent(RuntimeEnvironment.getApplication(), "gp1", 31, "2027-01-31")
        val screen = Robolectric.buildActivity(GPStatisticBenefitActivity::class.java, intent).setup().get()
        stub.waitFor("the cashback") { stub.texts(screen.window.decorView).takeIf { "Rp50.000" in it } }
    }
}
