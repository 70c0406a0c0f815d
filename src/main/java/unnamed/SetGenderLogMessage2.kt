/*
 * Lazily builds the setGender() log line, prefixed with the JavaScript interface's tag.
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

class SetGenderLogMessage2(
  private val jsInterface: HtmlJavaScriptInterface
) : () -> String {
  override fun invoke(): String = "${jsInterface.tag} setGender() : "
}
