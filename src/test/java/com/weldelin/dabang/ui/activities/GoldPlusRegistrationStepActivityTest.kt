/*
 * Marks the MamiPay account as approved, opens the GoldPlus registration steps and taps the third
 * step's button once it shows. The test then checks that the activity started next is the MamiPay
 * wallet.
 */
package com.weldelin.dabang.ui.activities

import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Gold Plus registration: once the owner's MamiPay account is approved, the third step opens the MamiPay wallet. */
@RunWith(RobolectricTestRunner::class)
class GoldPlusRegistrationStepActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun approvedAccountOpensTheWalletFromTheThirdStep() {
        // The status is set before the activity is built, so the approved state is in place when
        // the screen sets up.
        MamiPayAccountStatusHelper.setStatusApproved()
        val intent = GoldPlusRegistrationStepActivity.newIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(GoldPlusRegistrationStepActivity::class.java, intent).setup().get()

        stub.waitFor("the third step's button") { screen.binding.thirdStepButton.takeIf { it.isShown } }.performClick()

        // If no activity was started, the safe calls give null and the assertion fails with a
        // message instead of throwing on the missing intent.
        assertEquals(MamiPayWalletActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
