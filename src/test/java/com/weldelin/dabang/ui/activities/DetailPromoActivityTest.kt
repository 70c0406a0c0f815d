/*
 * Builds the promo detail directly from a PropertyEntity that carries only a promotion. It then
 * waits until the screen shows the promo's title, its date range and the line that points the
 * reader to the owner.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.entities.OwnerPromotionEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Promo detail (the kos detail's promo "see all"): the owner's promo with the line that asks the owner about it. */
@RunWith(RobolectricTestRunner::class)
class DetailPromoActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsThePromoAndAsksTheOwner() {
        val kos = PropertyEntity().apply { promotion = OwnerPromotionEntity(title = "Diskon Awal Bulan", content = "Potongan 10%", from = "1 Jan", to = "31 Jan") }
        val screen = Robolectric.buildActivity(DetailPromoActivity::class.java,
            DetailPromoActivity.newIntent(RuntimeEnvironment.getApplication(), kos)).setup().get()
        stub.waitFor("the promo and the ask-the-owner line") {
            // The from and to dates must appear joined as "1 Jan sampai 31 Jan", so both fields of
            // the promotion have to reach the view.
            stub.texts(screen.window.decorView).takeIf { "Diskon Awal Bulan" in it && "1 Jan sampai 31 Jan" in it && "Tanyakan detail promo kepada pemilik kos." in it }
        }
    }
}
