/*
 * Lazily builds the log message for an openRichLanding url rejected as invalid, with the JS
 * interface tag first; a null url shows as null.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class RichLandingUrlLog(private val jsInterface: HtmlJavaScriptInterface, private val url: String?) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder().apply {
            LogTagHelpers.appendJsInterfaceTag(jsInterface, this, " openRichLanding() : url: ")
            append("$url is invalid. Not processing.")
        }.toString()
    }
}
