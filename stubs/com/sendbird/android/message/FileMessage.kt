// Stand-in for the Sendbird Chat SDK (not served by any registry): a message that points at a file.
// No upload happens here: the in-process chat store keeps the URL that the app gives in
// FileMessageCreateParams (the app uploads the file itself) with the file's name, type and size.
package com.sendbird.android.message

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.arrayField
import com.sendbird.android.internal.utils.booleanField
import com.sendbird.android.internal.utils.intField
import com.sendbird.android.internal.utils.objectField
import com.sendbird.android.internal.utils.stringField
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.user.Sender
import java.util.UUID

class FileMessage : BaseFileMessage {
    internal var plainUrl: String = ""
    var name: String = ""
        internal set
    var type: String = ""
        internal set
    var size: Int = 0
        internal set
    internal var requireAuth: Boolean = false

    private val thumbnailList: MutableList<Thumbnail> = mutableListOf()

    val thumbnails: List<Thumbnail>
        get() = thumbnailList.toList()

    val url: String
        get() = if (requireAuth && context.eKey != null) "$plainUrl?auth=${context.eKey}" else plainUrl

    internal constructor(context: SendbirdContext, channelManager: ChannelManager, obj: JsonObject) :
        super(context, channelManager, obj) {
        val file = obj.objectField(KEY_FILE) ?: JsonObject()
        plainUrl = file.stringField("url")
        name = file.stringField("name")
        type = file.stringField("type")
        size = file.intField("size")
        requireAuth = obj.booleanField("require_auth")
        obj.arrayField("thumbnails")?.forEach { thumbnailList.add(Thumbnail(context, it.asJsonObject, requireAuth)) }
    }

    /** The pending message for [params], sent by the current user. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: FileMessageCreateParams,
    ) : super(
        context, channelManager, channel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    ) {
        plainUrl = params.fileUrl.orEmpty()
        name = params.fileName.orEmpty()
        type = params.mimeType.orEmpty()
        size = params.fileSize ?: 0
        customType = params.customType.orEmpty()
        data = params.data.orEmpty()
    }

    /** A pending copy of [message] for [channel], sent by the current user (the tree's MessageFactory makes these). */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        message: FileMessage,
    ) : super(
        context, channelManager, channel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    ) {
        plainUrl = message.plainUrl
        name = message.name
        type = message.type
        size = message.size
        requireAuth = message.requireAuth
        customType = message.customType
        data = message.data
    }

    /** The pending scheduled message for [params], sent by the current user. */
    internal constructor(
        context: SendbirdContext,
        channelManager: ChannelManager,
        channel: BaseChannel,
        params: ScheduledFileMessageCreateParams,
    ) : super(
        context, channelManager, channel, UUID.randomUUID().toString(), System.currentTimeMillis(),
        Sender(context.currentUserOrEmpty()), SendingStatus.PENDING,
    )

    internal override val messageType: MessageType
        get() = MessageType.FILE_MESSAGE

    internal override fun copy(): BaseFileMessage = FileMessage(context, channelManager, toJson())

    internal override fun toJson(): JsonObject = super.toJson().apply {
        add(KEY_FILE, JsonObject().apply {
            addProperty("url", plainUrl)
            addProperty("name", name)
            addProperty("type", type)
            addProperty("size", size)
        })
        addProperty("require_auth", requireAuth)
        add("thumbnails", JsonArray().also { array -> thumbnailList.forEach { array.add(it.toJson()) } })
    }

    private companion object {
        const val KEY_FILE = "file"
    }
}
