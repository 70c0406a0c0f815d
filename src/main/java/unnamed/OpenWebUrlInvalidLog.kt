/*
 * Builds, when invoked, a log line, prefixed by the interface tag, saying that the given URL is
 * invalid and not processed.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class OpenWebUrlInvalidLog(
    private val javascriptInterface: HtmlJavaScriptInterface,
    private val url: String
) : Function0<String> {
    override operator fun invoke(): String = buildString {
        append(javascriptInterface.tag)
        append(" openWebURL() : ")
        append(url)
        append(" is invalid. Not processing.")
    }
}
