// Stand-in for the Sendbird SDK's internal MessageTypeFilter: the kind of message a message list keeps, with the name stored for it; only what the tree's sources call.
package com.sendbird.android.channel

enum class MessageTypeFilter(val value: String) {
    ALL(""),
    USER("user"),
    FILE("file"),
    ADMIN("admin"),
}
