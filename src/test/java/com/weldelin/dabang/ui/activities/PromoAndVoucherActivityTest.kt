/*
 * Opens the promo and voucher screen for a kos that has only a monthly price format, holding a
 * base price, a discounted price and a percentage, with the stub server rule in place. The test
 * passes once a "Flash Sale" text appears anywhere in the screen's view tree.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.entities.AllPriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PriceFormatEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Promo and voucher (the kos detail's promo link): a kos on discount shows its flash sale above the vouchers. */
@RunWith(RobolectricTestRunner::class)
class PromoAndVoucherActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun discountedKosShowsItsFlashSale() {
        val kos = PropertyEntity().apply {
            // The two price strings differ and a percentage is given, so the kos counts as
            // discounted.
            priceTitleFormats = AllPriceFormatEntity(priceMonthly = PriceFormatEntity("Rp", "1.500.000", "1.350.000", "10%", rentTypeUnit = "bulan"))
        }
        val screen = Robolectric.buildActivity(PromoAndVoucherActivity::class.java,
            PromoAndVoucherActivity.newIntent(RuntimeEnvironment.getApplication(), kos)).setup().get()
        // waitFor repeats the lookup until find returns a view.
        stub.waitFor("the flash sale") { stub.find(screen.window.decorView, "Flash Sale") }
    }
}
