/*
 * Produces, when called, the JavaScript interface's tag followed by trackDismiss() as a log
 * prefix.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlTrackDismissLog(
    private val jsInterface: HtmlJavaScriptInterface
) : () -> String {
    override fun invoke(): String = "${jsInterface.tag} trackDismiss() : "
}
