/*
 * Reports, when invoked, whether the captured send-user-message request's parameters mark the
 * message as pinned.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendUserMessageRequest

internal class IsPinnedMessageCheck(
  public final val request: SendUserMessageRequest,
) : Function0<Boolean> {
  public override operator fun invoke(): Boolean {
    return request.params.isPinnedMessage
  }
}
