/*
 * Issues the owner ad-property requests through the v3 RemoteDataSource: the property list,
 * balance detail, bulk allocation and voucher availability. Each method sets the inherited path,
 * and params where a body is needed, then calls execute with the caller's LiveData.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import com.weldelin.dabang.models.PromotePropertyModel
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class MamiAdsRemoteDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {
    fun getMamiAdsProperty(
        liveData: MutableLiveData<ApiResponse>,
        page: Int?,
        status: String? = null
    ): Disposable {
        // page is always added, while status is added only when it has text. Page 2 with status
        // active gives premium/owner/room?page=2&status=active; a blank status gives just ?page=2.
        var query = "?$PAGE_QUERY=$page"
        val filteredStatus = if (status.isNullOrBlank()) null else status
        filteredStatus?.let {
            query += "&$STATUS_QUERY=$it"
        }
        path = "premium/owner/room$query"

        return execute(liveData)
    }

    fun getBalanceDetail(
        liveData: MutableLiveData<ApiResponse>,
        balanceId: String?
    ): Disposable {

        // The {balance_id} placeholder in the URL template is replaced by the id's string form.
        path = ListURLs.GET_MAMIADS_BALANCE_DETAIL.replace(KEY_BALANCE_ID, "$balanceId")
        return execute(liveData)
    }

    fun getBulkAllocation(
        liveData: MutableLiveData<ApiResponse>,
        isForceAllocate: Boolean
    ): Disposable {
        path = "premium/bulk/allocation"

        // The force flag is wrapped in PromotePropertyModel and sent as the JSON body.
        val forceAllocateJson = GSONManager.toJson(PromotePropertyModel(isForceAllocate))
        params = forceAllocateJson
        return execute(liveData)
    }

    fun getVoucherAvailability(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.GET_OWNER_AVAILABILITY_VOUCHER
        return execute(liveData)
    }

    companion object{
        const val KEY_BALANCE_ID="{balance_id}"
        const val PAGE_QUERY = "page"
        const val STATUS_QUERY = "status"
    }
}
