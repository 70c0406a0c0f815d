// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_setting.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Every getter calls findViewById on each read and caches nothing, unlike
 * kotlin-android-extensions, which keeps a per-activity view cache.
 */
val Activity.appVersionTextView get() = findViewById<android.widget.TextView>(R.id.appVersionTextView)
val Activity.helpButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.helpButton)
val Activity.logOutButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.logOutButton)
val Activity.photoProfileImageView get() = findViewById<com.dormelor.pay.ui.views.RoundedImageView>(R.id.photoProfileImageView)
val Activity.privacyButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.privacyButton)

val Fragment.appVersionTextView get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.appVersionTextView))
val Fragment.helpButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.helpButton))
val Fragment.logOutButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.logOutButton))
val Fragment.photoProfileImageView get() = com.dormelor.pay.ui.views.RoundedImageView::class.java.cast(view?.findViewById<View>(R.id.photoProfileImageView))
val Fragment.privacyButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.privacyButton))
