/*
 * Fills in the promo form as a signed-in owner for one of that owner's kos, sends it, then reopens
 * the form to check that the stored promo returns to its fields. The second intent passes true and
 * "waiting" where the first passed false and null. Between the two, the promo is read from the
 * store's "promotions" collection. Dates are typed in the calendar's display format, converted
 * from yyyy-MM-dd with DateHelper, and the assertions build their expected text the same way.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.views.CalendarBookingDialog
import com.weldelin.dabang.views.EditTextStepView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Kos promo: the owner's promo for a kos is sent for that kos and kept; opening it again shows it for editing. */
@RunWith(RobolectricTestRunner::class)
class AdsPromotionActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun promoIsKeptAndShownAgain() {
        val app = RuntimeEnvironment.getApplication()
        // The owner comes from the stub store; the !! fails at once if the store holds no owner.
        val owner = stub.server.store.find("users", "role", "owner")!!
        // Picks the first kos whose owner_id matches the owner's id; first throws if the owner has
        // none.
        val kos = stub.server.store.collection("kos").first { it.get("owner_id")?.asString == owner.get("id").asString }
        stub.signIn(owner)
        val kosId = kos.get("_id").asInt

        val form = Robolectric.buildActivity(AdsPromotionActivity::class.java,
            AdsPromotionActivity.onNewIntent(app, kosId, false, null, "Promo")).setup().get()
        fun step(id: Int) = form.findViewById<EditTextStepView>(id)
        step(R.id.titleEditTextStepView).firstEditText.setText("Diskon Awal Tahun")
        step(R.id.detailEditTextStepView).firstEditText.setText("Potongan 10% bulan pertama")
        val dates = step(R.id.dateEditTextStepView)
        // The start date field opens the calendar.
        val before = ShadowDialog.getLatestDialog()
        stub.click(dates.firstEditText)
        val calendar = ShadowDialog.getLatestDialog()
        assertTrue(calendar !== before && calendar.isShowing)
        // The calendar is only checked for opening, then dismissed; the dates are typed straight
        // into both fields.
        calendar.dismiss()
        dates.firstEditText.setText(DateHelper.convertDateFormat("2027-01-05", "yyyy-MM-dd", CalendarBookingDialog.ARG_CALENDAR_FORMAT))
        dates.secondEditText.setText(DateHelper.convertDateFormat("2027-01-31", "yyyy-MM-dd", CalendarBookingDialog.ARG_CALENDAR_FORMAT))
        stub.click(form.findViewById(R.id.confirmationButton))
        // singleOrNull yields a promo only while exactly one is stored, so a duplicate send never
        // satisfies the wait.
        val kept = stub.waitFor("the kept promo") { stub.server.store.collection("promotions").singleOrNull() }
        // The stored promo points at the kos through song_id, which holds the kos's _id.
        assertEquals(kos.get("_id").asString, kept.get("song_id").asString)
        // The server keeps from in yyyy-MM-dd, whatever format the field showed.
        assertEquals("2027-01-05", kept.get("from").asString)

        val again = Robolectric.buildActivity(AdsPromotionActivity::class.java,
            AdsPromotionActivity.onNewIntent(app, kosId, true, "waiting", "Promo")).setup().get()
        // The title is awaited because the reopened form fills in after it has been built.
        stub.waitFor("the promo's title") {
            again.findViewById<EditTextStepView>(R.id.titleEditTextStepView).firstEditText.text.toString().takeIf { it == "Diskon Awal Tahun" }
        }
        // Its period shows too.
        assertEquals(DateHelper.convertDateFormat("2027-01-31", "yyyy-MM-dd", CalendarBookingDialog.ARG_CALENDAR_FORMAT),
            again.findViewById<EditTextStepView>(R.id.dateEditTextStepView).secondEditText.text.toString())
    }
}
