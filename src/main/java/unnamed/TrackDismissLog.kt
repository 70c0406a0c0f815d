/*
 * Joins the HTML JavaScript interface's tag with the trackDismiss label to form a log prefix.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class TrackDismissLog(private val jsInterface: HtmlJavaScriptInterface) : Function0<String> {

    override operator fun invoke(): String {
        return jsInterface.tag + " trackDismiss() : "
    }
}
