/*
 * Builds a log line for setFirstName. A tag for the JavaScript interface is written first, then
 * the name follows.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class FirstNameLogMessage(
    private val jsInterface: HtmlJavaScriptInterface,
    private val firstName: String?
) : Function0<String> {
    override fun invoke(): String =
        buildString {
            CommonHelpers.appendJsInterfaceTag(
                jsInterface,
                this,
                " setFirstName() : first name: "
            )
            // A null name is appended as the text "null".
            append(firstName)
        }
}
