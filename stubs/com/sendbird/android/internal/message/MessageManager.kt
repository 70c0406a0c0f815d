// Stand-in for the Sendbird SDK's internal MessageManager: the message service of a session (sending, auto-resend); only what the tree's sources call.
package com.sendbird.android.internal.message

import com.sendbird.android.message.BaseMessage

internal interface MessageManager {
    fun loadAutoResendRegisteredMessages(): List<BaseMessage>
    fun startAutoResender()
}
