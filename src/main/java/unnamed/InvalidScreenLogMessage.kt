/*
 * Builds a navigateToScreen() log message with LogTagHelper.appendTag and a StringBuilder,
 * reporting the given screen name as invalid and not processed.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface
import kotlin.jvm.internal.Lambda

class InvalidScreenLogMessage(
    val jsInterface: HtmlJavaScriptInterface, val screenName: String
) : Lambda<String>(0), Function0<String> {
    public override fun invoke(): String {
        val builder = StringBuilder()
        LogTagHelper.appendTag(this.jsInterface, builder, " navigateToScreen() : screenName: ")
        return builder.append(this.screenName).append(" is invalid. Not processing.").toString()
    }
}
