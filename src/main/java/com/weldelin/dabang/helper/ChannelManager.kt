/*
 * Wraps SendBird group-channel calls so that callers get results through plain lambdas. init or
 * initTesting must run first, because the stored userId is what ConnectionManager reconnects with.
 * createChannel and enterChannel reconnect and then retry themselves when the connection is
 * missing. openChannel starts an asynchronous metadata sync and also launches
 * DetailChannelActivity. The sync runs processMetaData, then retrieveMetaDataChannel, then a
 * create or update call through the private handler classes at the bottom.
 */
package com.weldelin.dabang.helper

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.models.ChannelMessageDataModel
import com.weldelin.dabang.sendbird.ConnectionManager
import com.weldelin.dabang.sendbird.SendBirdErrorCodes
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessageParams
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelListQuery
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams

object ChannelManager {

    /**
     * These are keys for channel metadata entries, and CHAT_SUPPORT_META_KEY is the only one this
     * object references itself.
     */
    const val AS_ADMIN_META_KEY = "admin"
    const val ROLE_META_KEY = "role"
    const val ROOM_META_KEY = "room"
    const val COVER_URL_META_KEY = "image_url"
    const val CHAT_SUPPORT_META_KEY = "chat_support"
    const val ROOM_NAME_META_KEY = "room_name"
    const val MARKET_ID_META_KEY = "market_id"
    const val APARTMENT_ID_META_KEY = "apartment_id"
    const val PRICE_TITLE_META_KEY = "price_title"
    const val DEEP_LINK_META_KEY = "deep_link"

    /**
     * This is set by init or initTesting, and reading it before either runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    private lateinit var appContext: Context

    /**
     * It returns the object itself so that setup can be chained.
     */
    fun init(
            context: Context,
            dabangApp : DabangApp
    ) : ChannelManager {
        appContext = context
        userId = getDabangUserId(dabangApp)
        return this
    }

    /**
     * It works like init but takes the user id directly instead of reading it from the app.
     */
    fun initTesting(
            context: Context,
            userId: String
    ): ChannelManager {
        appContext = context
        ChannelManager.userId = userId
        return this
    }

    fun getDabangUserId(app: DabangApp): String = app.currentUserId.toString()

    @JvmStatic
    fun createChannel(
        groupParam: GroupChannelParams,
        result: ((
            groupChannel: GroupChannel?,
            sendbirdException: SendBirdException?
        ) -> Unit)
    ) {
        // Only a CONNECTION_REQUIRED error triggers a reconnect, and any other error or a success
        // goes straight to result. After a successful connect the whole call repeats recursively.
        // A failed connect reports the connection error together with whatever channel the first
        // attempt returned.
        GroupChannel.createChannel(groupParam) { sendbirdGroupChannel, sendbirdException ->
            if (sendbirdException?.code == SendBirdErrorCodes.CONNECTION_REQUIRED.code) {
                // Reconnect first, then retry creating the channel
                ConnectionManager.connectSendbird(
                    userId,
                    SendBird.ConnectHandler { user, connectSendbirdException ->
                        if (connectSendbirdException == null) {
                            createChannel(groupParam, result)
                        } else {
                            result(sendbirdGroupChannel, connectSendbirdException)
                        }
                    })
            } else {
                result(sendbirdGroupChannel, sendbirdException)
            }
        }
    }

    @JvmStatic
    fun getGroupChannelParams(
        channelName: String,
        photoGroup: String? = null,
        isContactSupport: Boolean = false,
        userIds: MutableList<String>,
        dataChannel: ChannelMessageDataModel? = null
    ): GroupChannelParams {
        // A null, empty or whitespace-only photoGroup falls back to the default cover URL. For
        // example, "  " gets the default, while "a.png" is kept.
        val photoGroupChannel = if (photoGroup == null || photoGroup.isBlank()) {
            "https://app.example/assets/default_chat_channel_cover.png"
        } else {
            photoGroup
        }

        // The channel is always private. Distinct is enabled only for contact-support channels, so
        // a channel with the same members is reused rather than duplicated. The data is the
        // model's JSON, or an empty string when no model is given.
        return GroupChannelParams()
            .setPublic(false)
            .setDistinct(isContactSupport)
            .addUserIds(userIds)
            .setCoverUrl(photoGroupChannel)
            .setName(channelName)
            .setData(dataChannel?.toJson() ?: "")
    }

    @JvmStatic
    fun searchChannel(
        name: String,
        ownerId: String? = null,
        result: ((
            groupChannels: MutableList<GroupChannel>?,
            sendbirdException: SendBirdException?
        ) -> Unit)
    ) {
        // The query lists only channels the current user belongs to, including channels without
        // messages, whose name contains name. When ownerId is given, the channel must also include
        // that user. Only the first page from a single next call reaches result.
        val query = GroupChannel.createMyGroupChannelListQuery()
        query.setIncludeEmpty(true)
        query.setChannelNameContainsFilter(name)
        if (ownerId != null) {
            query.setUserIdsIncludeFilter(arrayListOf(ownerId), GroupChannelListQuery.QueryType.AND)
        }

        query.next { groupChannels, sendbirdException ->
            result(groupChannels, sendbirdException)
        }
    }

    @JvmStatic
    fun createMetaDataChannel(
        channel: GroupChannel,
        metaData: HashMap<String, String>,
        result: ((
            mutableMap: MutableMap<String, String>?,
            sendbirdException: SendBirdException?
        ) -> Unit)
    ) {
        channel.createMetaData(
            metaData,
            BaseChannel.MetaDataHandler { mutableMap, sendbirdException ->
                result(mutableMap, sendbirdException)
            }
        )
    }

    @JvmStatic
    fun enterChannel(
        channelUrl: String?,
        result: ((
            groupChannel: GroupChannel?,
            sendbirdException: SendBirdException?
        ) -> Unit)
    ) {
        // A null or blank url is reported as an error without any network call.
        if (channelUrl.isNullOrBlank()) {
            result(null, SendBirdException("Group tidak di temukan"))
            return
        }

        // When disconnected, it connects with the stored userId and then calls itself again, so
        // the lookup runs only once a connection exists or the connect has failed.
        if (ConnectionManager.isSendbirdConnected()) {
            GroupChannel.getChannel(channelUrl) { groupChannel, sendbirdException ->
                result(groupChannel, sendbirdException)
            }
        } else {
            ConnectionManager.connectSendbird(userId, SendBird.ConnectHandler { user, connectSendbirdException ->
                if (connectSendbirdException == null) {
                    enterChannel(channelUrl, result)
                } else {
                    result(null, connectSendbirdException)
                }
            })
        }
    }

    fun openChannel(
        context: Context,
        isFromChatCs: Boolean = false,
        url: String? = null,
        groupChannel: GroupChannel? = null,
        redirectionSourceEnum: RedirectionSourceEnum? = null
    ) {
        // The metadata sync runs asynchronously and independently of the navigation below. When
        // only a url is given, the channel is fetched first, and ProcessMetaDataHandler applies
        // the metadata once the channel arrives.
        val newMetaData = getChatSupportMetaData(isFromChatCs)
        if (groupChannel != null) {
            processMetaData(groupChannel, newMetaData)
        } else {
            GroupChannel.getChannel(url, ProcessMetaDataHandler(newMetaData))
        }

        // A blank url falls back to the passed channel's url. If both are missing, a toast is
        // shown and no activity starts.
        val inputUrl = when {
            url.isNullOrBlank() -> groupChannel?.url
            else -> url
        } ?: run {
            Toast.makeText(context, "Gagal memuat Chat", Toast.LENGTH_SHORT).show()
            return
        }

        val i = Intent(context, DetailChannelActivity::class.java)
        i.putExtra("from_chat_cs", isFromChatCs)
        // CLEAR_TOP brings an existing DetailChannelActivity forward instead of stacking another
        // one. NEW_TASK allows a non-activity context to start it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("param_url_detail_channel", inputUrl)
        redirectionSourceEnum?.let {
            i.putExtra("param_redirection_source", it.source)
        }
        context.startActivity(i)
    }

    @JvmStatic
    fun getChatSupportMetaData(isChatSupport: Boolean = false): HashMap<String, String> {
        // The flag is stored as the string "true" or "false", because channel metadata values are
        // strings.
        return hashMapOf(CHAT_SUPPORT_META_KEY to isChatSupport.toString())
    }

    @JvmStatic
    fun processMetaData(groupChannel: GroupChannel?, newMetaData: HashMap<String, String>) {
        // Blank keys are dropped, and the remaining keys decide which entries are fetched for
        // comparison.
        val keyMetaData = newMetaData.keys.mapNotNull { key ->
            key.takeIf { it.isNotBlank() }
        }.toCollection(arrayListOf())
        if (keyMetaData.isNotEmpty() && newMetaData.isNotEmpty()) {
            // Create the metadata when the channel has none yet, otherwise update it
            retrieveMetaDataChannel(groupChannel, keyMetaData) { mutableMap: Map<String, String>?, sendbirdException: SendBirdException? ->
                if (sendbirdException == null && mutableMap != null && mutableMap.isEmpty()) {
                    createChannelMetaData(groupChannel, newMetaData)
                } else if (sendbirdException == null && mutableMap != null && mutableMap.isNotEmpty()) {
                    updateMetaDataChannel(groupChannel, newMetaData)
                }
            }
        }
    }

    fun retrieveMetaDataChannel(
        channel: GroupChannel?,
        keyMetaData: ArrayList<String>,
        result: ((Map<String, String>?, SendBirdException?) -> Unit)
    ) {
        // When channel is null, nothing is fetched and result is never called.
        channel?.getMetaData(keyMetaData, RetrieveMetaDataHandler(result))
    }

    private fun createChannelMetaData(channel: GroupChannel?, map: HashMap<String, String>?) {
        // The outcomes of create and update are only logged, through shared stateless handler
        // instances, and are never returned to callers.
        channel?.createMetaData(map, CheckMetaDataHandler.logCheckHandler)
    }

    fun updateMetaDataChannel(channel: GroupChannel?, metaData: HashMap<String, String>) {
        channel?.updateMetaData(metaData, UpdateMetaDataHandler.logUpdateHandler)
    }

    @JvmStatic
    fun leaveChannel(groupChannel: GroupChannel) {
        // The leave outcome is discarded, so callers receive no completion or error.
        groupChannel.leave(LeaveChannelHandler.noopLeaveHandler)
    }

    @JvmStatic
    fun sendMessage(
        message: String,
        channel: GroupChannel,
        result: ((
            userMessage: UserMessage?,
            sendbirdException: SendBirdException?
        ) -> Unit)
    ): UserMessage {
        // It returns the pending message the SDK creates immediately. The result lambda later
        // receives the sent message or the error.
        return channel.sendUserMessage(
            UserMessageParams()
                .setMessage(message)
                .setPushNotificationDeliveryOption(BaseMessageParams.PushNotificationDeliveryOption.DEFAULT),
            BaseChannel.SendUserMessageHandler { userMessage, sendbirdException ->
                result(
                    userMessage,
                    sendbirdException
                )
            }
        )
    }

    @JvmStatic
    fun sendMessageWithData(
        message: String,
        dataChannel: ChannelMessageDataModel,
        channel: GroupChannel,
        result: ((
            userMessage: UserMessage?,
            sendbirdException: SendBirdException?
        ) -> Unit)
    ): UserMessage {
        // It works like sendMessage but also attaches the model's JSON as the message data.
        return channel.sendUserMessage(
            UserMessageParams()
                .setMessage(message)
                .setData(dataChannel.toJson())
                .setPushNotificationDeliveryOption(BaseMessageParams.PushNotificationDeliveryOption.DEFAULT),
            BaseChannel.SendUserMessageHandler { userMessage, sendbirdException ->
                result(
                    userMessage,
                    sendbirdException
                )
            }
        )
    }

    @JvmStatic
    fun inviteUserId(
        groupChannel: GroupChannel,
        userId: String,
        result: (sendbirdException: SendBirdException?) -> Unit
    ) {
        // result receives null on success and the SDK error otherwise.
        groupChannel.inviteWithUserId(
            userId,
            GroupChannel.GroupChannelInviteHandler { sendbirdException ->
                result(sendbirdException)
            }
        )
    }

    private class UpdateMetaDataHandler : BaseChannel.MetaDataHandler {
        override fun onResult(mutableMap: MutableMap<String, String>?, e: SendBirdException?) {
            ChannelManager.logIfDebug("Update metaData ... $mutableMap, $e")
        }

        companion object {
            /**
             * The handler keeps no state, so this single instance serves every update call.
             */
            val logUpdateHandler = UpdateMetaDataHandler()
        }
    }

    private class CheckMetaDataHandler : BaseChannel.MetaDataHandler {
        override fun onResult(mutableMap: MutableMap<String, String>?, e: SendBirdException?) {
            ChannelManager.logIfDebug("Check mutableMap ... $mutableMap .. $e")
        }

        companion object {
            val logCheckHandler = CheckMetaDataHandler()
        }
    }

    /**
     * It carries the metadata to apply across the getChannel callback. A failed fetch passes a
     * null channel, which retrieveMetaDataChannel then ignores.
     */
    private class ProcessMetaDataHandler(private val newMetaData: HashMap<String, String>) :
        GroupChannel.GroupChannelGetHandler {
        override fun onResult(channel: GroupChannel?, e: SendBirdException?) {
            processMetaData(channel, newMetaData)
        }
    }

    /**
     * It adapts the caller's lambda to the SDK's MetaDataHandler interface, passing the map and
     * the error through unchanged.
     */
    private class RetrieveMetaDataHandler(private val result: ((Map<String, String>?, SendBirdException?) -> Unit)) :
        BaseChannel.MetaDataHandler {
        override fun onResult(mutableMap: MutableMap<String, String>?, e: SendBirdException?) {
            result.invoke(mutableMap, e)
        }
    }

    private class LeaveChannelHandler : GroupChannel.GroupChannelLeaveHandler {
        override fun onResult(e: SendBirdException?) {
            return
        }

        companion object {
            val noopLeaveHandler = LeaveChannelHandler()
        }
    }
}
