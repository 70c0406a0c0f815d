/*
 * Builds a custom-action log line only when invoked: a helper writes the interface tag and a label
 * into a builder, then the data JSON follows.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface
import kotlin.jvm.internal.Lambda

class JavaScriptCustomActionLog(htmlJavaScriptInterface: HtmlJavaScriptInterface, str: String?) :
    Lambda<String>(0), Function0<String> {
    @JvmField
    val jsInterface: HtmlJavaScriptInterface = htmlJavaScriptInterface

    @JvmField
    val dataJson: String? = str

    override fun invoke(): String {
        val sb = StringBuilder()
        CommonHelpers.appendJsInterfaceTag(jsInterface, sb, " customAction() : DataJson: ")
        // A null dataJson appears as the text null.
        return sb.append(dataJson).toString()
    }
}
