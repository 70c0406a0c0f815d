/*
 * Exercises the waiting list form in two tests. The first sets name, phone and the terms flag on
 * the view model and switches the check-in option from "Secepatnya" to "Perkiraan tanggal". It
 * picks both dates through the tagged bottom date picker, sends, and reads the kept entry back
 * from the stub store. The second opens the picker's month list from its title: with January 31 as
 * the start, picking February must show February itself, not the later month a plain Calendar
 * month change on the 31st rolls to.
 */
package com.weldelin.dabang.ui.activities

import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.dialogs.BottomDatePickerDialogCV
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.lib.ui.component.utils.CalendarUtils
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Waiting list: a tenant sends the form for a kos with an estimated check-in; the stand-in keeps the entry for the owner's list. */
@RunWith(RobolectricTestRunner::class)
class WaitingListFormActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun sentFormIsKeptOnTheKos() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        // Only the id is set; the screen loads the rest, which the wait on viewModel.property
        // covers.
        val kos = PropertyEntity().apply { id = "1004" }
        val screen = Robolectric.buildActivity(WaitingListFormActivity::class.java,
            WaitingListFormActivity.newIntent(app, kos)).setup().get()
        // waitFor retries until property is non-null, so the form has loaded before its view model
        // fields are written.
        stub.waitFor("the form") { screen.viewModel.property }
        // The fields are set on the view model instead of typed, so the check-in choice is what
        // the send button's state below depends on.
        screen.viewModel.apply {
            userName = "Rina Putri"
            phoneNumber = "081234567890"
            isTncChecked = true
        }
        // "Secepatnya" can be sent as it is; "Perkiraan tanggal" shows its from/until fields and waits for both dates.
        stub.click(stub.find(screen.binding.checkInDateRadioGroupCV, "Secepatnya")!!)
        assertEquals(true, screen.binding.sendButtonCV.isEnabled)
        stub.click(stub.find(screen.binding.checkInDateRadioGroupCV, "Perkiraan tanggal")!!)
        assertEquals(true, screen.binding.startDateOptionInputFieldCV.isShown && screen.binding.endDateOptionInputFieldCV.isShown)
        assertEquals(false, screen.binding.sendButtonCV.isEnabled)
        // Start is seven days from today and end one month after start, so a start on the 10th
        // gives an end on the 10th of the next month.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 7) }
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        // Both fields open the same tagged picker; each date is handed over and the dialog
        // dismissed before the next field opens it again.
        for ((field, date) in listOf(screen.binding.startDateOptionInputFieldCV to start, screen.binding.endDateOptionInputFieldCV to end)) {
            field.binding.inputEditText.performClick()
            val picker = stub.waitFor("the date picker") {
                screen.supportFragmentManager.findFragmentByTag(BottomDatePickerDialogCV.TAG) as BottomDatePickerDialogCV?
            }
            // The choose callback on the picker's state is called directly instead of tapping a
            // day.
            picker.state.onChooseDate(date)
            picker.dismiss()
        }
        screen.binding.sendButtonCV.performClick()
        // The entry is matched on kos_id 1004, the id the form was opened with.
        val wait = stub.waitFor("the kept entry") {
            stub.server.store.collection("waiting_lists").firstOrNull { it.get("kos_id").asString == "1004" }
        }
        assertEquals("081234567890", wait.get("phone_number").asString)
        // What the owner's list reads: an estimated need, from the asked start to the asked end.
        assertEquals("estimated", wait.get("segment").asString)
        // Stored dates are ISO days; Locale.US keeps the digits ASCII.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        assertEquals(day.format(start.time), wait.get("start_date").asString)
        assertEquals(day.format(end.time), wait.get("end_date").asString)
        // created_at holds only the day, compared with LocalDate's ISO text.
        assertEquals(java.time.LocalDate.now().toString(), wait.get("created_at").asString)
        // The owner's card shows formatted_duration as its "Check-in" value: the asked check-in.
        val shown = SimpleDateFormat("dd MMM yyyy", Locale("id", "ID"))
        // The duration joins both dates in Indonesian short-month form with " - " between them.
        assertEquals(shown.format(start.time) + " - " + shown.format(end.time), wait.get("formatted_duration").asString)
        stub.waitFor("the form closed") { screen.isFinishing.takeIf { it } }
    }

    /** The date picker's title leads to its months: February picked while the 31st of January shows opens February. */
    @Test
    fun monthPickedFromTheTitleIsShown() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(WaitingListFormActivity::class.java,
            WaitingListFormActivity.newIntent(app, PropertyEntity().apply { id = "1004" })).setup().get()
        stub.waitFor("the form") { screen.viewModel.property }
        stub.click(stub.find(screen.binding.checkInDateRadioGroupCV, "Perkiraan tanggal")!!)
        // Next year keeps the set start date ahead of today.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        screen.viewModel.estimateEntryStartDate = Calendar.getInstance().apply { set(year, Calendar.JANUARY, 31) }
        screen.binding.startDateOptionInputFieldCV.binding.inputEditText.performClick()
        val picker = stub.waitFor("the date picker") {
            screen.supportFragmentManager.findFragmentByTag(BottomDatePickerDialogCV.TAG) as BottomDatePickerDialogCV?
        }.binding.datePickerCV
        // Tapping the title switches rvDates from days to a list of month names.
        stub.waitFor("the picker's title") { picker.binding.tvMain.takeIf { it.isShown } }.performClick()
        stub.click(stub.waitFor("the months") { stub.find(picker.binding.rvDates, CalendarUtils.getMonthName(Calendar.FEBRUARY)!!) })
        val february = Calendar.getInstance().apply { set(year, Calendar.FEBRUARY, 1) }
        // The expected title uses the default locale's full month name and the chosen year.
        assertEquals(SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(february.time), picker.binding.tvMain.text.toString())
    }
}
