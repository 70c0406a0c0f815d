// Stand-in for the Sendbird SDK's internal EmojiCategoryHandler: the callback of the emoji-category request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.EmojiCategory

fun interface EmojiCategoryHandler {
    fun onResult(emojiCategory: EmojiCategory?, e: SendbirdException?)
}
