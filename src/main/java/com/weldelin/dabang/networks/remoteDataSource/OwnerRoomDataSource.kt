/*
 * Builds owner-room requests: numbered room lists, room allotments, price updates and
 * price-component edits. Read requests encode their arguments into the query string through
 * extract. Write requests set a body through setParams, either GSON JSON or the entity's own
 * asPostParams. Every method sets its path and body before calling execute with the caller's
 * LiveData.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.UpdateRoomAllotmentEntity
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.models.TogglePriceTypeModel
import io.reactivex.disposables.Disposable

class OwnerRoomDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadOwnerRoomList( liveData: MutableLiveData<ApiResponse>, roomId: String = "", page : Int = 1) : Disposable {

        val param : Map <String,String> = mapOf("page" to page.toString())

        // The page and room_id parameters are never sent together. An empty roomId sends only
        // page, so page 3 gives page=3; a non-empty roomId such as "10" sends only room_id=10 and
        // drops page.
        if(roomId.isEmpty()) setPath(  ListURLs.OWNER_GET_NUMBER_UPDATE + extract(param.toList()) )
        else  setPath(  ListURLs.OWNER_GET_NUMBER_UPDATE + extract(mapOf("room_id" to roomId).toList()) )
        return execute(liveData)
    }

    fun loadRoomAllotmentList(liveData: MutableLiveData<ApiResponse>, roomId: String) : Disposable {
        // The roomId argument is sent under the "song_id" key.
        val param : Map <String,String> = mapOf("song_id" to roomId)
        setPath(  ListURLs.OWNER_GET_ROOM_ALLOTMENT + extract(param.toList()) )
        return execute(liveData)
    }

    fun saveRoomAllotmentList(liveData: MutableLiveData<ApiResponse>, entity: UpdateRoomAllotmentEntity) : Disposable {
        setPath(  ListURLs.UPDATE_ROOM_ALLOTMENT )
        // The body comes from the entity's asPostParams, not from GSONManager.
        setParams(entity.asPostParams())
        return execute(liveData)
    }

    fun updatePriceRoom(liveData: MutableLiveData<ApiResponse>, roomId: String = "", entity: UpdateRoomEntity): Disposable {
        // roomId is put in as is, so the default "" leaves the placeholder's segment empty.
        setPath(ListURLs.ONWER_UPDATE_KOST.replace("{room_id}", "$roomId"))
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    fun managePriceComponentData(liveData: MutableLiveData<ApiResponse>,id: String, priceModel: OwnerAdditionalPriceModel? = null): Disposable {
        setPath(ListURLs.SEND_PRICE_COMPONENT_DATA.replace("{id}", "$id"))
        // When priceModel is null, the body is the literal empty JSON object "{}".
        setParams(priceModel?.let {
            GSONManager.toJson(it)
        } ?: "{}")
        return execute(liveData)
    }

    fun sendTogglePriceComponent(
        liveData: MutableLiveData<ApiResponse>,
        toggleModel: TogglePriceTypeModel,
        songId : String,
        priceType : String
    ): Disposable {
        // The two placeholders are replaced one after the other with the raw strings, with no URL
        // encoding.
        setPath(ListURLs.POST_TOGGLE_PRICE_COMPONENT_DATA.replace("{song_id}", songId).replace("{type}", priceType))
        setParams(GSONManager.toJson(toggleModel))
        return execute(liveData)
    }

    companion object
}
