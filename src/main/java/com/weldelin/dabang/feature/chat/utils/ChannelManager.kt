/*
 * Wraps Sendbird group-channel calls for the chat feature: building and creating channels,
 * entering one by url, inviting users, reading and writing channel metadata, searching the user's
 * channels and sending text or file messages. Most operations report back through callback
 * lambdas, often wrapped in adapter classes before they reach Sendbird, so results arrive
 * asynchronously. enterChannel connects to Sendbird first when needed, and toProcessMeta builds on
 * it to update metadata when only a url is known. openChannel starts the channel screen by class
 * name with a map keyed by the constants declared at the end of this object.
 */
package com.weldelin.dabang.feature.chat.utils

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.xssEscape
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.QueryType
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.message.FileMessage
import com.sendbird.android.message.PushNotificationDeliveryOption
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.GroupChannelCreateParams
import com.sendbird.android.params.GroupChannelListQueryParams
import com.sendbird.android.params.UserMessageCreateParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ChannelListResultHandler
import unnamed.ConnectChannelCallback
import unnamed.CreateChannelCallback
import unnamed.DispatchingCallback
import unnamed.GroupChannelResultHandler
import unnamed.InviteResultHandler
import unnamed.MetaDataProcessCallback
import unnamed.MetaDataUpdateCallback
import unnamed.UserMessageResultHandler

object ChannelManager {

    @JvmStatic
    fun getGroupChannelParams(
        channelName:String,
        photoGroup:String?=null,
        isContactSupport:Boolean = false,
        userIds: List<String>,
        dataChannel: ChannelMessageDataModel? = null,
    ): GroupChannelCreateParams{
        // A null or blank photo falls back to the fixed default cover, so every created channel
        // gets a cover url.
        val mCoverUrl = if (photoGroup.isNullOrBlank()) "https://cdn.example/assets/default_chat_channel_cover.png" else photoGroup
        return GroupChannelCreateParams().apply {
            isPublic = false
            // In Sendbird a distinct channel returns the existing channel with the same members
            // instead of making a new one, so only contact-support chats are reused this way.
            isDistinct = isContactSupport
            // set List of users that will belong to this group channel.
            this.userIds = userIds
            coverUrl = mCoverUrl
            name = channelName
            // Without a data model the channel data is an empty string rather than null.
            data = dataChannel?.toJson() ?: ""
        }
    }

    @JvmStatic
    fun createChannel(
        groupParam: GroupChannelCreateParams,
        result: (GroupChannel?, SendbirdException?) -> Unit
    ) {
        GroupChannel.createChannel(groupParam, CreateChannelCallback(groupParam, result))
    }

    @JvmStatic
    fun enterChannel(channelUrl:String?,
                     result: (GroupChannel?, SendbirdException?) -> Unit
    ){
        // A null or blank url never reaches Sendbird; the caller gets a SendbirdException with a
        // fixed message right away.
        if(!channelUrl.isNullOrBlank()){

            // connect to sendbird first
            if(!ConnectionManager.isSendbirdConnected()){
                // When not connected, the url and result go to ConnectChannelCallback and this
                // method returns, so no channel lookup is made before the connection attempt.
                ConnectionManager.connectSendbird(
                    ConnectChannelCallback(channelUrl, result, 0)
                )
                return
            }
            // Already connected: the channel is fetched directly and the result lambda is adapted
            // by GroupChannelResultHandler.
            ChannelUtils.getCurrentGroupChannel(channelUrl, GroupChannelResultHandler(result, 0))
        }else {
            result(null, SendbirdException("Group tidak di temukan"))
        }
    }

    @JvmStatic
    fun inviteUserId(
        groupChannel: GroupChannel,
        userId:String,
        result:(SendbirdException?) -> Unit
    ) {
        // Sendbird invites take a list, so the single id is wrapped; the result lambda only
        // receives the error, or null.
        groupChannel.invite(listOf(userId), InviteResultHandler(0, result))
    }

    @JvmStatic
    fun openChannel(
        activity: AppCompatActivity,
        isFromChatCs: Boolean = false,
        url: String? = null,
        groupChannel: GroupChannel? = null,
        redirectionSourceEnum: RedirectionSourceEnum? = null,
        directScheme: String? = "",
        messagePretext: String? = null,
        isShowAds: Boolean? = null,
        idInvitationOwner: String? = null,
        finish: Boolean = false,
    ) {
        // An explicit url wins over the channel's own url; for example url "" with a channel whose
        // url is "abc" opens "abc".
        val channelUrl = if(url.isNullOrBlank()) groupChannel?.url else url
        // With neither source giving a url, a toast is shown and nothing is launched.
        if(channelUrl.isNullOrBlank()){
            Toast.makeText(activity, "Gagal memuat Chat", Toast.LENGTH_SHORT).show()
            return
        }
        // The screen is started by class name; the reload-channel-list flag is always true, and
        // REORDER_TO_FRONT brings an already running instance of that activity forward instead of
        // stacking a new one.
        activity.launchReflectionActivity(
            "com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity",
            mapOf(
                KEY_FROM_CHAT_CS to isFromChatCs,
                PARAM_URL_DETAIL_CHANNEL to channelUrl,
                PARAM_REDIRECTION_SOURCE to redirectionSourceEnum?.source,
                PARAM_OPEN_SCHEME to directScheme,
                PARAM_IS_NEED_RELOAD_CHANNEL_LIST to true,
                PARAM_MESSAGE_PRETEXT to messagePretext,
                EXTRA_IS_SHOW_ADS to isShowAds,
                ID_OWNER_INVITATION to idInvitationOwner,
            ),
            listOf(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT),
            finish
        )
    }

    /**
     * Short form for the callers that only have a channel url and, at most, where they came from.
     */
    @JvmStatic
    fun openChannel(
        activity: AppCompatActivity,
        channelUrl: String?,
        redirectionSource: RedirectionSourceEnum? = null,
    ) = openChannel(activity, url = channelUrl, redirectionSourceEnum = redirectionSource)

    /**
     * Reads the unread channel count from Sendbird and keeps it in the session for the badges;
     * returns once the count, or an error, has come back.
     */
    suspend fun refreshUnreadMessageCount() {
        // Both the success and error callbacks resume, so the caller is never left suspended; the
        // isActive check skips resuming a continuation that was cancelled or already resumed.
        suspendCancellableCoroutine<Unit> { continuation ->
            SendBirdUtils.getTotalUnreadMessage({ count ->
                DormeLorSession.unreadMessageSendbirdCount = count
                if (continuation.isActive) continuation.resume(Unit)
            }, {
                // On error the stored session count is left as it was.
                if (continuation.isActive) continuation.resume(Unit)
            })
        }
    }

    @JvmStatic
    fun openChannelWithFallback(
        activity: AppCompatActivity,
        channelUrl: String?,
        fallbackAction: () -> Unit
    ) {
        // A null or blank url runs the fallback instead of the toast that openChannel would show.
        if (channelUrl.isNullOrBlank()) {
            fallbackAction()
        } else {
            openChannel(activity, url = channelUrl)
        }
    }

    fun updateMetaDataChannel(
        channel: GroupChannel?,
        metaData:HashMap<String, String>,
        needDisconnect: Boolean = true,
        resultCallback: (Boolean) -> Unit = {},
    ){
        // With a null channel nothing is sent and resultCallback is never called.
        channel?.updateMetaData(metaData, MetaDataUpdateCallback(needDisconnect, resultCallback, 1))
    }

    fun retrieveMetaDataChannel(
        channel: GroupChannel?,
        keyMetaData: ArrayList<String>,
        result: (Map<String, String>?, SendbirdException?) -> Unit
    ) {
        // With a null channel this returns silently and result is never invoked.
        channel?.getMetaData(keyMetaData) { metaData, e -> result(metaData, e) }
    }

    fun retrieveCacheMetaDataChannel(
        channel: GroupChannel?,
        keyMetaData: String,
        result: (String?) -> Unit
    ) {
        // Reads only the locally cached metadata, with no network call; a null channel or a
        // missing key yields null.
        result(channel?.cachedMetaData?.get(keyMetaData))
    }

    @JvmStatic
    fun processMetaData(
        groupChannel: GroupChannel?,
        newMetaData: HashMap<String, String>,
        needDisconnect: Boolean = true,
        resultCallback: (Boolean) -> Unit = {},
    ) {
        // Blank keys are left out of the read, but newMetaData is still passed whole to
        // MetaDataProcessCallback.
        val keysSource = newMetaData.keys.filter { it.isNotBlank() }
        val keys = keysSource.map { it }
        // If no non-blank key remains, for example a map holding only "" → "x", nothing happens
        // and resultCallback is not called.
        if (keys.isNotEmpty() && newMetaData.isNotEmpty()) {
            // The current values of the keys are read first and then handed, together with the new
            // values, to MetaDataProcessCallback.
            retrieveMetaDataChannel(groupChannel, ArrayList(keys), MetaDataProcessCallback(groupChannel,
                newMetaData, needDisconnect, resultCallback))
        }
    }

    @JvmStatic
    fun toProcessMeta(
        groupChannel: GroupChannel?,
        metaData: HashMap<String, String>,
        url: String? = null,
        resultCallback: (Boolean) -> Unit,
    ) {
        // Without a channel object the channel is entered by url first; a null or blank url makes
        // enterChannel report its error to the DispatchingCallback.
        if (groupChannel == null) {
            enterChannel(url, DispatchingCallback(2, metaData, resultCallback))
        } else {
            // With a channel at hand, needDisconnect keeps its default of true.
            processMetaData(groupChannel, metaData, resultCallback = resultCallback)
        }
    }

    @JvmStatic
    fun searchChannel(
        name:String,
        ownerId:String? = null,
        result: (List<GroupChannel>?, SendbirdException?) -> Unit
    ){
        // Searches only the current user's channels, empty ones included, whose name contains the
        // given text.
        GroupChannel.createMyGroupChannelListQuery(
            GroupChannelListQueryParams().apply {
                includeEmpty = true
                channelNameContainsFilter = name
                // An owner id adds an AND filter so that owner must be a member; without it any
                // member matches.
                if (ownerId != null)
                 setUserIdsIncludeFilter(arrayListOf(ownerId), QueryType.AND)
            }).next(ChannelListResultHandler(result, 0))
    }

    @JvmStatic
    fun sendMessage(
        message: String,
        channel: GroupChannel,
        result: (UserMessage?, SendbirdException?) -> Unit,
    ): UserMessage {
        // The text is escaped before it is sent, so the message stored in Sendbird holds the
        // escaped form.
        val xssMessage = message.xssEscape()
        val params = UserMessageCreateParams(xssMessage).apply {
            pushNotificationDeliveryOption = PushNotificationDeliveryOption.DEFAULT
        }
        // Sendbird returns the pending message at once; the final message or error arrives later
        // through result.
        return channel.sendUserMessage(params, UserMessageResultHandler(0, result))
    }

    @JvmStatic
    fun sendMessageWithData(
        message: String,
        dataChannel: ChannelMessageDataModel,
        channel: GroupChannel,
        result: (UserMessage?, SendbirdException?) -> Unit,
    ): UserMessage {
        val xssMessage = message.xssEscape()
        val params = UserMessageCreateParams(xssMessage).apply {
            // The model is serialized into the message's data field alongside the escaped text.
            data = dataChannel.toJson()
            pushNotificationDeliveryOption = PushNotificationDeliveryOption.DEFAULT
        }

        return channel.sendUserMessage(params, UserMessageResultHandler(1, result))
    }

    fun sendFile(
        channel: GroupChannel,
        url: String,
        fileName: String?,
        mimeType: String?,
        data: ChannelMessageDataModel?,
        customType: String?,
        fileSize: Int,
        result: ((FileMessage?, SendbirdException?) -> Unit)? = null,
    ) {
        // The file is sent by url, not uploaded from a local file; missing data becomes an empty
        // string.
        val params = FileMessageCreateParams().apply {
            fileUrl = url
            this.fileName = fileName
            this.mimeType = mimeType
            this.customType = customType
            this.fileSize = fileSize
            this.data = data?.toJson() ?:""
        }
        // Without a result callback the outcome of the send is ignored.
        channel.sendFileMessage(params) { message, e -> result?.invoke(message, e) }
    }

    //SENDBIRD CONSTANS

    //parameters for put bundle intent
    const val PARAM_URL_DETAIL_CHANNEL = "param_url_detail_channel"
    /**
     * Keys for the values passed to the channel screen; the channel url key is declared just
     * above.
     */
    const val KEY_FROM_CHAT_CS = "from_chat_cs"
    const val KEY_IS_TRUSTED_TENANT = "is_trusted_tenant"
    const val PARAM_REDIRECTION_SOURCE = "param_redirection_source"
    const val PARAM_OPEN_SCHEME = "param_open_scheme"
    const val PARAM_ADS_COVER_CHANNEL = "param_ads_cover_channel"
    const val PARAM_ADS_NAME_CHANNEL = "param_ads_name_channel"
    const val PARAM_ADS_PRICE_CHANNEL = "param_ads_price_channel"
    const val PARAM_IS_NEED_RELOAD_CHANNEL_LIST = "param_from_is_need_reload_channel_list"
    const val PARAM_MESSAGE_PRETEXT = "param_message_pretext"
    const val EXTRA_IS_SHOW_ADS = "extra_is_show_ads"
    const val ID_OWNER_INVITATION = "id_owner_invitation"

    /**
     * Keys for channel metadata, which Sendbird stores as a map of strings to strings.
     */
    const val CHAT_SUPPORT_META_KEY = "chat_support"
    const val AS_ADMIN_META_KEY = "admin"
    const val OWNER_HAS_REPLIED_META_KEY = "owner_has_replied"
    const val TYPE_META_KEY = "type"
    const val ROOM_META_KEY = "room"

    const val MARKET_ID_META_KEY = "market_id"
    const val APARTMENT_ID_META_KEY = "apartment_id"
    const val HAS_ANTI_FRAUD_WARNING_META_KEY = "has_anti_fraud_warning"
    const val COVER_URL_META_KEY = "image_url"
    const val DEEP_LINK_META_KEY = "deep_link"
    const val ROOM_NAME_META_KEY = "room_name"
    const val ROLE_META_KEY = "role"
    const val PRICE_TITLE_META_KEY = "price_title"

    /**
     * Booleans in metadata are stored as these strings because metadata values must be strings.
     */
    const val TRUE_META_VALUE = "true"
    const val FALSE_META_VALUE = "false"

    const val PRETEXT_TYPE = "pretext"
    const val AUTO_REPLY_META_VALUE = "auto_reply"

    const val VALUE_PARAM_SURVEY = "kost-survey"

    const val LIMIT_ITEM_CHAT =  10

    const val KEY_PATH_DETAIL_CHANNEL =  "group_messaging"

}
