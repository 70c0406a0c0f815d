package com.dormelor.pay.ui.activities

import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** GoldPlus billing: the bill's "see billing" link opens the payment status, which shows its tracker steps. */
@RunWith(RobolectricTestRunner::class)
class GPBillingStatusActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun statusShowsTheTrackerSteps() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        // As GPDetailBillingActivity.openTrackingPage opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), GPBillingStatusActivity::class.java)
            .putExtra(GPBillingStatusActivity.EXTRA_INVOICE_ID, 1)
        val status = Robolectric.buildActivity(GPBillingStatusActivity::class.java, intent).setup().get()
        // Two steps (paid, then finished) in place of the empty state.
        val steps = stub.waitFor("the tracker steps") { status.binding.statusRecyclerView.takeIf { it.isVisible && it.childCount > 0 } }
        assertEquals(2, steps.childCount)
        assertFalse(status.binding.emptyComponentView.isVisible)
        // Each step puts its text right of its ring (the timeline's left column).
        val finish = stub.find(steps, "Tagihan GoldPlus sudah dibayar.")!!
        val ring = (finish.parent.parent as android.view.View).findViewById<android.view.View>(com.dormelor.pay.R.id.statusRingView)
        val at = { v: android.view.View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        assertTrue(ring.width > 0 && at(finish) >= at(ring) + ring.width)
    }
}
