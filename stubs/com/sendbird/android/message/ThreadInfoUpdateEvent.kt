// Stand-in for the Sendbird SDK's internal ThreadInfoUpdateEvent: a change of a message's thread (reply count), as read from its JSON; only what the tree's sources call.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.longField

class ThreadInfoUpdateEvent internal constructor(obj: JsonObject) {
    val targetMessageId: Long = obj.longField("parent_message_id")
}
