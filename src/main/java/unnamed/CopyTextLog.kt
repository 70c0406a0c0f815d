/*
 * Builds a copyText log message on demand each time it is invoked, starting with the interface's
 * tag prefix.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class CopyTextLog(
    private val jsInterface: HtmlJavaScriptInterface,
    private val text: String?,
    private val message: String?
) : Function0<String> {
    override fun invoke(): String =
        buildString {
            StringBuilderHelper.appendJsInterfaceTag(jsInterface, this, " copyText() : text to copy: ")
            // A null text or message is appended as the literal "null".
            append(text)
            append(", message: ")
            append(message)
        }
}
