package com.weldelin.dabang.feature.goldplus.ui.activities

import android.content.Context
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus 1: the period screen lists the package's periods under their titles; the chosen period's
 * subscription, with the MamiAds add-on picked on the transaction screen, stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusPeriodActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chosenPeriodIsSubscribedUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        // The screen opens for an owner on a registered device (RedirectionLoginHelper).
        val session = stub.signIn(owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit().putString("user_token", session.get("device_token").asString).commit()

        val gp1 = GoldPlusPackageEntity(id = 31, code = "gp1", name = "GoldPlus 1")
        val periods = Robolectric.buildActivity(GoldPlusPeriodActivity::class.java, GoldPlusPeriodActivity.newIntent(app, gp1))
            .setup().get()
        val period = stub.waitFor("the recommended period") { periods.selectedPeriod }
        // Each section's title (GoldPlusPeriodAction 7 and 8) above its period.
        assertEquals(4, stub.waitFor("both sections") { periods.goldPlusPeriodAdapter.adapterItemCount.takeIf { it == 4 } })
        stub.waitFor("the titles") {
            stub.texts(periods.binding.gpPeriodRecyclerView).takeIf { it.containsAll(listOf("Paket Jangka Panjang", "Paket Dasar")) }
        }

        // The choose button (GoldPlusPeriodAction 4) opens the transaction screen with the chosen period.
        assertEquals(true, periods.binding.chooseButton.isEnabled)
        periods.binding.chooseButton.performClick()
        val intent = shadowOf(periods).nextStartedActivity
        assertEquals(GPTransactionDetailActivity::class.java.name, intent.component?.className)
        assertEquals(period.id, intent.getParcelableExtra<GoldPlusPackageEntity>("extra_gold_plus_entity")?.id)
        val detail = Robolectric.buildActivity(GPTransactionDetailActivity::class.java, intent).setup().get()
        val chosen = stub.waitFor("the package") { detail.viewModel.goldPlusPackageEntity.value }
        // A MamiAds add-on card is chosen by a tap on it (ShortcutTagClickListener case 4): the total adds its price.
        stub.click(stub.waitFor("the MamiAds add-ons") { stub.find(detail.window.decorView, "50.000") })
        val total = ((chosen.price ?: 0L) + 50000L).toStringRupiahNoSpaces()
        // The pay button (TransactionDetailBinder) carries the total and orders the package with its add-on.
        stub.click(stub.waitFor("the total") { stub.find(detail.window.decorView, "Bayar Sekarang $total") })

        val invoice = stub.waitFor("the invoice") { stub.server.store.collection("gp_invoices").singleOrNull() }
        assertEquals("gp1", invoice.get("package_label").asString)
        assertEquals("unpaid", invoice.get("status").asString)
        // The bill keeps the package and its period apart, as its row shows them (GPInvoiceBillingModel name, periodLabel).
        assertEquals("GoldPlus 1", invoice.get("name").asString)
        assertEquals("1 Bulan", invoice.get("period_label").asString)
        assertEquals(71, invoice.get("premium_package_id").asInt)
        stub.waitFor("the invoice page") {
            shadowOf(detail).nextStartedActivity?.takeIf { it.component?.className == InvoiceActivity::class.java.name }
        }
    }
}
