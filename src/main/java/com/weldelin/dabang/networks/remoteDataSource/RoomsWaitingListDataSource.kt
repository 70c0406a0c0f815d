/*
 * Fetches owner room types and the tenant waiting list through the v3 RemoteDataSource. Each
 * method fills a HashMap of query parameters and turns it into a query string with extract. It
 * appends that string to a fixed path, calls setPath and then execute. The response goes to the
 * given LiveData, and the caller gets a Disposable back.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable
import java.util.HashMap

class RoomsWaitingListDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
        const val PARAM_PAGE = "page"
        const val PARAM_FOR = "for"
        const val PARAM_ROOM_TYPE_ID = "room_type_id"
        const val PARAM_WAITING_LIST = "waiting_list"
    }

    fun getOwnerRoomType(
        liveData: MutableLiveData<ApiResponse>,
        page: Int = 1
    ): Disposable {
        // HashMap does not keep insertion order, so the order of "for" and "page" in the query
        // string is not fixed.
        val param = HashMap<String, String>()
        // The value of "for" is the fixed word waiting_list, not a caller argument.
        param[PARAM_FOR] = PARAM_WAITING_LIST
        param[PARAM_PAGE] = page.toString()

        setPath("owner/room-type${extract(param)}")
        return execute(liveData)
    }

    fun getTenantWaitingList(
        liveData: MutableLiveData<ApiResponse>,
        roomSelectedId: Long? = null,
        page: Int = 1
    ): Disposable {
        val param = HashMap<String, String>()
        param[PARAM_PAGE] = page.toString()

        // A null, zero or negative id leaves room_type_id out, so the list is not filtered by room
        // type. For example, id 42 adds room_type_id=42.
        if (roomSelectedId != null && roomSelectedId > 0L) {
            param[PARAM_ROOM_TYPE_ID] = roomSelectedId.toString()
        }

        setPath("owner/waiting-list${extract(param)}")
        return execute(liveData)
    }

}
