/*
 * Builds the log prefix for the setUniqueId call only when invoked, starting it with the
 * JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

public class HtmlInterfaceUniqueIdLog : Function0<String> {
    public constructor(htmlJavaScriptInterface: HtmlJavaScriptInterface) : super() {
        this.htmlJavaScriptInterface = htmlJavaScriptInterface
    }

    public val htmlJavaScriptInterface: HtmlJavaScriptInterface

    override fun invoke(): String {
        val tag = htmlJavaScriptInterface.tag
        return "$tag setUniqueId() : "
    }
}
