// Stand-in for the Sendbird SDK's internal Emoji, EmojiCategory and EmojiContainer: the reaction emojis of the application, as read from their JSON; only what the tree's sources call.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.stringField

class Emoji internal constructor(obj: JsonObject) {
    val key: String = obj.stringField("key")
    val url: String = obj.stringField("url")
}

class EmojiCategory internal constructor(obj: JsonObject) {
    val name: String = obj.stringField("name")
}

class EmojiContainer internal constructor(obj: JsonObject) {
    val emojiHash: String = obj.stringField("emoji_hash")
}
