/*
 * Builds the log prefix for the notification permission request, led by the interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class HtmlPermissionLogMessage(
  private val htmlInterface: HtmlJavaScriptInterface
) : () -> String {
  override fun invoke(): String {
    return "${htmlInterface.tag} requestNotificationPermission() : "
  }
}
