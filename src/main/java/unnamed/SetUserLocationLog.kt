/*
 * Supplies the setUserLocation() log prefix, led by the HTML JavaScript interface's tag, for lazy
 * logging.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetUserLocationLog(private val jsInterface: HtmlJavaScriptInterface) :
    Function0<String> {
    override fun invoke(): String {
        return "${jsInterface.tag} setUserLocation() : "
    }
}
