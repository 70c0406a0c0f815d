/*
 * Builds the navigateToNotificationSettings() log prefix from the JavaScript interface's tag, only
 * when invoked.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

public class NavigateToNotificationSettingsLog(private val javaScriptInterface: HtmlJavaScriptInterface) : Function0<String> {
  public override operator fun invoke(): String = "${javaScriptInterface.tag} navigateToNotificationSettings() : "
}
