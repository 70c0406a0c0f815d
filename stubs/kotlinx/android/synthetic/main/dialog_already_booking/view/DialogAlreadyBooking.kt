// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_already_booking.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_already_booking.view

import android.view.View
import com.weldelin.dabang.R

val View.cancelTextView get() = findViewById<android.widget.TextView>(R.id.cancelTextView)
val View.historyBookingTextView get() = findViewById<android.widget.TextView>(R.id.historyBookingTextView)
val View.messageTextView get() = findViewById<android.widget.TextView>(R.id.messageTextView)
