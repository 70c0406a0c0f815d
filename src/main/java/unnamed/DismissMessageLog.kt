/*
 * Builds the dismissMessage() log prefix from the JavaScript interface's tag, freshly on each
 * call.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class DismissMessageLog(private val jsInterface: HtmlJavaScriptInterface) : () -> String {
    override fun invoke(): String {
        return "${jsInterface.tag} dismissMessage() : "
    }
}
