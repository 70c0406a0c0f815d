package com.weldelin.dabang.ui.activities

import android.view.View
import com.dormelor.pay.ui.adapters.HorizontalFilterAdapter
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.feature.goldplus.ui.activities.GoldPlusPeriodActivity
import com.weldelin.dabang.ui.activities.goldplus.GPBillingActivity
import com.weldelin.dabang.views.modals.GPUpgradeModalCV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus upgrade: the GoldPlus dashboard opened from an upgrade link shows the upgrade pop-up, whose buy button
 * (GoldPlusUpgradePopupAction) opens the periods of GoldPlus 2. */
@RunWith(RobolectricTestRunner::class)
class DashboardOwnerGoldPlusActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun upgradePopupBuysGoldPlus2() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.add("gp_invoices", com.google.gson.JsonParser.parseString(
            """{"user_id": "${owner.get("id").asString}", "invoice_id": "GP-77", "status": "unpaid"}""").asJsonObject)
        stub.server.store.add("gp_submissions", com.google.gson.JsonParser.parseString(
            """{"id": "77", "user_id": "${owner.get("id").asString}", "listing_ids": [1]}""").asJsonObject)
        // an owner on GoldPlus 1 who may upgrade (the membership the owner dashboard stores) also gets the GoldPlus 2 entry point
        GoldPlusStatusHelper.saveGPStatus(GoldPlusMembershipEntity(key = "gp1", upgradeInvoiceId = 0))
        val intent = DashboardOwnerGoldPlusActivity.newIntent(app, redirectionSource = "Owner Dashboard", isNeedShowGpUpgrade = true)
        val screen = Robolectric.buildActivity(DashboardOwnerGoldPlusActivity::class.java, intent).setup().get()
        val popup = stub.waitFor("the upgrade pop-up") {
            screen.supportFragmentManager.fragments.filterIsInstance<GPUpgradeModalCV>().singleOrNull()?.takeIf { it.isResumed }
        }
        assertEquals(View.VISIBLE, screen.binding.entryPointGP2SectionView.visibility)
        // the dashboard's static labels read (the code fills only the billing count)
        assertEquals("Statistik GoldPlus", screen.binding.titleStatisticText.text.toString())
        assertEquals("Tagihan GoldPlus", screen.binding.titlePaymentText.text.toString())
        // the content below the fold scrolls into view (it sits in the dashboard's scroll view)
        assertTrue(screen.binding.gpDashboardScrollView.canScrollVertically(1))
        // and ends in no spinner (nothing the screen runs hides its two loaders)
        assertEquals(listOf(View.GONE, View.GONE), listOf(screen.binding.loadingView.visibility, screen.binding.unpaidGPBillingLoadingView.visibility))
        // the unpaid GoldPlus bill is counted (owner/goldplus/billing/summary)
        stub.waitFor("the unpaid count") { screen.binding.unpaidGPBillingCountTextView.text.toString().takeIf { it == "1" } }
        // the widgets count the owner's GoldPlus kos per status (DashboardOwnerGoldPlusObserver); one opens the kos list on it
        val widget = stub.waitFor("the widgets") { screen.binding.goldPlusWidgetRecyclerView2.getChildAt(1) as? com.weldelin.dabang.views.components.WidgetGoldPlusCV }
        assertEquals("Menunggu Pembayaran 1", "${widget.binding.titleWidgetTextView.text} ${widget.binding.countTextView.text}")
        widget.performClick()
        assertEquals(2, shadowOf(screen).nextStartedActivity.getIntExtra(GoldPlusKosListActivity.EXTRA_KEY_FILTER_SELECTED, 0))
        // the app bar collapses its title section and the toolbar takes the title (the offset listener)
        screen.binding.gpDashboardAppBar.setExpanded(false, false)
        stub.waitFor("the toolbar title") { screen.binding.gpDashboardToolbarView.title.takeIf { it == "Kos GoldPlus Anda" } }
        screen.binding.gpDashboardAppBar.setExpanded(true, false)
        popup.binding.buyPackageGp2ButtonCV.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(GoldPlusPeriodActivity::class.java.name, next.component?.className)
        assertEquals("GoldPlus 2", next.getParcelableExtra<GoldPlusPackageEntity>("gp_package_extra")?.name)
        // A tap on a link text reaches the card that opens its page.
        mapOf("Lihat Semua" to GoldPlusKosListActivity::class.java, "Lihat Detail Statistik" to GoldPlusStatisticActivity::class.java,
            "Lihat Pembayaran" to GPBillingActivity::class.java,
            "Baca Selengkapnya" to com.dormelor.pay.ui.activities.WebViewActivity::class.java).forEach { (text, page) ->
            stub.click(stub.find(screen.window.decorView, text)!!)
            assertEquals(page.name, shadowOf(screen).nextStartedActivity.component?.className)
        }
        // The kos list marks the tapped filter as the selected one (HorizontalFilterView hands it to its adapter).
        val kosList = Robolectric.buildActivity(GoldPlusKosListActivity::class.java, GoldPlusKosListActivity.newIntent(app)).setup().get()
        val filters = stub.waitFor("the filters") { (kosList.binding.goldPlusFilterView.binding.filterRecyclerView.adapter as? HorizontalFilterAdapter)?.takeIf { it.itemCount > 1 } }
        // The list scrolls in the scroll view whose end loads the next page.
        assertEquals(kosList.binding.kosGoldPlusScrollView, kosList.binding.kosGoldPlusRecyclerView.parent.parent)
        // The first filter's empty page names that filter (the default filter's title is kept with its key).
        stub.waitFor("the empty first page") { stub.texts(kosList.window.decorView).takeIf { "Kos GoldPlus dengan kata kunci \"semua\" tidak ditemukan." in it } }
        stub.click(stub.waitFor("the Aktif filter") { stub.find(kosList.binding.goldPlusFilterView, "Aktif") })
        assertEquals(listOf("Aktif"), filters.items.filter { it.isSelected }.map { it.value })
    }
}
