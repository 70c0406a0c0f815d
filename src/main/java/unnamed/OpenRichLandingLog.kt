/*
 * Builds the tagged log prefix for the JavaScript interface's openRichLanding call when invoked.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class openRichLanding(val jsInterface: HtmlJavaScriptInterface) : () -> String {
    override fun invoke(): String {
        return "${jsInterface.tag} openRichLanding() : "
    }
}
