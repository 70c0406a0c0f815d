/*
 * Exercises the new-visit form for kos 1001 through its date and time pickers. The first test
 * opens Tanggal Lain, picks tomorrow's day number in the calendar dialog, and checks both the
 * stored yyyy-MM-dd date and that the morning slots appear. The second test builds a time sheet by
 * hand, wires its pick into selectSpecificTime, and checks that confirming it untouched gives the
 * form 10:00.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.StubServerRule
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.SimpleTimeZone
import java.util.TimeZone

/** Visits: "Tanggal Lain" opens the calendar from tomorrow, and a picked day closes it and fills the date. */
@RunWith(RobolectricTestRunner::class)
class NewFormSurveyDatePickerTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun picksAnotherDayFromTheCalendar() {
        val app = RuntimeEnvironment.getApplication() as DabangApp
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val intent = Intent(app, NewFormSurveyActivity::class.java)
            .putExtra("extra_survey_status", true)
            .putExtra("extra_room_meta_entity", RoomMetaEntity(roomId = 1001, roomName = "Kos Melati Menteng", availableRoom = 3, alreadyBooked = false, gender = "2", checkerObject = null, priceTitleFormats = null, roomPhotos = null))
        val screen = Robolectric.buildActivity(NewFormSurveyActivity::class.java, intent).setup().get()
        // The wait ends only when both the tenant's name and the owner's question show, so the
        // form has finished loading before the pickers are used.
        stub.waitFor("the tenant and the question") { stub.texts(screen.window.decorView).takeIf { "Sari Wulandari" in it && "Kapan rencana mulai ngekos?" in it } }
        // "Tanggal Lain" opens the calendar from tomorrow (SurveyFormCallback case 1); a day picked closes it and fills the date.
        screen.binding.otherDateSurveyTagView.performClick()
        // The date dialog is built explicitly after the tag click, so dateDialog exists before the
        // wait looks into its window.
        screen.setupDatePicker()
        // Tomorrow comes from the default zone's clock. On a month's last day, adding one rolls
        // into the next month, and the dialog is searched for the text 1.
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_MONTH, 1) }
        stub.click(stub.waitFor("the calendar's tomorrow") { screen.dateDialog.dialog?.window?.decorView?.let { stub.find(it, tomorrow.get(java.util.Calendar.DAY_OF_MONTH).toString()) } })
        stub.waitFor("the calendar to close") { (screen.dateDialog.dialog?.isShowing != true).takeIf { it } }
        // The pattern pads month and day to two digits, so the third day of the fifth month is
        // written with 05-03 after the four-digit year.
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(tomorrow.time), screen.dateSurvey)
        // The morning tag is clicked again on every poll until 10:00 appears in the morning
        // layout.
        stub.waitFor("the morning's slots") { screen.binding.morningTimeTagView.performClick(); stub.find(screen.binding.morningTimeAutoWrapLayout, "10:00") }
    }

    @Test
    fun timeSheetHandsOnTheTimeShownSelected() {
        stub.signIn(stub.server.store.find("users", "role", "tenant")!!)
        val screen = Robolectric.buildActivity(NewFormSurveyActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NewFormSurveyActivity::class.java)
            .putExtra("extra_survey_status", true)
            .putExtra("extra_room_meta_entity", RoomMetaEntity(roomId = 1001, roomName = "Kos Melati Menteng", availableRoom = 3, alreadyBooked = false, gender = "2", checkerObject = null, priceTitleFormats = null, roomPhotos = null))).setup().get()
        // The time sheet opens on 10:00 (the fifth slot from 08:00): chosen untouched, the form takes 10:00.
        screen.timePicker = com.weldelin.dabang.core.ui.components.TimePickerBottomSheetCV.create {
            // The listener passes the sheet's pick to selectSpecificTime, which is what sets
            // timeSurvey for the check below.
            timePickerStart = 8; timePickerEnd = 10; defaultValue = 5; timePickerButtonText = "Pilih"; onAfterSelectTimeListener = { screen.selectSpecificTime(it) }
        }
        // showNow commits at once, so the sheet's view exists when the wait looks for its Pilih
        // button.
        screen.timePicker.showNow(screen.supportFragmentManager, "time")
        stub.click(stub.waitFor("the sheet's button") { screen.timePicker.view?.let { stub.find(it, "Pilih") } })
        // A value other than 10:00 would mean the sheet handed on something other than the slot it
        // opened on.
        assertEquals("10:00", screen.timeSurvey)
    }
}
