package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

/**
 * Log message for the setMobileNumber() call of [HtmlJavaScriptInterface].
 */
class SetMobileNumberLogMessage(
    val handler: HtmlJavaScriptInterface,
    val mobileNumber: String
) : () -> String {
    /**
     * @return A [String] of the Log Message.
     */

    override fun invoke(): String {
        // Leading space separates this text from the tag added in front of it.
        val heading = " setMobileNumber() : mobile number: "
        val output = StringBuilder()
        HtmlLogHelper.appendTag(handler, output, heading)
        // The number is added last, after the tag and heading.
        return output.append(mobileNumber).toString()
    }
}
