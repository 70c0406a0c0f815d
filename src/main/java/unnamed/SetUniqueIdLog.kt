/*
 * Builds the setUniqueId() log line from the interface's tag, fixed text and the id; a null id is
 * appended as the text "null".
 */
package unnamed

import com.moengage.inapp.internal.html.HtmlJavaScriptInterface

public class SetUniqueIdLog(
  private val javaScriptInterface: HtmlJavaScriptInterface,
  private val uniqueId: String?,
) : Function0<String> {
  public override operator fun invoke(): String {
    val builder = StringBuilder()
    LogMessageUtils.appendTag(javaScriptInterface, builder, " setUniqueId() : uniqueId: ")
    return builder.append(uniqueId).toString()
  }
}
