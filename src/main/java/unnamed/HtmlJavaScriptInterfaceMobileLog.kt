/*
 * Builds a log prefix from the interface's tag, then the setMobileNumber() label.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlJavaScriptInterfaceMobileLog(
    val self: HtmlJavaScriptInterface
) : () -> String {

    override operator fun invoke(): String {
        return "${self.tag} setMobileNumber() : "
    }
}
