package com.weldelin.dabang.feature.mamitour.ui.activities

import android.content.Context
import com.google.android.material.tabs.TabLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamitour.ui.components.AdditionalExtraCV
import com.weldelin.dabang.feature.mamitour.ui.components.TourPackageCV
import com.weldelin.dabang.lib.core.library.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** MamiTour: a package chosen on the landing is ordered; the order is kept unpaid and shows in the order history. */
@RunWith(RobolectricTestRunner::class)
class TourTransactionActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun orderIsKeptUnpaid() {
        System.setProperty("remoteconfig.file", Paths.get("stubs/server/remote-config.json").toAbsolutePath().toString())
        RemoteConfig.loadRemoteConfig()
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        val session = stub.signIn(owner)
        app.getSharedPreferences("git_stories", Context.MODE_PRIVATE).edit()
            .putString("user_token", session.get("device_token").asString)
            .commit()
        val landing = Robolectric.buildActivity(MamiTourOnBoardingActivity::class.java,
            MamiTourOnBoardingActivity.newIntent(app)).setup().get()
        stub.waitFor("the packages") { stub.texts(landing.window.decorView).takeIf { "Tur Virtual 3 Bulan" in it } }
        (landing.binding.packagesView.getChildAt(0) as TourPackageCV).binding.buttonCV.performClick()

        val screen = Robolectric.buildActivity(TourTransactionActivity::class.java, shadowOf(landing).nextStartedActivity)
            .setup().get()
        val option = stub.waitFor("the package options") { screen.viewModel.listOption.value?.firstOrNull { it.endsWith("3 Bulan") } }
        // The package picked on the landing is already selected (TourTransactionInitializer), with its price as the total.
        assertEquals("Tur Virtual 3 Bulan", screen.viewModel.monthSelected.value)
        assertEquals("Rp300.000", screen.binding.totalPriceTextView.text.toString())
        // The total sits in the bottom bar beside the pay button, not under it.
        val price = IntArray(2).also { screen.binding.totalPriceTextView.getLocationInWindow(it) }
        val button = IntArray(2).also { screen.binding.paymentButton.getLocationInWindow(it) }
        assertTrue(price[1] in button[1] until button[1] + screen.binding.paymentButton.height)
        screen.selectOption(option)
        // A floor added on its stepper counts in the total and in the order (AddOnExtraBinder keeps the count on the add-on).
        val floor = stub.waitFor("the add-ons") { screen.binding.additionalExtraView.getChildAt(0) as? AdditionalExtraCV }
        floor.findViewById<android.view.View>(com.weldelin.dabang.R.id.inputStepperUp).performClick()
        assertEquals("Rp400.000", screen.binding.totalPriceTextView.text.toString())
        // The pay button has its word; the order shows its loading on that button (no screen spinner left up).
        assertEquals(listOf("Bayar Sekarang", false), listOf(screen.binding.paymentButton.button.text.toString(), screen.binding.loadingView.isShown))
        screen.binding.paymentButton.performClick()

        val order = stub.waitFor("the order") { stub.server.store.collection("tour_orders").singleOrNull() }
        assertEquals(listOf("Tur Virtual 3 Bulan", "1 Lantai"), listOf(order.get("package_label").asString, order.get("addons_label").asString))
        assertEquals("unpaid", order.get("status").asString)
        stub.waitFor("the screen closing") { screen.isFinishing.takeIf { it } }
        val history = Robolectric.buildActivity(MamiTourHistoryActivity::class.java, MamiTourHistoryActivity.newIntent(app))
            .setup().get()
        // Its row names its status (the row binder, ComponentStateBinder4 16).
        stub.waitFor("the order in the history") { stub.texts(history.window.decorView).takeIf { "Tur Virtual 3 Bulan" in it && "Pesanan Diproses" in it } }
        // The finished tab has no order: its page shows the empty state.
        history.findViewById<TabLayout>(R.id.mamiPhotoHistoryTabLayout).getTabAt(1)!!.select()
        stub.waitFor("the finished tab's empty state") { stub.texts(history.window.decorView).takeIf { "Belum ada transaksi yang dibayar." in it } }
    }
}
