/*
 * Drives the owner dashboard from a GoldPlus payment deep link and checks that it starts the
 * GoldPlus dashboard with the billing flag set. A signed-in owner with a paid invoice and loaded
 * remote config is set up before the activity is built. The started intents are then polled until
 * the GoldPlus one appears.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A GoldPlus member's payment link opens the GoldPlus dashboard on its payments
 *  (DashboardOwnerActivityGoldPlusSchemeObserver), where it once only selected the manage tab. */
@RunWith(RobolectricTestRunner::class)
class DashboardOwnerGoldPlusLinkTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun paymentLinkOpensMembersGoldPlusPayments() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        stub.server.store.add("gp_invoices", com.google.gson.JsonParser.parseString(
            """{"user_id": ${owner.get("id").asString}, "invoice_id": "GP-78", "package_label": "gp1", "status": "paid"}""").asJsonObject)
        stub.loadRemoteConfig()
        val dashboard = Robolectric.buildActivity(DashboardOwnerActivity::class.java,
            Intent(app, DashboardOwnerActivity::class.java).setData(Uri.parse("dormelor://goldplus/payment"))).setup().get()
        // nextStartedActivity pops started intents until it returns null, so this drains whatever
        // the dashboard started first and stops at the GoldPlus intent. The block yields null
        // until that intent has been started.
        val opened = stub.waitFor("the GoldPlus dashboard") {
            generateSequence { shadowOf(dashboard).nextStartedActivity }
                .firstOrNull { it.component?.className == DashboardOwnerGoldPlusActivity::class.java.name }
        }
        assertTrue(opened.getBooleanExtra(DashboardOwnerGoldPlusActivity.EXTRA_IS_OPEN_GP_BILLING, false))
    }
}
