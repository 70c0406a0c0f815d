/*
 * Builds the log message prefix for customAction(), led by the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlCustomActionLog(val jsInterface: HtmlJavaScriptInterface) : () -> String {

    override fun invoke(): String {
        return "${jsInterface.tag} customAction() : "
    }
}
