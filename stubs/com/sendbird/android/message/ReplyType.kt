// Stand-in for the Sendbird SDK's internal ReplyType: which replies a message list includes; only what the tree's sources call.
package com.sendbird.android.message

enum class ReplyType(val value: String) {
    ALL("all"), NONE("none"), ONLY_REPLY_TO_CHANNEL("only_reply_to_channel");
}
