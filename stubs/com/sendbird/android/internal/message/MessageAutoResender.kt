// Stand-in for the Sendbird SDK's internal MessageAutoResender: the queue of pending messages resent on reconnection, and the outcome of one resend; only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.utils.channelDeletedErrorCodes
import com.sendbird.android.message.BaseMessage

internal class MessageAutoResender(val channelManager: ChannelManager) {
    sealed class AutoResendResult {
        class Succeeded(val message: BaseMessage) : AutoResendResult()
        class AutoResendableFailed(val message: BaseMessage, val e: SendbirdException) : AutoResendResult()
        class NonAutoResendableFailed(val message: BaseMessage?, val e: SendbirdException) : AutoResendResult() {
            /** True when the resend failed because the channel no longer exists. */
            val channelDeleted: Boolean
                get() = channelDeletedErrorCodes.contains(e.code)
        }
    }

    /** Resending needs the server, which is not reached here: nothing is resent. */
    fun resendHeadAndRepeat() = Unit
}
