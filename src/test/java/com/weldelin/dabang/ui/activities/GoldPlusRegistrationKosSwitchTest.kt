package com.weldelin.dabang.ui.activities

import android.view.View
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** GoldPlus 3 (job 49): each kos card has its switch, which picks that kos alone. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusRegistrationKosSwitchTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun switchPicksTheKos() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val packages = Robolectric.buildActivity(GoldPlusPackageActivity::class.java,
            GoldPlusPackageActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get()
        packages.handlePriceClickListener(stub.waitFor("the packages") { packages.viewModel.goldPlusPackages.value?.find { it.code == "gp3" } })
        val kosList = Robolectric.buildActivity(GoldPlusRegistrationKosListActivity::class.java, shadowOf(packages).nextStartedActivity).setup().get()
        val switch = stub.waitFor("the kos card's switch") {
            kosList.binding.kosListRecyclerView.findViewById<View>(com.weldelin.dabang.R.id.kosSwitchView)?.takeIf { it.isShown }
        }
        stub.click(switch)
        assertEquals(1, kosList.viewModel.getTotalSelectedKos())
        assertEquals("Properti Pilihan: 1", kosList.binding.totalSelectedKosTextView.text.toString())
    }
}
