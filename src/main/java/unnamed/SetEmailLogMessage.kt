/*
 * Lazily builds the setEmailId() log prefix, led by the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetEmailLogMessage(
    private val javaScriptInterface: HtmlJavaScriptInterface
) : Function0<String> {
    override fun invoke(): String {
        return "${javaScriptInterface.tag} setEmailId() : "
    }
}
