/*
 * Reads, each time it is invoked, whether the message request's params ask to reply to the
 * channel.
 */
package unnamed

import com.sendbird.android.internal.network.commands.api.message.SendUserMessageRequest

class ReplyToChannelGetter(val request: SendUserMessageRequest) : Function0<Boolean> {
   override fun invoke(): Boolean {
      return request.params.replyToChannel
   }
}
