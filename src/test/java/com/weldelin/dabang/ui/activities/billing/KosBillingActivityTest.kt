package com.weldelin.dabang.ui.activities.billing

import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.models.ScheduleInvoiceModel
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Rent billing: the bill screen lists the cost rows of the bill that the server holds. */
@RunWith(RobolectricTestRunner::class)
class KosBillingActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun showsTheBillTheServerHolds() {
        val intent = Intent(RuntimeEnvironment.getApplication(), KosBillingActivity::class.java)
            .putExtra(KosBillingActivity.EXTRA_DETAIL_BILL, ScheduleInvoiceModel(id = 4601))
        val screen = Robolectric.buildActivity(KosBillingActivity::class.java, intent).setup().get()

        stub.waitFor("the rent row of the held invoice") {
            stub.texts(screen.window.decorView).map { it.trim() }
                .takeIf { "Harga Sewa Perbulan" in it && "Rp1.500.000" in it }
        }
        // No loading spinner and no empty box stay over the loaded bill.
        assertFalse(screen.binding.loadingView.isVisible)
        assertFalse(screen.binding.emptyComponentView.isVisible)
    }
}
