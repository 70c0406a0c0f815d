// Stand-in for the Sendbird SDK's internal ConversationListHandler: the callback of a conversation list page; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.aiagent.conversation.Conversation

fun interface ConversationListHandler {
    fun onResult(conversations: List<Conversation>?, e: SendbirdException?)
}
