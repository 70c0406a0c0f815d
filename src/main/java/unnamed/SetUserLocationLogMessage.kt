/*
 * Builds a log line for a setUserLocation call from the JavaScript interface and appends the raw
 * location data; a null location appends the text null.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetUserLocationLogMessage(
  private val htmlInterface: HtmlJavaScriptInterface,
  private val locationData: String?
) : Function0<String> {
  public override fun invoke(): String {
    val sb = StringBuilder()
    LogMessageHelper.appendToMessage(htmlInterface, sb, " setUserLocation() : ")
    sb.append(locationData)
    return sb.toString()
  }
}
