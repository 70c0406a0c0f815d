/*
 * Lazily builds the trackEvent() log line from the JavaScript interface's tag followed by a fixed
 * label.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class TrackEventLog(private val javaScriptInterface: HtmlJavaScriptInterface) : () -> String {
    override fun invoke(): String = buildString { 
        javaScriptInterface.apply {
            append(tag)
            append(" trackEvent() : ")
        }
    }
}
