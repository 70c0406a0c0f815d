package com.weldelin.dabang.feature.mamiprime.ui.activities

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MamiPrimeRegisterV2Handler

/** MamiPrime: after the placement and the kos, the summary lists the packages on offer under its
 * title and preview button; one can be picked. */
@RunWith(RobolectricTestRunner::class)
class MamiPrimeRegisterV2ActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun summaryListsThePackages() {
        val app = RuntimeEnvironment.getApplication()
        val owner = stub.server.store.find("users", "role", "owner")!!
        stub.signIn(owner)
        val reg = Robolectric.buildActivity(MamiPrimeRegisterV2Activity::class.java,
            Intent(app, MamiPrimeRegisterV2Activity::class.java)).setup().get()
        reg.viewModel.primeSelectedModel.value = PackagePrimeModel(type = "srp", title = "Hasil Pencarian")
        reg.binding.mamiPrimeViewPager.currentItem = 1
        // The next button on the kos page loads the packages and moves on to the summary.
        MamiPrimeRegisterV2Handler(reg, 0)(reg.binding.buttonGroupCV)
        stub.waitFor("the summary") { reg.viewModel.idRegisterPage.takeIf { it == 2 } }
        val summary = reg.supportFragmentManager.fragments.filterIsInstance<SummaryPackagePrimeFragment>().single()
        stub.waitFor("the packages") { stub.texts(summary.requireView()).takeIf { "7 Hari" in it && "30 Hari" in it } }
        // The summary's title and preview button (SummaryPackagePrimeSetup).
        assertEquals(true, stub.texts(summary.requireView()).containsAll(listOf("Penempatan Iklan", "Pratinjau Iklan")))

        (summary.getAdapterItems()[1].view as PeriodCV).binding.container.performClick()
        assertEquals(82, reg.viewModel.packageSelectedModel.value?.id)
    }
}
