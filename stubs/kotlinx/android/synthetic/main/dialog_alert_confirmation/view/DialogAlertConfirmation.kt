// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_alert_confirmation.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_alert_confirmation.view

import android.view.View
import com.weldelin.dabang.R

val View.checkBox get() = findViewById<android.widget.CheckBox>(R.id.checkBox)
val View.confirmationButton get() = findViewById<android.widget.Button>(R.id.confirmationButton)
val View.messageTextView get() = findViewById<android.widget.TextView>(R.id.messageTextView)
val View.titleTextView get() = findViewById<android.widget.TextView>(R.id.titleTextView)
