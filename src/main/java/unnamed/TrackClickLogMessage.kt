/*
 * Lazily builds the trackClick log prefix from the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class TrackClickLogMessage(private val jsInterface: HtmlJavaScriptInterface) :
    Function0<String> {
    override fun invoke(): String = "${jsInterface.tag} trackClick() : "
}
