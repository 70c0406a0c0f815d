// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_server_option.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_server_option

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

/**
 * Each read calls findViewById again, unlike kotlin-android-extensions, which caches found views
 * per activity.
 */
val Activity.actionServerButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.actionServerButton)
val Activity.loadingServerView get() = findViewById<com.weldelin.dabang.core.ui.LoadingView>(R.id.loadingServerView)
val Activity.selectServerMamiPaySpinner get() = findViewById<android.widget.Spinner>(R.id.selectServerMamiPaySpinner)
val Activity.selectServerSpinner get() = findViewById<android.widget.Spinner>(R.id.selectServerSpinner)

val Fragment.actionServerButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.actionServerButton))
val Fragment.loadingServerView get() = com.weldelin.dabang.core.ui.LoadingView::class.java.cast(view?.findViewById<View>(R.id.loadingServerView))
val Fragment.selectServerMamiPaySpinner get() = android.widget.Spinner::class.java.cast(view?.findViewById<View>(R.id.selectServerMamiPaySpinner))
val Fragment.selectServerSpinner get() = android.widget.Spinner::class.java.cast(view?.findViewById<View>(R.id.selectServerSpinner))
