/*
 * Lazily builds the log prefix for setUserAttributeDate from the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlInterfaceSetUserAttributeTag(private val jsInterface: HtmlJavaScriptInterface) : () -> String {
    override fun invoke(): String {
        return "${this.jsInterface.tag} setUserAttributeDate() : "
    }
}
