/*
 * Returns, when invoked, the interface tag followed by the setUserAttributeLocation log prefix.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class UserAttributeLocationLog(
    private val javascriptInterface: HtmlJavaScriptInterface
) : Function0<String> {
    override fun invoke(): String {
        return "${javascriptInterface.tag} setUserAttributeLocation() : "
    }
}
