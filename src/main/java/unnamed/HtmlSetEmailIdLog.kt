/*
 * Builds the setEmailId log message from the HTML JavaScript interface only when invoked; a null
 * email id is written as "null".
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlSetEmailIdLog(
  public val javaScriptInterface: HtmlJavaScriptInterface,
  public val emailId: String?,
) : () -> String {
    override fun invoke(): String {
        val builder = StringBuilder()
        HtmlLogTags.appendTag(javaScriptInterface, builder, " setEmailId() : emailId: ")
        return builder.append(emailId as Any?).toString()
    }
}
