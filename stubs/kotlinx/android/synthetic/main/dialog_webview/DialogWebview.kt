// Stands in for the kotlin-android-extensions synthetic accessors of layout/dialog_webview.xml, which the removed
// kotlin-android-extensions compiler plugin generated; only the ids that the app uses.

package kotlinx.android.synthetic.main.dialog_webview

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.weldelin.dabang.R

val Activity.closeWebImageView get() = findViewById<android.widget.ImageView>(R.id.closeWebImageView)
val Activity.confirmButton get() = findViewById<android.widget.Button>(R.id.confirmButton)
val Activity.titleWebview get() = findViewById<android.widget.TextView>(R.id.titleWebview)
val Activity.webviewDialog get() = findViewById<android.webkit.WebView>(R.id.webviewDialog)

val Fragment.closeWebImageView get() = android.widget.ImageView::class.java.cast(view?.findViewById<View>(R.id.closeWebImageView))
val Fragment.confirmButton get() = android.widget.Button::class.java.cast(view?.findViewById<View>(R.id.confirmButton))
val Fragment.titleWebview get() = android.widget.TextView::class.java.cast(view?.findViewById<View>(R.id.titleWebview))
val Fragment.webviewDialog get() = android.webkit.WebView::class.java.cast(view?.findViewById<View>(R.id.webviewDialog))
