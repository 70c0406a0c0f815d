package com.weldelin.dabang.feature.mamipoin.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Tenant points: the MamiPoin link of a notification shows the tenant's balance, how-to its guidelines, and the history its points;
 *  the history's "Poin Ditukar" tab filters them (none redeemed: the empty view); the point info shows the balance under its toolbar and links
 *  to the guideline. */
@RunWith(RobolectricTestRunner::class)
class LandingPageMamipoinTenantActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheBalanceAndHistoryOfTheServer() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        val tenant = stub.server.store.find("users", "role", "tenant")!!
        // A tenant who logged in on this device earlier, with a device token still valid.
        stub.signIn(tenant)

        val landing = Robolectric.buildActivity(LandingPageMamipoinTenantActivity::class.java,
            android.content.Intent(app, LandingPageMamipoinTenantActivity::class.java)
                .putExtra(LandingPageMamipoinTenantActivity.EXTRA_SCHEME, "mamipoin")).setup().get()
        stub.waitFor("the tenant's balance") { stub.texts(landing.window.decorView).contains("250").takeIf { it } }

        // Info Poin: the balance sits under the toolbar, and the guideline link, labelled, opens the guideline.
        stub.click(stub.find(landing.window.decorView, "Info Poin")!!)
        val info = Robolectric.buildActivity(PointInfoTenantActivity::class.java,
            org.robolectric.Shadows.shadowOf(landing).nextStartedActivity).setup().get()
        val balance = stub.waitFor("the balance in the info") { info.binding.infoPointTextView.takeIf { it.text.toString() == "250" } }
        val (toolbarY, balanceY) = listOf(info.binding.pointInfoToolbarView, balance).map { IntArray(2).apply(it::getLocationOnScreen)[1] }
        org.junit.Assert.assertTrue(balanceY >= toolbarY + info.binding.pointInfoToolbarView.height)
        stub.click(stub.find(info.window.decorView, "Lihat Panduan")!!)
        org.junit.Assert.assertEquals(GuidelineMamipointActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(info).nextStartedActivity.component?.className)

        // How to earn points: its guideline tab lists the stand-in's tenant guideline.
        TnCMamipointTenantActivity.startActivity(landing, "[User] MamiPoin Page")
        val guide = Robolectric.buildActivity(TnCMamipointTenantActivity::class.java,
            org.robolectric.Shadows.shadowOf(landing).nextStartedActivity).setup().get()
        stub.waitFor("the tenant guideline") { stub.find(guide.window.decorView, "Cara mendapat poin") }

        val history = Robolectric.buildActivity(HistoryPointTenantActivity::class.java,
            HistoryPointTenantActivity.onNewIntent(app)).setup().get()
        stub.waitFor("the tenant's point history") {
            stub.texts(history.window.decorView).containsAll(listOf("Bayar sewa lewat aplikasi", "+250 Poin")).takeIf { it }
        }
        // A row's points sit at its right, beside its title.
        val row = listOf("Bayar sewa lewat aplikasi", "+250 Poin").map { stub.find(history.window.decorView, it)!! }
        val (titleAt, pointsAt) = row.map { IntArray(2).apply(it::getLocationOnScreen) }
        org.junit.Assert.assertTrue(pointsAt[0] >= titleAt[0] + row[0].width && pointsAt[1] < titleAt[1] + row[0].height)
        (stub.find(history.window.decorView, "Poin Ditukar")!!.parent as android.view.View).performClick()
        stub.waitFor("the redeemed tab's empty view") { history.binding.emptyHistoryTenantView.isShown.takeIf { it } }
        org.junit.Assert.assertFalse("Bayar sewa lewat aplikasi" in stub.texts(history.window.decorView))
    }
}
