package com.weldelin.dabang.feature.chat.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.feature.chat.models.networks.OpenRestrictedChannelRequest
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

/**
 * Each call sets the shared path and params fields and then executes, so one instance should not
 * run two requests at once or the second can overwrite the first's path.
 */
class ChatDataSource(method: ApiMethod = ApiMethod.GET, server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN): RemoteDataSource(method, server) {
    fun getBookingShortcut(liveData: MutableLiveData<ApiResponse>, bookingId: Int?): Disposable {
        // A null bookingId is interpolated as the text "null" into the path rather than rejected.
        path = ListURLs.GET_BOOKING_SHORTCUT.replace("{id}", "$bookingId")
        return execute(liveData)
    }
    fun getChatSuspiciousKeyword(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "chat/suspicious-keyword"
        return execute(liveData)
    }
    fun getOwnerChatLimit(liveData: MutableLiveData<ApiResponse>, channelUrl: String): Disposable {
        path = ListURLs.CHAT_CHANNEL_STATUS.replace("{id}", channelUrl)
        return execute(liveData)
    }

    fun getOwnerChatStatus(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.CHAT_STATUS
        return execute(liveData)
    }

    fun openRestrictedChannel(liveData: MutableLiveData<ApiResponse>, channelUrl: String): Disposable {
        path = ListURLs.CHAT_OPEN_RESTRICTED_CHANNEL
        // The channel URL goes in the JSON body here, while getOwnerChatLimit puts it directly
        // into the path.
        params = GSONManager.toJson(OpenRestrictedChannelRequest(channelUrl))
        return execute(liveData)
    }

}
