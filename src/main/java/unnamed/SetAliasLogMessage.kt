/*
 * Builds a new log line on each call: the JavaScript interface tag and label, then the alias,
 * where a null alias appends "null".
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetAliasLogMessage(private val javaScriptInterface: HtmlJavaScriptInterface, private val alias: String?) : () -> String {

    override fun invoke(): String {
        val builder = StringBuilder()
        CommonHelpers.appendJsInterfaceTag(javaScriptInterface, builder, " setAlias() : alias ")
        return builder.append(alias).toString()
    }
}
