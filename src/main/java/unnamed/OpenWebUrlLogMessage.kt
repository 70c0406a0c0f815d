/*
 * Builds a lazily evaluated log line made of the JavaScript interface's tag and the openWebURL
 * label.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class OpenWebUrlLogMessage(private val jsInterface: HtmlJavaScriptInterface) : () -> String {
  override operator fun invoke(): String = jsInterface.tag + " openWebURL() : "
}
