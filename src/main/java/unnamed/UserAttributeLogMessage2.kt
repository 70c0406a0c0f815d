/*
 * Builds the debug log line for setting a user attribute from the in-app HTML page: the
 * interface's tag, a label, then the raw JSON.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class UserAttributeLogMessage2(
    private val htmlInterface: HtmlJavaScriptInterface,
    private val attrJson: String,
) : () -> String {
    override fun invoke(): String =
        StringBuilder().apply {
            append(htmlInterface.tag)
            append(" setUserAttribute() : userAttrJson: ")
            append(attrJson)
        }.toString()
}
