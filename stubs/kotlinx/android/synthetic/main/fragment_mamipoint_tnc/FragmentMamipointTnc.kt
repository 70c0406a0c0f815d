// Stands in for the kotlin-android-extensions synthetic accessors of layout/fragment_mamipoint_tnc.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.fragment_mamipoint_tnc

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.tncMamipointScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.tncMamipointScrollView)
val Activity.tncMamipointWebView get() = findViewById<android.webkit.WebView>(R.id.tncMamipointWebView)

val Fragment.tncMamipointScrollView get() = androidx.core.widget.NestedScrollView::class.java.cast(view?.findViewById<View>(R.id.tncMamipointScrollView))
val Fragment.tncMamipointWebView get() = android.webkit.WebView::class.java.cast(view?.findViewById<View>(R.id.tncMamipointWebView))
