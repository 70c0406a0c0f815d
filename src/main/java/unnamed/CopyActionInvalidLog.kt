/*
 * Builds the log message for an invalid copy action only when invoked.
 */
package unnamed

import com.moengage.inapp.internal.ActionHandler

class CopyActionInvalidLog(
  public val handler: ActionHandler,
  public val action: String,
) : () -> String {
    override fun invoke(): String {
        val builder = StringBuilder()
        ActionLogTags.appendTag(handler, builder, " copyAction() : Not a valid copy action, ")
        // The rejected action text goes last, after whatever appendTag wrote.
        return builder.append(action).toString()
    }
}
