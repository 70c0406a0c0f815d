/*
 * Produces the log prefix for openDeepLink() calls, led by the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

private class OpenDeepLinkLog(
    private val jsInterface: HtmlJavaScriptInterface,
) : () -> String {

    override fun invoke(): String = "${jsInterface.tag} openDeepLink() : "

}
