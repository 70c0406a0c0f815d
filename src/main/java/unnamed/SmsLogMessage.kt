/*
 * Builds, on invoke, a log line with the interface's tag, the mobile number and the message.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SmsLogMessage(
    private val javaScriptInterface: HtmlJavaScriptInterface,
    private val mobileNumber: String?,
    private val message: String?
) : Function0<String> {
    override fun invoke(): String {
        val sb = StringBuilder()
        LogTagUtils.appendJsInterfaceTag(javaScriptInterface, sb, " sms() : mobile number: ")
        // A null number or message is appended as the text null.
        sb.append(mobileNumber)
        sb.append(", message: ")
        sb.append(message)
        return sb.toString()
    }
}
