/*
 * Runs one chat screen on a SendBird group channel: it reads the channel url and options from the
 * launching intent, fetches the GroupChannel, reads its metadata into LiveData and keeps a
 * newest-first message list for the UI to observe. Received messages, sent messages and retried
 * messages go in at index 0 of messageList, and pages of older messages from a
 * PreviousMessageListQuery are added at the end. Room booking and room metadata come from data
 * sources that post ApiResponse objects into LiveData, and the handle methods parse those objects
 * into typed responses. The channel handler checks each event's url against urlChannel, so
 * processIntent has to fill urlChannel before events can be matched.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.ChatWarningEntity
import com.weldelin.dabang.entities.RoomMetaEntity
import com.weldelin.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.helper.ChannelManager
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse
import com.weldelin.dabang.network.responses.RoomMetaResponse
import com.weldelin.dabang.networks.remoteDataSource.DetailChannelDataSource
import com.weldelin.dabang.networks.remoteDataSource.InputBookingDataSource
import com.weldelin.dabang.sendbird.ConnectionManager
import com.weldelin.dabang.sendbird.SendBirdErrorCodes
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.PreviousMessageListQuery
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import org.json.JSONObject

/**
 * Holds the chat screen's state as LiveData and plain fields, and updates it from SendBird
 * callbacks and API responses.
 */
class DetailChannelViewModel : MamiViewModel() {

    /**
     * Set only by the channel handler, and only when a read-receipt event belongs to the channel
     * in urlChannel.
     */
    var readReceiptGroupChannel: MutableLiveData<GroupChannel> = mutableLiveDataOf()
    /**
     * Set only when a typing-status event belongs to the channel in urlChannel.
     */
    var typingGroupChannel: MutableLiveData<GroupChannel> = mutableLiveDataOf()
    /**
     * Proses intent mengambil url channel dan invitation id
     * dari deeplink atau intent biasa
     */
    fun processIntent(intent: Intent?){
        // A null intent changes nothing and only logs.
        if(intent != null){

            /* Mengambil Url Channel melalui deeplink*/
            if(intent.data?.host == KEY_PATH_DETAIL_CHANNEL){
                // In a deeplink whose host is group_messaging, the last path segment is the
                // channel url; for example, a uri ending in /abc gives "abc". idOwnerInvitation
                // and isFromChatCs are not set on this path.
                urlChannel.value = intent.data?.lastPathSegment
            } else {

                /* Mengambil Url Channel dan Id Owner nya melalui intent*/
                val channel = intent.getStringExtra(PARAM_URL_DETAIL_CHANNEL)
                // A missing or blank extra leaves urlChannel, idOwnerInvitation and isFromChatCs
                // as they were.
                if(channel.isNullOrBlank()){
                    //do nothing
                }else{
                    urlChannel.value = intent.getStringExtra(PARAM_URL_DETAIL_CHANNEL)
                    idOwnerInvitation =  intent.getStringExtra(ID_OWNER_INVITATION)
                    isFromChatCs = intent.getBooleanExtra(KEY_FROM_CHAT_CS,false)
                }
            }
            // Runs for both the deeplink path and the extras path, and is null when the extra is
            // absent.
            messagesPretext.value = intent.getStringExtra("message_pretext")
            // A true from_notif flag wins over any redirection source extra.
            redirectionSource = if(intent.getBooleanExtra("from_notif", false)) {
                RedirectionSourceEnum.NOTIFICATION.source
            } else {
                intent.getStringExtra(PARAM_REDIRECTION_SOURCE)
            }
        } else {
            logIfDebug("Without Intent ...")
        }
    }

    /**
     * Registers the handler under handlerId. Each event's channel url is compared with urlChannel
     * at the moment the event arrives, so events from other channels are dropped.
     */
    fun setupChannelHandler(handlerId: String){
        SendBird.addChannelHandler(handlerId, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(baseChannel: BaseChannel?, baseMessage: BaseMessage?) {
                if (baseChannel?.url == urlChannel.value) {
                    if(baseMessage != null) {
                        // Received messages go to the top of the newest-first list.
                        addFirstNewMessage(baseMessage)
                    }
                }
            }

            override fun onReadReceiptUpdated(channel: GroupChannel?) {
                if(channel != null && channel.url == urlChannel.value) {
                    readReceiptGroupChannel.value = channel
                }
            }

            override fun onTypingStatusUpdated(channel: GroupChannel?) {
                if(channel != null && channel.url == urlChannel.value) {
                    typingGroupChannel.value = channel
                }
            }
        })
    }

    /**
     * Ketika ada pesan baru akan ditambahkan pada posisi 0
     * dan akan berada diatas pada list
     */
    fun addFirstNewMessage(message : Any){
        // getCurrentMessageList hands back the list object held by messageList, so the insert
        // changes the stored list itself.
        val newData = getCurrentMessageList() ?: mutableListOf()
        // If the list has never been set, a new list is started with this message.
        newData.add(0, message)

        // The in-place insert alone does not notify observers; assigning the value again does.
        messageList.value = newData
    }

    /**
     * Returns the object stored in messageList, or null before any list has been set.
     */
    fun getCurrentMessageList(): MutableList<Any>?{
        return messageList.value
    }

    /**
     *Ketika user menekan tombol retry, ketika pesan gagal dikirim
     * Ini berdasarkan kebutuhan agar tidak terjadi double
     */
    fun updateRetryMessage(oldMessage: Any?, newMessage: Any?){
        /**
         * tidak ada pesan pengganti,
         * maka list tidak diubah
         */
        if(newMessage == null) return

        /**
         * Mengambil postion dan mengganti didalam list
         */
        val mCurrentList = getCurrentMessageList()
        // For [c, b, a] with b as oldMessage, position is 1. Inserting gives [c, new, b, a], and
        // removing b gives [c, new, a]. When the list is null, both list calls are skipped by the
        // safe calls.
        val position = mCurrentList?.indexOf(oldMessage)?: 0
        mCurrentList?.add(position, newMessage)
        mCurrentList?.remove(oldMessage)

        // Assigned again so observers see the in-place change; a null list stays null.
        messageList.value = mCurrentList

    }

    /**
     * Set only after createMessageCollection fetches a channel successfully. Until then,
     * retryFailedMessage does nothing, and updateRoomMetaData passes null.
     */
    var currentChannel : GroupChannel? = null
    var messageCollection : MutableLiveData<BaseMessage>  = mutableLiveDataOf()
    var groupChannel : MutableLiveData<GroupChannel> = mutableLiveDataOf()
    /**
     * Holds the result of the latest send, which is null when the callback delivered no message.
     */
    var sendedMessage : UserMessage? = null
    /**
     * Receives the send exception, or null on success, after each sendMessage callback.
     */
    var sendedMessageException : MutableLiveData<SendBirdException?> = mutableLiveDataOf()
    /**
     * Receives null on success or the exception on failure, after every send and every resend.
     */
    var trackChatSuccessSent: MutableLiveData<SendBirdException?> = mutableLiveDataOf()

    /*
    * mengambil detail booking dengan roomID
    */
    var roomBookingApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    /**
     * Set only when the parsed booking response has a true isStatus.
     */
    val roomBookingResponse: MutableLiveData<PreviewLoaderResponse> = mutableLiveDataOf()

    var messageText: MutableLiveData<String> = mutableLiveDataOf()
    var baseMessagesSucceed: List<BaseMessage>? = null
    var baseMessagesPending: List<BaseMessage>? = null
    var baseMessagesFailed: List<BaseMessage>? = null
    var urlChannel : MutableLiveData<String> = mutableLiveDataOf()
    var photoCoverUrl : MutableLiveData<String> = mutableLiveDataOf()
    var adsName: MutableLiveData<String> = mutableLiveDataOf()
    var adsPrice : MutableLiveData<String> = mutableLiveDataOf()
    var idPropertyAds: MutableLiveData<String> = mutableLiveDataOf()
    var idMarketAds: MutableLiveData<String> = mutableLiveDataOf()
    var idApartmentAds: MutableLiveData<String> = mutableLiveDataOf()
    var idOwnerInvitation: String? = null
    var redirectionSource: String? = null
    /**
     * Recomputed by setValidRoomId after metadata has been read.
     */
    var isValidRoomId: MutableLiveData<Boolean> = mutableLiveDataOf()
    var isKosProperty: MutableLiveData<Boolean> = mutableLiveDataOf<Boolean>().also {
        it.value = false
    }
    /**
     * The user id used for each SendBird connect made by proceedMetaData and loadPrevMessage.
     */
    var userId = "0"
    var isFromChatCs: Boolean? = null
    /**
     * When true, the next loadPrevMessage makes a new query, and its first page replaces the list
     * instead of extending it. loadPreviousMessages sets it back to false after each result.
     */
    var isPauseState = false
    var updateCode : Int? = null
    /**
     * Holds the code of a failed channel fetch, which isNeedToConnectServer reads.
     */
    var codeErrorHandle : MutableLiveData<Int> = mutableLiveDataOf()
    val mainViewModel = MainViewModel()

    /**
     * Room metadata
     */
    val roomMetaApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val roomMetaResponse: MutableLiveData<RoomMetaResponse> = mutableLiveDataOf()
    /**
     * Copied from the data of a successful room meta response.
     */
    var roomMetaEntity: RoomMetaEntity? = null

    /**
     * processIntent reads KEY_FROM_CHAT_CS, PARAM_URL_DETAIL_CHANNEL, PARAM_REDIRECTION_SOURCE,
     * ID_OWNER_INVITATION and KEY_PATH_DETAIL_CHANNEL; the ads keys are not read here.
     */
    companion object {
        const val KEY_FROM_CHAT_CS = "from_chat_cs"
        const val PARAM_URL_DETAIL_CHANNEL = "param_url_detail_channel"
        const val PARAM_ADS_NAME_CHANNEL = "param_ads_name_channel"
        const val PARAM_ADS_PRICE_CHANNEL = "param_ads_price_channel"
        const val PARAM_ADS_COVER_CHANNEL = "param_ads_cover_channel"
        const val PARAM_REDIRECTION_SOURCE = "param_redirection_source"
        const val ID_OWNER_INVITATION = "id_owner_invitation"
        const val KEY_PATH_DETAIL_CHANNEL ="group_messaging"
    }

    /**
     *
     * Membuat Koleksi Pesan Group Channel Chat
     * Menggunakan url khusus yang digenerate oleh Group Channel !!!!
     */
    fun createMessageCollection(urlChannel : String){

        // The fetch is asynchronous, so groupChannel and currentChannel stay null until this
        // callback runs.
        GroupChannel.getChannel(urlChannel, object : GroupChannel.GroupChannelGetHandler{
            override fun onResult(group: GroupChannel?, exception: SendBirdException?) {
                // On success, each of these runs once per fetch: it marks the channel read, stores
                // it in both fields, starts the metadata load and sends the owner invite. A null
                // group with a null exception does nothing.
                if (exception == null && group != null) {
                    // Mark messages from the retrieved channel as read
                    group.markAsRead()
                    //current Channel
                    currentChannel = group
                   /** Meta data */
                    groupChannel.value = group
                    proceedMetaData(group)
                    insertOwnerId(group)
                }else if(exception != null) {
                    // Only the error code is recorded, and groupChannel stays null, so
                    // reloadMessageCollection can try again.
                    codeErrorHandle.value = exception.code
                }
            }
        })

    }

    /**
     * Proses mengambil data online detail booking
     */
    fun getRoomDetailBooking(roomId: Int?) {
        // The subscription is kept in disposables, and the result is posted to
        // roomBookingApiResponse instead of being returned.
        disposables.add(
            InputBookingDataSource().getRoomDetailBooking(
                roomBookingApiResponse, roomId
            )
        )
    }

    /*
    * Respon Detail Booking jika sukses atau gagal
    */
    fun handleRoomBookingApiResponse(response: ApiResponse) {
        // LOADING shows the loader, SUCCESS parses the response, ERROR hides the loader and shows
        // text, and any other status is ignored.
        when (response.status) {
            StatusApiResponse.LOADING -> {
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                onRoomBookingSuccessResponse(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // The default text is used when the response has no error message.
                message.value = response.errorMessage ?: "Failed load room booking detail"
            }
            else -> {

            }
        }
    }

    /*
    * Dipanggil jika respon sukses, lalu cek status respon
    */
    fun onRoomBookingSuccessResponse(response: ApiResponse) {
        showLoading(false)
        val roomPreviewLoaderResponse = getPreviewLoaderResponse(response)
        // A false isStatus means the server answered but rejected the request, so its meta message
        // is shown instead.
        if (roomPreviewLoaderResponse.isStatus) {
            roomBookingResponse.value = roomPreviewLoaderResponse
        } else {
            message.value = roomPreviewLoaderResponse.meta?.message
        }
    }

    /**
     * Blank or unset fields are left out of the map. For example, when only adsName is "Kos A",
     * the map is {room_name=Kos A}.
     */
    fun updateRoomMetaData() {
        val roomMetaMap: HashMap<String, String> = HashMap()
        // Here let only turns a blank string into null.
        val channelImage = photoCoverUrl.value.let { if (it.isNullOrBlank()) null else it }
        if (channelImage != null) roomMetaMap["image_url"] = channelImage
        val channelName = adsName.value.let { if (it.isNullOrBlank()) null else it }
        if (channelName != null) roomMetaMap["room_name"] = channelName
        val channelPrice = adsPrice.value.let { if (it.isNullOrBlank()) null else it }
        if (channelPrice != null) roomMetaMap["price_title"] = channelPrice

        // currentChannel is null until a channel fetch has succeeded, and is passed as it is.
        ChannelManager.updateMetaDataChannel(
            currentChannel,
            roomMetaMap
        )
    }

    /**
     * With idMarketAds null and idPropertyAds "123" the result is true; idPropertyAds "0", blank
     * or null, or any non-blank market id, gives false.
     */
    fun setValidRoomId() {
        isValidRoomId.value =
            idMarketAds.value.isNullOrBlank() && idPropertyAds.value.let { !it.isNullOrBlank() && it != "0" }
    }

    fun setIsKosProperty() {
        // True only when both the market id and the apartment id are blank or unset; the value
        // starts as false at creation.
        isKosProperty.value = idMarketAds.value.isNullOrBlank() && idApartmentAds.value.isNullOrBlank()
    }

    /**
     * Connects to SendBird as userId first; MetaDataConnectHandler reads these metadata keys once
     * the connection is made.
     */
    fun proceedMetaData(groupChannel: GroupChannel) {
        val requiredKeys = arrayListOf(
            "image_url",
            "room_name",
            "price_title",
            "room",
            "market_id",
            "apartment_id",
            "apartment_id"
        )
        ConnectionManager.connectSendbird(
            userId, MetaDataConnectHandler(
                this,
                groupChannel,
                requiredKeys
            )
        )
    }

    /**
     * Handler koneksi untuk mengambil metadata pada group channel
     */
    private class MetaDataConnectHandler(
        val model: DetailChannelViewModel,
        private val groupChannel: GroupChannel,
        private val requiredKeys: ArrayList<String>
    ) : SendBird.ConnectHandler{

        /**
         * A connect failure is ignored, and the metadata LiveData keep their earlier values.
         */
        override fun onConnected(p0: User?, exception: SendBirdException?) {
            if (exception == null) {
                ChannelManager.retrieveMetaDataChannel(
                    groupChannel,
                    requiredKeys
                ) { map, exception ->
                    if (exception == null) {
                        // A key missing from the map, or a null map, sets the matching LiveData to
                        // null.
                        model.photoCoverUrl.value = map?.get("image_url")

                        //Set Title
                        val roomTitle = map?.get("room_name")
                        // Used only when the room_name metadata is blank or missing.
                        val channelTitle = model.splitChannelName(groupChannel.name)
                        model.adsName.value =
                            if(roomTitle.isNullOrBlank()) channelTitle else roomTitle

                        //Set Price
                        model.adsPrice.value = map?.get("price_title")

                        //Set Id Room Property / Market / Apartment
                        model.idPropertyAds.value = map?.get("room")
                        model.idMarketAds.value = map?.get("market_id")
                        model.idApartmentAds.value = map?.get("apartment_id")
                        // Both flags must run after the three ids above are set, because both read
                        // them.
                        model.setValidRoomId()
                        model.setIsKosProperty()
                    }
                }
            }
        }

    }

    /**
     * "Owner:Kos Melati" gives "Kos Melati" and "a:b:c" gives "b"; a name without a colon, or a
     * null name, gives "".
     */
    fun splitChannelName(channelName: String?): String {
        val split = channelName?.split(":")

        if (split != null && split.size > 1) {
            return split[1]
        }

        return ""
    }

    /**
     * Once the channel is entered successfully, the owner invite runs as it does after
     * createMessageCollection.
     */
    fun enterChannel(channelUrl: String?) {
        ChannelManager.enterChannel(channelUrl) { channel, exception ->
            if(exception == null && channel != null) {
                insertOwnerId(channel)
            }
        }
    }


    /**
     * Memuat ulang koleksi pesan jika group channel belum didapat
     */
    fun reloadMessageCollection () {
        // Fetches again only when a url is known and no fetch has succeeded yet.
        if(urlChannel.value != null && groupChannel.value == null) {
          createMessageCollection(urlChannel.value!!)
        }
    }

    /**
     * Index 0 is the newest item. It can hold BaseMessage objects and also other types, such as
     * ChatWarningEntity.
     */
    var messageList: MutableLiveData<MutableList<Any>> = mutableLiveDataOf()
    /**
     * Stays null until loadPrevMessage finds that the history has no more pages.
     */
    var visibleChatWarning: MutableLiveData<Boolean?> = mutableLiveDataOf()
    var messagesPretext: MutableLiveData<String?> = mutableLiveDataOf()

    /**
     * Keeps paging state between calls to loadPrevMessage; a new query starts again from the
     * latest messages.
     */
    var prevMessageQuery: PreviousMessageListQuery? = null

    /**
     * The invite is skipped when the channel is null or when idOwnerInvitation is null or "0".
     */
    fun insertOwnerId(channel: GroupChannel?) {
        // Pemilik tidak diundang jika id-nya 0
        channel?.takeIf { (idOwnerInvitation?.toInt() ?: 0) != 0 }?.inviteWithUserId(
            idOwnerInvitation,
            object : GroupChannel.GroupChannelInviteHandler {
                // The invite result is ignored, whether it succeeded or failed.
                override fun onResult(e: SendBirdException?) {
                }
            }
        )
    }

    /**
     * Does nothing when currentChannel is null.
     */
    fun retryFailedMessage(failedMessage: UserMessage?) {
        currentChannel?.resendUserMessage(failedMessage, object : BaseChannel.ResendUserMessageHandler {
            override fun onSent(message: UserMessage?, ex: SendBirdException?) {
                if (ex == null) {
                    // Only a successful resend swaps the message; after a failure the old message
                    // stays where it is.
                    updateRetryMessage(failedMessage, message)
                }

                // Reported for both outcomes, with null meaning success.
                trackChatSuccessSent.value = ex
            }
        })
    }

    /**
     * Blank text is ignored, and nothing is sent while groupChannel is null.
     */
    fun sendMessage(userMessage: String?) {
        if(userMessage.isNullOrBlank()) return

        if (groupChannel.value != null) {
            val channel: GroupChannel? = groupChannel.value

            // The property id goes along as message data, and is null when idPropertyAds is unset.
            ChannelManager.sendMessageWithData(
                userMessage,
                ChannelMessageDataModel(idPropertyAds.value?.toInt()),
                channel!!
            ) { sent, exception ->
                sent?.let { addFirstNewMessage(it) }

                // The callback runs for both success and failure. A non-null sent message goes to
                // the top of the list, and the input text is cleared in either case.
                sendedMessage = sent
                sendedMessageException.value = exception
                //reset edittext
                messageText.value = ""
                //track
                trackChatSuccessSent.value = exception

                if (exception != null) {
                    // Shows the SendBird error text through message.
                    message.value = exception.message
                }
            }
        }
    }

    /**
     * Requests room meta only when a property id is known.
     */
    fun getRoomMeta() {
        idPropertyAds.value?.let {
            disposables.add(
                DetailChannelDataSource().getRoomMeta(
                    roomMetaApiResponse,
                    it
                )
            )
        }
    }

    fun handleRoomMetaApiResponse(response: ApiResponse) {
        // Unlike the booking handler, this one ignores LOADING and does not show the loader.
        when (response.status) {

            StatusApiResponse.SUCCESS -> {
                onRoomMetaSuccessResponse(response)
            }

            StatusApiResponse.ERROR -> {
                message.value = response.errorMessage ?: "Failed load Room Meta"
            }

            else -> {}
        }
    }

    fun onRoomMetaSuccessResponse(response: ApiResponse) {
        // Hides the loader before parsing the response.
        showLoading(false)
        val roomMetaResponse = getRoomMetaResponse(response)
        if (roomMetaResponse.isStatus) {
            this.roomMetaResponse.value = roomMetaResponse
            roomMetaEntity = roomMetaResponse.data
        } else {
            message.value = roomMetaResponse.meta?.message
        }
    }

    /**
     * Mengambil 10 pesan sebelumnya yang diurutkan dari tanggal terbaru hingga terlama
     */
    fun loadPrevMessage() {
        val mGroupChannel = groupChannel.value
        if(mGroupChannel != null){
            // After a pause, a new query restarts paging from the newest messages.
            if (prevMessageQuery == null || isPauseState) {
                prevMessageQuery = mGroupChannel.createPreviousMessageListQuery()
            }

            // Stops a second page load from starting while one is still running.
            if (prevMessageQuery?.isLoading == true) {
                return
            }

            //cek apakah ini sudah diakhir pesan
            if (prevMessageQuery?.hasMore() == false) {
                //tampilkan warning bubble
                visibleChatWarning.value = if (messageList.value.isNullOrEmpty()) {
                    // An empty or null list gives false. Otherwise the value is true only when the
                    // last, oldest item is not a ChatWarningEntity and visibleChatWarning has
                    // never been set. Once it holds any value, later calls set it to false, so it
                    // is true at most once.
                    false
                } else !(messageList.value?.last() is ChatWarningEntity || visibleChatWarning.value != null)

                return
            }

            /** Memastikan bahwa Connect Sendbird Masih ada */
            if(ConnectionManager.isSendbirdConnected()){
                // When the connection is still up, the next page loads at once; otherwise the code
                // reconnects first and loads after that.
                loadPreviousMessages()
            } else {
                /**Reconnect user kekoneksi Sendbird */
                ConnectionManager.connectSendbird(userId, object : SendBird.ConnectHandler{
                    override fun onConnected(user: User?, exception: SendBirdException?) {
                        if (exception!=null){
                            message.value = exception.message?: "Gagal mengambil data pesan"
                        } else {
                            loadPreviousMessages()
                        }
                    }

                })
            }

        }
    }
    /**
     * Proses dimana get previous message
     */
    private fun loadPreviousMessages() {
        val prevMessageListQuery = prevMessageQuery
        // Loads 10 messages with reverse set to true, so each page comes newest first and fits the
        // end of the newest-first list.
        prevMessageListQuery?.load(10, true, object : PreviousMessageListQuery.MessageListQueryResult {
            override fun onResult(list: MutableList<BaseMessage>, ex: SendBirdException?) {
                if (ex == null) {
                    // The page is copied into a MutableList of Any so it can be joined to
                    // messageList.
                    var fixedList: MutableList<Any> = mutableListOf()
                    for (data in list) {
                        fixedList.add(data)
                    }
                    // Clearing the list on pause makes the new query's first page replace the old
                    // content.
                    if(isPauseState) messageList.value = null

                    val newList = getCurrentMessageList()
                    if(newList!=null) {
                        // Adds the older page after the existing items. For example, [m30..m21]
                        // plus the page [m20..m11] gives [m30..m11].
                        newList.addAll(fixedList)
                        fixedList = newList
                    }


                    messageList.value = fixedList
                } else {
                   message.value = ex.message
                }
                // Reset after both success and failure.
                isPauseState = false
            }
        })
    }

    /**
     * Mengecek kondisi sendbird harus connect ulang atau tidak
     */
    fun isNeedToConnectServer(): Boolean{
        // When no error code is recorded, the value is 0 and the result is false.
        val errorCode = codeErrorHandle.value?: 0
        return errorCode == SendBirdErrorCodes.CONNECTION_REQUIRED.code || errorCode == SendBirdErrorCodes.ERR_NETWORK.code
    }

    fun getPreviewLoaderResponse(response: ApiResponse): PreviewLoaderResponse {
        // Prefers the dataResponse string when it is non-blank; otherwise it decodes the raw data
        // of the base response.
        val responseString = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else {
                response.dataResponse!!
            }
        } else {
            ""
        }

        // The request url's path is passed to GSONManager along with the JSON.
        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(
            JSONObject(responseString),
            PreviewLoaderResponse::class.java,
            url
        )
    }

    /**
     * Takes the response body the same way as getPreviewLoaderResponse, but parses it into a
     * RoomMetaResponse.
     */
    fun getRoomMetaResponse(response: ApiResponse): RoomMetaResponse {
        val responseString = if (response.baseResponse?.data != null) {
            if (response.dataResponse.isNullOrBlank()) {
                ApiResponse.decodeDataResponse(response.baseResponse?.data!!)
            } else {
                response.dataResponse!!
            }
        } else {
            ""
        }

        val url = response.data?.first?.url?.path
        return GSONManager.fromJson(
            JSONObject(responseString),
            RoomMetaResponse::class.java,
            url
        )
    }
}
