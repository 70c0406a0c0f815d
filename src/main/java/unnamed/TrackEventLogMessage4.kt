/*
 * Lazily builds a trackEvent() debug line after the interface's tag, listing the event name, the
 * three attribute JSON strings and both flags.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class TrackEventLogMessage4(
  private val jsInterface: HtmlJavaScriptInterface,
  private val eventName: String?,
  private val generalAttrJson: String?,
  private val locationAttrJson: String?,
  private val dateAttrJson: String?,
  private val isNonInteractive: Boolean,
  private val shouldAttachCampaignMeta: Boolean
) : () -> String {
  override fun invoke(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append(jsInterface.tag)
    builder.append(" trackEvent() : eventName: ")
    // StringBuilder.append of a null String writes the text "null", so absent values still appear
    // under their labels.
    builder.append(eventName)
    builder.append(", generalAttrJson: ")
    builder.append(generalAttrJson)
    builder.append(", locationAttrJson: ")
    builder.append(locationAttrJson)
    builder.append(", dateAttrJson: ")
    builder.append(dateAttrJson)
    builder.append(", isNonInteractive: ")
    // Booleans are appended as true or false.
    builder.append(isNonInteractive)
    builder.append(", shouldAttachCampaignMeta: ")
    builder.append(shouldAttachCampaignMeta)
    return builder.toString()
  }
}
