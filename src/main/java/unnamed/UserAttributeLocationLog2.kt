/*
 * Builds the log message for setUserAttributeLocation from the JavaScript interface prefix
 * followed by the raw params.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class UserAttributeLocationLog2(
    val jsInterface: HtmlJavaScriptInterface,
    val params: String?,
) : () -> String {
    override fun invoke(): String
    {
        val builder = StringBuilder()
        JsInterfaceLogHelper.appendPrefix(jsInterface, builder, " setUserAttributeLocation() : ")
        // A null params is appended as the text null.
        return builder.append(params).toString()
    }
}
