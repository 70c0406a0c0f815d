// Stand-in for the Sendbird Chat SDK (not served by any registry): a thumbnail of a file message,
// read from and written to the message's JSON form by the in-process chat store.
package com.sendbird.android.message

import com.google.gson.JsonObject
import com.sendbird.android.internal.utils.intField
import com.sendbird.android.internal.utils.stringField
import com.sendbird.android.internal.main.SendbirdContext

class Thumbnail internal constructor(
    private val context: SendbirdContext,
    obj: JsonObject,
    private val requireAuth: Boolean,
) {
    private val maxWidth: Int = obj.intField("width")
    private val maxHeight: Int = obj.intField("height")
    private val realWidth: Int = obj.intField("real_width")
    private val realHeight: Int = obj.intField("real_height")
    private val plainUrl: String = obj.stringField("url")

    val url: String
        get() = if (requireAuth && context.eKey != null) "$plainUrl?auth=${context.eKey}" else plainUrl

    internal fun toJson(): JsonObject = JsonObject().apply {
        addProperty("width", maxWidth)
        addProperty("height", maxHeight)
        addProperty("real_width", realWidth)
        addProperty("real_height", realHeight)
        addProperty("url", plainUrl)
    }

    override fun equals(other: Any?): Boolean =
        other is Thumbnail && other.plainUrl == plainUrl && other.maxWidth == maxWidth && other.maxHeight == maxHeight

    override fun hashCode(): Int = plainUrl.hashCode()
}
