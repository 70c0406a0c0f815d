/*
 * Builds the message logged when share text is empty and the share is aborted, with the text
 * appended after the tag.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

public class ShareActionEmptyLog(
  private val handler: ActionHandler,
  private val text: String,
) : Function0<String> {
  public override operator fun invoke(): String {
    val builder = StringBuilder()
    GeneralUtils.appendTag(handler, builder, " shareAction() : Text empty, aborting. ")
    return builder.append(text).toString()
  }
}
