/*
 * Lazily builds a trackClick() log line from the interface tag, added through a helper, followed
 * by the raw payload, which appends as "null" when absent.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class TrackClickLog(
    private val javaScriptInterface: HtmlJavaScriptInterface,
    private val payload: String?
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder().apply {
            CommonHelpers.appendJsInterfaceTag(javaScriptInterface, this, " trackClick() : payload: ")
            append(payload)
        }.toString()
    }
}
