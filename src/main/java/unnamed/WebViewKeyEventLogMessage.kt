/*
 * Builds a key-event log message only when invoked: view.a, then the dispatchKeyEvent label and
 * the event's string form.
 */
package unnamed

import android.view.KeyEvent
import com.moengage.inapp.internal.html.InAppWebView
import kotlin.jvm.internal.Lambda

class WebViewKeyEventLogMessage(val view: InAppWebView, val event: KeyEvent) : Lambda<String>(0), () -> String {

   override fun invoke(): String {
      return view.a + " dispatchKeyEvent() : Event: " + event
   }
}
