/*
 * Builds the share() log message on demand: the JavaScript interface's tag, the label, then the
 * content. A null content is appended as "null".
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlShareLogMessage(
    @JvmField
    val javaScriptInterface: HtmlJavaScriptInterface,
    @JvmField
    val content: String?
) : Function0<String> {
    override fun invoke(): String {
        val sb = StringBuilder()
        LogTagHelper.appendJsInterfaceTag(javaScriptInterface, sb, " share() : content: ")
        sb.append(content)
        return sb.toString()
    }
}
