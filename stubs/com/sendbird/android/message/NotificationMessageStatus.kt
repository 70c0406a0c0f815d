// Stand-in for the Sendbird SDK's internal NotificationMessageStatus: whether a feed notification was read; only what the tree's sources call.
package com.sendbird.android.message

enum class NotificationMessageStatus(val value: String) {
    NONE("NONE"), READ("READ");
}
