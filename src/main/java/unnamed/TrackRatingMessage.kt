/*
 * Supplies, when invoked, a log line made of the interface's tag, trackRating() and the given
 * rating.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class TrackRatingMessage(
    private val jsInterface: HtmlJavaScriptInterface,
    private val rating: String
) : Function0<String> {
    override fun invoke(): String {
        return jsInterface.tag + " trackRating() : $rating"
    }
}
