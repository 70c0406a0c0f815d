/*
 * Builds a log message prefix from the JavaScript interface's tag for the sms call.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SmsLogMessageLambda(private val jsInterface: HtmlJavaScriptInterface) :
    Function0<String> {

    override fun invoke(): String {
        return "${jsInterface.tag} sms() : "
    }
}
