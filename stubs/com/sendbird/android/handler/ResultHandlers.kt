// Stand-in for the Sendbird Chat SDK (not served by any registry): the result callbacks of its
// calls. The in-process chat store answers through them on the main looper (see runOnThreadOption).
package com.sendbird.android.handler

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.UserMessage

fun interface CompletionHandler {
    fun onResult(e: SendbirdException?)
}

fun interface GroupChannelCallbackHandler {
    fun onResult(channel: GroupChannel?, e: SendbirdException?)
}

fun interface GroupChannelsCallbackHandler {
    fun onResult(channels: List<GroupChannel>?, e: SendbirdException?)
}

fun interface BaseMessagesHandler {
    fun onResult(messages: List<BaseMessage>?, e: SendbirdException?)
}

fun interface BaseMessageHandler {
    fun onResult(message: BaseMessage?, e: SendbirdException?)
}

fun interface UserMessageHandler {
    fun onResult(message: UserMessage?, e: SendbirdException?)
}

fun interface FileMessageHandler {
    fun onResult(message: FileMessage?, e: SendbirdException?)
}

fun interface MetaDataHandler {
    fun onResult(metaData: Map<String, String>?, e: SendbirdException?)
}

fun interface CountHandler {
    fun onResult(count: Int, e: SendbirdException?)
}

fun interface UnreadMessageCountHandler {
    fun onResult(totalCount: Int, feedCount: Int, e: SendbirdException?)
}
