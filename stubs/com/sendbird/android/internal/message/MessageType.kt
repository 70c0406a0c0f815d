// Stand-in for the Sendbird Chat SDK (not served by any registry): the message kinds as named in a
// message's JSON form ("MESG", "FILE", "ADMM", the same codes the app compares against).
package com.sendbird.android.internal.message

internal enum class MessageType(val value: String) {
    USER_MESSAGE("MESG"),
    FILE_MESSAGE("FILE"),
    ADMIN_MESSAGE("ADMM");

    companion object {
        fun from(value: String?): MessageType? = values().firstOrNull { it.value == value }
    }
}
