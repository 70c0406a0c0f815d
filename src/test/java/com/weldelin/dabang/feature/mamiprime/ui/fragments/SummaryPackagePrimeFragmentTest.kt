package com.weldelin.dabang.feature.mamiprime.ui.fragments

import android.content.Intent
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.mamiprime.models.PackagePrimeModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeTransactionActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MamiPrimeRegisterV2Handler

/** MamiPrime summary: a tap on a period's card picks it, and the pay bar goes on to the transaction, which shows that package. */
@RunWith(RobolectricTestRunner::class)
class SummaryPackagePrimeFragmentTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun tappedPeriodGoesOnToThePayment() {
        val app = RuntimeEnvironment.getApplication()
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val reg = Robolectric.buildActivity(MamiPrimeRegisterV2Activity::class.java,
            Intent(app, MamiPrimeRegisterV2Activity::class.java)).setup().get()
        reg.viewModel.primeSelectedModel.value = PackagePrimeModel(type = "srp", title = "Hasil Pencarian")
        reg.binding.mamiPrimeViewPager.currentItem = 1
        MamiPrimeRegisterV2Handler(reg, 0)(reg.binding.buttonGroupCV)
        val root = reg.window.decorView
        val period = stub.waitFor("the packages") { stub.find(root, "7 Hari") }

        // The period's texts lie in its card, which takes the tap.
        assertEquals(null, reg.viewModel.packageSelectedModel.value)
        stub.click(period)
        assertEquals(81, reg.viewModel.packageSelectedModel.value?.id)
        stub.click(stub.find(reg.binding.buttonGroupLabelCV, "Lanjut")!!)
        val next = shadowOf(reg).nextStartedActivity
        assertEquals(PrimeTransactionActivity::class.java.name, next?.component?.className)
        // The payment page shows the chosen package.
        val pay = Robolectric.buildActivity(PrimeTransactionActivity::class.java, next).setup().get()
        stub.waitFor("the package") { stub.find(pay.window.decorView, "MamiPrime 7 Hari") }
    }
}
