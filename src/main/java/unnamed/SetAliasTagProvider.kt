/*
 * Builds a string from the JavaScript interface's tag followed by the fixed setAlias prefix.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetAliasTagProvider(val jsInterface: HtmlJavaScriptInterface) : () -> String {
    override fun invoke(): String {
        return jsInterface.tag + " setAlias() : "
    }
}
