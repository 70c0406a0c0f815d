/*
 * Builds a setBirthDate() log prefix from the interface's tag, formatted only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class BirthDateLogMessage(private val jsInterface: HtmlJavaScriptInterface)  :  () -> String {
    override fun invoke(): String {
        return "${jsInterface?.tag} setBirthDate() : "
    }

}
