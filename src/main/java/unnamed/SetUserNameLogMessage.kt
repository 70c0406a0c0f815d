/*
 * Lazily builds the log prefix for setUserName() from the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetUserNameLogMessage(
    val jsInterface: HtmlJavaScriptInterface,
) : () -> String {
    override operator fun invoke(): String {
        return "${HtmlJavaScriptInterface.`access$getTag$p`(jsInterface)} setUserName() : "
    }
}
