package com.weldelin.dabang.feature.goldplus.ui.activities

import android.content.Context
import com.dormelor.pay.ui.activities.InvoiceActivity
import com.weldelin.dabang.StubServerRule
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

/** GoldPlus 1: the period screen loads the package's periods; the chosen period's subscription stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusPeriodActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chosenPeriodIsSubscribedUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.server.store.newSession(null, owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("refresh_token_auth", session.get("refresh_token").asString)
            .putLong("refresh_token_expiration_time", session.get("refresh_token_expires").asLong)
            .putString("device_token_auth", session.get("device_token").asString)
            .putLong("device_token_expiration_time", session.get("device_token_expires").asLong)
            .putBoolean("is_login", true)
            .putString("key_login_identifier", "key_login_as_owner")
            .putInt("key_owner_id", owner.get("id").asInt)
            .commit()

        val gp1 = GoldPlusPackageEntity(id = 31, code = "gp1", name = "GoldPlus 1")
        val periods = Robolectric.buildActivity(GoldPlusPeriodActivity::class.java, GoldPlusPeriodActivity.newIntent(app, gp1))
            .setup().get()
        val period = stub.waitFor("the recommended period") { periods.selectedPeriod }
        assertEquals(2, stub.waitFor("both periods") { periods.goldPlusPeriodAdapter.adapterItemCount.takeIf { it == 2 } })

        // What the choose button's handler (unnamed GoldPlusPeriodAction) hands to the transaction screen.
        gp1.parsingToPeriod(period.id, period.periodLabel, period.price?.toLong())
        val intent = GPTransactionDetailActivity.newIntent(app, gp1)
            .putExtra("extra_gold_plus_period_entity", period)
            .putExtra("extra_original_price", period.markupPrice)
        val detail = Robolectric.buildActivity(GPTransactionDetailActivity::class.java, intent).setup().get()
        stub.waitFor("the package") { detail.viewModel.goldPlusPackageEntity.value }
        detail.orderGoldPlusSubscribe()

        val invoice = stub.waitFor("the invoice") { stub.server.store.collection("gp_invoices").singleOrNull() }
        assertEquals("gp1", invoice.get("package_label").asString)
        assertEquals("unpaid", invoice.get("status").asString)
        stub.waitFor("the invoice page") {
            shadowOf(detail).nextStartedActivity?.takeIf { it.component?.className == InvoiceActivity::class.java.name }
        }
    }
}
