package com.weldelin.dabang.ui.activities

import android.os.Looper
import android.view.MotionEvent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackageCV
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackagePriceCV
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus packages: the cards stand one under another; each card's choose button goes on to the chosen package's periods. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusPackageActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chooseButtonOpensThePeriods() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val screen = Robolectric.buildActivity(GoldPlusPackageActivity::class.java,
            GoldPlusPackageActivity.newIntent(app, redirectionSource = "owner dashboard")).setup().get()
        val card = stub.waitFor("the packages") { screen.binding.goldPlusGridLayout.getChildAt(0) as? GoldPlusPackageCV }
        val price = card.binding.gpPriceView as GoldPlusPackagePriceCV
        assertEquals("Pilih Paket", stub.texts(price.binding.actionButtonCV).single())
        // The cards stand one under another across the screen, each within reach of the scroll.
        val last = stub.waitFor("the last card laid out") { screen.binding.goldPlusGridLayout.getChildAt(2)?.takeIf { it.top > card.bottom } }
        assertEquals(card.left, last.left)

        // The click area lies over the button: a touch on "Pilih Paket" lands on it, as a person taps.
        val area = price.binding.actionPackageView
        assertEquals(price.binding.actionButtonCV.top to price.binding.actionButtonCV.bottom, area.top to area.bottom)
        val at = IntArray(2).also { price.binding.actionButtonCV.button.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) screen.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, at[0] + 4f, at[1] + price.binding.actionButtonCV.button.height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(GoldPlusPeriodActivity::class.java.name, intent.component?.className)
        assertEquals(card.state.goldPlusPackageEntity?.id, screen.viewModel.goldPlusPackage?.id)
        // The card's "Manfaat" link opens the package's detail, which lists its benefits (goldplus/onboarding/submissions/benefits).
        stub.click(stub.find(card, "Manfaat GoldPlus 1")!!)
        val detail = Robolectric.buildActivity(GoldPlusPackageDetailActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        stub.waitFor("the package's benefits") { stub.texts(detail.window.decorView).takeIf { "Label GoldPlus" in it } }
        // A benefit's sub-benefits (the seed's, for "Statistik kos") fill its swiper (BindActionDispatcher 5), one page each.
        val benefit = stub.waitFor("the second benefit") { detail.binding.packageBenefits.getChildAt(1) }
        val swiper = benefit.findViewById<com.weldelin.dabang.lib.ui.component.swiper.SwiperCV>(com.weldelin.dabang.R.id.benefitDetails)
        assertEquals(listOf("Lihat berapa kali kos Anda dilihat dan dihubungi.", "Bandingkan performa kos dari bulan ke bulan."),
            swiper.state.swiperModels.map { it.imageDescription })
        // Rendered again, as a refreshed list does, the benefit still holds one swiper.
        (benefit as com.weldelin.dabang.views.components.GPDetailBenefitCV).bind { }
        assertEquals(1, (0 until benefit.childCount).count { benefit.getChildAt(it) is com.weldelin.dabang.lib.ui.component.swiper.SwiperCV })
    }
}
