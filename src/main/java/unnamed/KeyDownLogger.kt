/*
 * Builds a log message for a key press on the in-app web view, including the key code and the
 * event, which may be null.
 */
package unnamed

import android.view.KeyEvent
import com.moengage.inapp.internal.html.InAppWebView

class KeyDownLogger(private val webView: InAppWebView, private val keyCode: Int, private val keyEvent: KeyEvent?): ()->String {
	override fun invoke(): String {
		return webView.a + " onKeyDown() : Keycode: " + keyCode + ", event: " + keyEvent
	}
}
