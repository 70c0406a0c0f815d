/*
 * Builds a log line for setting a date user attribute from HTML, naming the attribute and its ISO
 * date after a JavaScript-interface tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class UserAttributeDateLogger(
    private val jsInterface: HtmlJavaScriptInterface,
    private val name: String?,
    private val isoDate: String?
) : () -> String {

    override fun invoke(): String {
        val stringBuilder = StringBuilder()
        // CommonHelpers.appendJsInterfaceTag writes its part from the interface and fixed text
        // before the name and date are appended.
        CommonHelpers.appendJsInterfaceTag(
            this.jsInterface,
            stringBuilder,
            " setUserAttributeDate() : name: "
        )
        // A null name or date is appended as the text "null" by StringBuilder, so the message is
        // still built.
        stringBuilder.append(this.name)
        stringBuilder.append(", iso date: ")
        stringBuilder.append(this.isoDate)
        return stringBuilder.toString()
    }
}
