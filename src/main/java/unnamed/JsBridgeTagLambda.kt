/*
 * Builds the trackRating log message prefix from the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class JsBridgeTagLambda(private val handler: HtmlJavaScriptInterface) : () -> String {
  override fun invoke(): String {
    return handler.tag + " trackRating() : "
  }
}
