/*
 * Builds, when invoked, a copyText() log line prefixed with the interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlCopyLog(val jsInterface: HtmlJavaScriptInterface) : () -> String {
    override fun invoke(): String =
        jsInterface.tag + " copyText() : "
}
