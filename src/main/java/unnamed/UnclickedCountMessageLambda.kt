/*
 * Builds the log line for a call made before the inbox helper's instance is initialised, ending
 * with the given reason.
 */
package unnamed

import com.moengage.inbox.core.MoEInboxHelper

class UnclickedCountMessageLambda(val helper: MoEInboxHelper, val reason: String) : () -> String {
  override fun invoke(): String {
    return "${helper.tag} getUnClickedMessagesCount(): Instance not initialised $reason"
  }
}
