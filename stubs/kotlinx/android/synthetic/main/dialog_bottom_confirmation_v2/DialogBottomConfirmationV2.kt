// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_bottom_confirmation_v2.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_bottom_confirmation_v2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read repeats findViewById, whereas the plugin caches found views per Activity or Fragment.
 */
val Activity.cancelTextView get() = findViewById<android.widget.TextView>(R.id.cancelTextView)
val Activity.descriptionTextView get() = findViewById<android.widget.TextView>(R.id.descriptionTextView)
val Activity.expiredImageView get() = findViewById<android.widget.ImageView>(R.id.expiredImageView)
val Activity.messageTextView get() = findViewById<android.widget.TextView>(R.id.messageTextView)
val Activity.nextButton get() = findViewById<android.widget.TextView>(R.id.nextButton)
val Activity.subtitleTextView get() = findViewById<android.widget.TextView>(R.id.subtitleTextView)

val Fragment.cancelTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.cancelTextView))
val Fragment.descriptionTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.descriptionTextView))
val Fragment.expiredImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.expiredImageView))
val Fragment.messageTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.messageTextView))
val Fragment.nextButton get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.nextButton))
val Fragment.subtitleTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.subtitleTextView))
