/*
 * Supplies, on demand, the setUserAttribute log prefix headed by the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetUserAttributeLog3(
    private val javaScriptInterface: HtmlJavaScriptInterface,
) : Function0<String> {
    override fun invoke(): String = HtmlJavaScriptInterface.`access$getTag$p`(javaScriptInterface) + " setUserAttribute() : "
}
