/*
 * Opens the promo form's start date field, taps day 20 in the calendar dialog, then checks that
 * the field holds a date whose day is 20 and that the dialog has closed. The day is found by its
 * text among shown, enabled text views only, so disabled cells with the same number are skipped.
 */
package com.weldelin.dabang.ui.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.feature.base.ui.views.CalendarBookingDialog
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.views.EditTextStepView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Kos promo's period: a day picked in the calendar fills the date field as the form reads it back, and closes the calendar. */
@RunWith(RobolectricTestRunner::class)
class AdsPromotionCalendarTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * A hidden view ends the search of its whole subtree, because isShown is checked before
     * anything else.
     */
    private fun day(view: View, text: String): View? = when {
        !view.isShown -> null
        // Only an enabled TextView whose text matches exactly is returned.
        view is TextView && view.isEnabled && view.text.toString() == text -> view
        // Children are searched in order, and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { day(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun pickedDayFillsTheStartDate() {
        val app = RuntimeEnvironment.getApplication()
        val form = Robolectric.buildActivity(AdsPromotionActivity::class.java,
            AdsPromotionActivity.onNewIntent(app, 1005, false, null, "Promo")).setup().get()
        val dates = form.findViewById<EditTextStepView>(R.id.dateEditTextStepView)
        stub.click(dates.firstEditText)
        val calendar = ShadowDialog.getLatestDialog()
        // Idling the main looper lets the dialog finish its pending work and lay out its days
        // before the search.
        shadowOf(Looper.getMainLooper()).idle()
        stub.click(day(calendar.window!!.decorView, "20")!!)

        // The field's text is parsed with the calendar's format and reformatted as "dd", so the
        // check also proves the form can read the date back.
        assertEquals("20", DateHelper.convertDateFormat(dates.firstEditText.text.toString(), CalendarBookingDialog.ARG_CALENDAR_FORMAT, "dd"))
        assertFalse(calendar.isShowing)
    }
}
