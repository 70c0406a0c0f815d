// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_fragment_confirmation.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_fragment_confirmation

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.noTextView get() = findViewById<android.widget.TextView>(R.id.noTextView)
val Activity.yesTextView get() = findViewById<android.widget.TextView>(R.id.yesTextView)

val Fragment.noTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.noTextView))
val Fragment.yesTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.yesTextView))
