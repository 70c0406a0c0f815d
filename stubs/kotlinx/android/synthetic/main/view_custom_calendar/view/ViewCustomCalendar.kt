// Stands in for the kotlin-android-extensions synthetic accessors of layout/view_custom_calendar.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.view_custom_calendar.view

import android.view.View
import com.weldelin.dabang.R

val View.closeCalendarImageView get() = findViewById<android.widget.ImageView>(R.id.closeCalendarImageView)
val View.datePicker get() = findViewById<android.widget.NumberPicker>(R.id.datePicker)
val View.monthPicker get() = findViewById<android.widget.NumberPicker>(R.id.monthPicker)
val View.okCalendarTextView get() = findViewById<android.widget.TextView>(R.id.okCalendarTextView)
val View.titleCalendarTextView get() = findViewById<android.widget.TextView>(R.id.titleCalendarTextView)
val View.yearPicker get() = findViewById<android.widget.NumberPicker>(R.id.yearPicker)
