// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_account_register.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_account_register.view

import android.view.View
import com.weldelin.dabang.R

val View.cancelTextView get() = findViewById<android.widget.TextView>(R.id.cancelTextView)
val View.messageRegisteredAccountTextView get() = findViewById<android.widget.TextView>(R.id.messageRegisteredAccountTextView)
val View.messageTextView get() = findViewById<android.widget.TextView>(R.id.messageTextView)
val View.okButton get() = findViewById<android.widget.TextView>(R.id.okButton)
val View.titleNameTextView get() = findViewById<android.widget.TextView>(R.id.titleNameTextView)
