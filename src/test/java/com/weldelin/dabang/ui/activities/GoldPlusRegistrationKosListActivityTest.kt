package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus membership: the owner picks GoldPlus 3, chooses a kos and joins; the kept registration waits unpaid. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusRegistrationKosListActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun chosenKosJoinsUnpaid() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)

        val packages = Robolectric.buildActivity(GoldPlusPackageActivity::class.java, GoldPlusPackageActivity.newIntent(app))
            .setup().get()
        val gp3 = stub.waitFor("the packages") { packages.viewModel.goldPlusPackages.value?.find { it.code == "gp3" } }
        packages.handlePriceClickListener(gp3)
        val next = shadowOf(packages).nextStartedActivity
        assertEquals(GoldPlusRegistrationKosListActivity::class.java.name, next.component?.className)

        val kosList = Robolectric.buildActivity(GoldPlusRegistrationKosListActivity::class.java, next).setup().get()
        stub.waitFor("the owner's kos") { kosList.viewModel.kosList.singleOrNull() }
        // The page has its title (the toolbar takes it once it scrolls away), the select-all row's label and no spinner over it
        // (nothing shows its loading view); the buy button is found by its label.
        val texts = stub.texts(kosList.window.decorView)
        assertEquals(listOf(true, true, false), listOf("Beli Paket GoldPlus" in texts, "Pilih Semua" in texts, kosList.binding.loadingView.isShown))
        kosList.binding.selectAllKosSwitch.performClick()
        stub.click(stub.find(kosList.window.decorView, "Beli Paket")!!)

        val submission = stub.waitFor("the registration") { stub.server.store.collection("gp_submissions").singleOrNull() }
        assertEquals("[1001]", submission.get("listing_ids").toString())
        assertEquals("unpaid", stub.server.store.collection("gp_invoices").single().get("status").asString)
        stub.waitFor("the dashboard") {
            shadowOf(kosList).nextStartedActivity?.takeIf { it.component?.className == DashboardOwnerActivity::class.java.name }
        }
    }
}
