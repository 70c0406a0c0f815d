package com.dormelor.pay.ui.activities.billing

import com.weldelin.dabang.StubServerRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bill detail's refund info opens the refund policy: the policy loads and the toolbar takes its expanded look. */
@RunWith(RobolectricTestRunner::class)
class RefundPolicyActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun policyLoads() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(RefundPolicyActivity::class.java, RefundPolicyActivity.newIntent(app)).setup().get()
        // The loaded policy turns the toolbar's title and divider off.
        stub.waitFor("the policy") { screen.binding.refundPolicyToolbarView.takeIf { !it.isShowTitle } }
    }
}
