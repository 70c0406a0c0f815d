// Stands in for the kotlin-android-extensions synthetic accessors of layout/activity_mamipoint_tnc.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.activity_mamipoint_tnc

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.learnMoreButton get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.learnMoreButton)
val Activity.mamipointTncToolbarView get() = findViewById<com.weldelin.dabang.lib.ui.component.legacy.ToolbarView>(R.id.mamipointTncToolbarView)
val Activity.tncMamipointWebView get() = findViewById<android.webkit.WebView>(R.id.tncMamipointWebView)

val Fragment.learnMoreButton get() = androidx.appcompat.widget.AppCompatButton::class.java.cast(view?.findViewById<View>(R.id.learnMoreButton))
val Fragment.mamipointTncToolbarView get() = com.weldelin.dabang.lib.ui.component.legacy.ToolbarView::class.java.cast(view?.findViewById<View>(R.id.mamipointTncToolbarView))
val Fragment.tncMamipointWebView get() = android.webkit.WebView::class.java.cast(view?.findViewById<View>(R.id.tncMamipointWebView))
