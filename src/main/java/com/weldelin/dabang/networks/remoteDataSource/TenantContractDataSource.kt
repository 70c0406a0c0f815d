/*
 * Builds tenant contract requests: each method sets a relative path, then calls execute with the
 * caller's LiveData and returns its Disposable. Setting the path must come before execute, and the
 * response arrives through the LiveData.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class TenantContractDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method)  {

    fun getDetailContract(contractId: Int = 1, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Only the {contractId} token is replaced, so contractId 42 gives "user/contract/42".
        setPath("user/contract/{contractId}".replace("{contractId}", contractId.toString()))
        return execute(liveData)
    }

    fun getUserListContract(page: Int = 1, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Page size, sort direction and order column are fixed; only page changes between calls.
        val queryParams = mutableMapOf<String, String>().apply {
            put("limit", "5")
            put("sort", "DESC")
            put("order", "created_at")
            put("page", page.toString())
        }.toList()
        setPath("user/contract" + extract(queryParams))
        return execute(liveData)
    }
}
