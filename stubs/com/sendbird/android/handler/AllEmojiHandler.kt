// Stand-in for the Sendbird SDK's internal AllEmojiHandler: the callback of the all-emoji request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.EmojiContainer

fun interface AllEmojiHandler {
    fun onResult(emojiContainer: EmojiContainer?, e: SendbirdException?)
}
