package com.weldelin.dabang.ui.activities.createkost

import android.widget.EditText
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The add-kos price step of a kos being added (its own class: each class starts the app against one stand-in). */
@RunWith(RobolectricTestRunner::class)
class InputPriceKostFineTest {

    @get:Rule
    val stub = StubServerRule()

    /** The fine's amount and the monthly price are checked as they are typed: a refused value shows its error, a good one clears it. */
    @Test
    fun fineAmountIsChecked() {
        stub.signIn(stub.server.store.find("users", "role", "owner")!!)
        val hub = Robolectric.buildActivity(PreviewCreateKostActivity::class.java,
            PreviewCreateKostActivity.newIntent(RuntimeEnvironment.getApplication(), 1001)).setup().visible().get()
        val steps = hub.binding.previewStepRecyclerView
        stub.click(stub.waitFor("the price step") { steps.scrollToPosition(6); stub.find(steps, "Harga") })
        val price = Robolectric.buildActivity(InputPriceKostActivity::class.java, shadowOf(hub).nextStartedActivityForResult.intent)
            .setup().visible().get()
        val fine = stub.waitFor("the fine") { price.binding.inputFineCV.takeIf { it.isShown && it.deadlineUnit == "Hari" } }
        val amount = fine.findViewById<EditText>(R.id.inputFineEditText)
        amount.setText("0")
        assertTrue(stub.find(fine, price.getString(R.string.msg_error_empty_fine)) != null)
        amount.setText("50000")
        assertFalse(fine.isError)
        // A monthly price out of range is refused by the step's button; one in range clears its error.
        val monthly = price.binding.inputPriceMonthlyCV.findViewById<EditText>(R.id.textInputEditText)
        monthly.setText("1000")
        price.binding.nextButtonView.nextButton.performClick()
        assertTrue(price.binding.inputPriceMonthlyCV.isError() && !price.isFinishing)
        monthly.setText("2000000")
        assertFalse(price.binding.inputPriceMonthlyCV.isError())
        // Ten digits pass the Int range: the price is refused with the range error, not a crash.
        monthly.setText("10000000000")
        assertTrue(price.binding.inputPriceMonthlyCV.isError())
    }
}
