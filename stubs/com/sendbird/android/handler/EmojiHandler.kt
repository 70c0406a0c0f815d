// Stand-in for the Sendbird SDK's internal EmojiHandler: the callback of the one-emoji request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.Emoji

fun interface EmojiHandler {
    fun onResult(emoji: Emoji?, e: SendbirdException?)
}
