// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_calendar_booking.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_calendar_booking.view

import android.view.View
import com.weldelin.dabang.R

val View.bookingCalendarView get() = findViewById<com.prolificinteractive.materialcalendarview.MaterialCalendarView>(R.id.bookingCalendarView)
val View.noteMaxDateTextView get() = findViewById<android.widget.TextView>(R.id.noteMaxDateTextView)
