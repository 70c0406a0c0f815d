/*
 * Lazily builds a log line from the interface's log tag and the given mobile number.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class MobileNumberLogMessage(
  val jsInterface: HtmlJavaScriptInterface,
  val mobileNumber: String,
) : () -> String {

  override fun invoke(): String {
    return jsInterface.logTag() + " call() : mobile number: $mobileNumber"
  }
}
