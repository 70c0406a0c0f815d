/*
 * Lazily builds the share() log prefix from the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class ShareLambda(
    private val htmlInterface: HtmlJavaScriptInterface
) : Function0<String> {
    override fun invoke(): String = "${htmlInterface.tag} share() : "
}
