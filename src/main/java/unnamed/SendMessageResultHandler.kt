/*
 * Handles a user-message send result in one of two modes chosen by index. Index 0 hands the
 * message and error to a waiting thread; any other index updates a chat view model.
 */
package unnamed

import com.weldelin.dabang.feature.chat.models.ChatMessageModel
import com.weldelin.dabang.feature.chat.viewModels.DetailChannelViewModel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

public class SendMessageResultHandler public constructor(
    public val index: Int,
    public val firstArg: Any?,
    public val secondArg: Any?,
) : UserMessageHandler {
    public override fun onResult(message: UserMessage?, e: SendbirdException?) {

        if(index == 0) {
        // The pair is written to the shared reference before the latch is released, so the waiting
        // thread reads the filled value.
        val retVal = firstArg as Ref.ObjectRef<Pair<UserMessage?, SendbirdException?>>
            val latch = secondArg as CountDownLatch
            retVal.element = message to e
			latch.countDown();
        } else {
            val viewModel = firstArg as DetailChannelViewModel
            val chatMessageModel = secondArg as ChatMessageModel


            // Only a successful send replaces the pending chat model with one built from the
            // returned message. The error, which is null on success, is posted in both cases.
            if(e == null) {
                viewModel.updateRetryMessage(
                    chatMessageModel,
                    ChatMessageModel.fromSendBirdMessage(message)
                )
            }

            viewModel.trackChatSuccessSent.postValue(e)
        }
    }
}
