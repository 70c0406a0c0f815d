/*
 * Lazily builds the setLastName() log line: the tagged prefix from the log builder, then the last
 * name, where a null name appends as the text null.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetLastNameLog(
    private val javaScriptInterface: HtmlJavaScriptInterface,
    private val lastName: String?
) : () -> String {
    override fun invoke(): String = buildString {
        LogMessageBuilder.appendWithTag(javaScriptInterface, this, " setLastName() : last name: ")
        append(lastName)
    }
}
