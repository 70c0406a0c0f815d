/*
 * Opens the GoldPlus statistic rent page with a fixed set of prices, rent type "bulanan" and
 * period values. It waits until the rent-type sentence and the 1,500,000 price both show.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GoldPlus statistics, rent page: the owner's kos price and rent type from the statistic page show. */
@RunWith(RobolectricTestRunner::class)
class GPStatisticRentActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun rentPageShowsTheKosPrices() {
        // The arguments go in by position; the first, 1500000L, is the price that the page shows
        // as "1.500.000".
        val intent = GPStatisticRentActivity.onNewIntent(
            RuntimeEnvironment.getApplication(), 1500000L, "bulanan", 1250000F, 900000L, 2000000L, 7, "2026-12-31", "gp2"
        )
        val screen = Robolectric.buildActivity(GPStatisticRentActivity::class.java, intent).setup().get()
        stub.waitFor("the prices") {
            // The sentence must match a whole text exactly, while the price is matched as a
            // substring, so surrounding text in the same view still passes.
            stub.texts(screen.window.decorView).takeIf { "Kos Anda dengan sewa bulanan" in it && it.any { t -> "1.500.000" in t } }
        }
    }
}
