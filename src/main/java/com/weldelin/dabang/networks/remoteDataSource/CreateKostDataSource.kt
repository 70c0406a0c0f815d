/*
 * Searches addresses on the same suggestion endpoint the loader uses, and publishes the results
 * into LiveData supplied by the caller.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class CreateKostDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    /**
     * Turns the address into a single q pair, which extract appends to the path. setPath must run
     * before execute, which returns a Disposable for cancelling the request.
     */
    fun searchAddress(liveData: MutableLiveData<ApiResponse>, address: String): Disposable =
        mapOf("q" to address).toList().let {
            setPath(ListURLs.GET_SUGGESTION_BY_ELASTIC_SEARCH + extract(it))
            execute(liveData)
        }

    companion object {}
}
