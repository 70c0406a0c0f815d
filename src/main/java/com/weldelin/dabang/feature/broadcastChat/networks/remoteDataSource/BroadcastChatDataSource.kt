/*
 * Builds the requests for the broadcast chat endpoints on top of RemoteDataSource. Each public
 * method sets the relative path on this instance, then calls execute with the caller's LiveData
 * and returns the Disposable that execute gives back. The send and validate calls also set body
 * parameters from their request entity. The paged list calls put their query values into a
 * HashMap, turn it into pairs with mapToPairList and append the output of extract to the path.
 * Path and params are stored on the instance itself, so setParams and setPath must run before
 * execute within each call.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.broadcastChat.networks.entities.SendBroadcastChatRequestEntity
import com.weldelin.dabang.feature.broadcastChat.networks.entities.ValidateMessageRequestEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class BroadcastChatDataSource: RemoteDataSource {

    /**
     * The HTTP method is chosen once per instance here and is GET unless another is given; none of
     * the methods below changes it.
     */
    constructor(method: ApiMethod = ApiMethod.GET): super(method)

    companion object {
        const val QUERY_PARAM_OFFSET = "offset"
        const val QUERY_PARAM_NAME = "name"

        const val DEFAULT_OFFSET = 0
        const val DEFAULT_LIMIT = 10
        const val DEFAULT_NAME = ""

        // Copies each map entry into a Pair in the map's iteration order. HashMap does not fix
        // that order, so query keys may come out in any order. An empty map yields an empty list.
        fun mapToPairList(map: HashMap<String, String>): ArrayList<Pair<String,String>> {
            val pairList = ArrayList<Pair<String,String>>()
            map.forEach { (key, value) -> pairList.add(key to value) }
            return pairList
        }
    }

    fun checkAvailability(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("goldplus/broadcast-chat/available")
        return execute(liveData)
    }

    fun sendBroadcastChat(
        liveData: MutableLiveData<ApiResponse>,
        entity: SendBroadcastChatRequestEntity,
    ): Disposable {
        setParams(entity.toPostParams())
        setPath("goldplus/broadcast-chat/send")
        return execute(liveData)
    }

    fun verifyOwnerMessage(
        liveData: MutableLiveData<ApiResponse>,
        entity: ValidateMessageRequestEntity,
    ): Disposable {
        setParams(entity.toPostParams())
        setPath("goldplus/broadcast-chat/validate")
        return execute(liveData)
    }

    fun getBroadcastChat(
        liveData: MutableLiveData<ApiResponse>,
        limit: Int = DEFAULT_LIMIT,
        offset: Int = DEFAULT_OFFSET,
    ): Disposable {
        val hashMap = HashMap<String, String>()
        hashMap["limit"] = limit.toString()
        hashMap["offset"] = offset.toString()
        // With the defaults the pairs are limit=10 and offset=0. The output of extract is appended
        // straight after the chat path, and no separator is added here.
        setPath("goldplus/broadcast-chat/chat${extract(mapToPairList(hashMap))}")
        return execute(liveData)
    }

    fun getBroadcastChatById(
        liveData: MutableLiveData<ApiResponse>,
        id: Int
    ): Disposable {
        setPath("goldplus/broadcast-chat/chat/$id")
        return execute(liveData)
    }

    fun getBroadcastChatTemplates(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("goldplus/broadcast-chat/templates")
        return execute(liveData)
    }

    fun getKostBroadcast(
        liveData: MutableLiveData<ApiResponse>,
        name: String = DEFAULT_NAME,
        limit: Int = DEFAULT_LIMIT,
        offset: Int = DEFAULT_OFFSET,
    ): Disposable {
        val hashMap = HashMap<String, String>()
        hashMap[QUERY_PARAM_NAME] = name
        hashMap["limit"] = limit.toString()
        hashMap["offset"] = offset.toString()
        setPath("goldplus/broadcast-chat/kos-list${extract(mapToPairList(hashMap))}")
        return execute(liveData)
    }

    fun getBroadcastReceiver(
        liveData: MutableLiveData<ApiResponse>,
        roomId: Int
    ): Disposable {
        setPath("goldplus/broadcast-chat/receiver/${roomId}")
        return execute(liveData)
    }
}
