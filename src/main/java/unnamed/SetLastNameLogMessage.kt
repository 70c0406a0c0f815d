/*
 * Builds, on each call, the log prefix for setLastName(), led by the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

internal class SetLastNameLogMessage(private val jsInterface: HtmlJavaScriptInterface) :
    Function0<String> {
    override fun invoke(): String {
        return "${jsInterface.tag} setLastName() : "
    }
}
