/*
 * Backs the kos form with three lookups: a name check, the categorized tag list and an existing
 * kos's details. Each sets path on the shared instance, then calls execute with the LiveData and
 * returns the Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class FormKosDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object

    fun getCheckKosName(liveData: MutableLiveData<ApiResponse>, kosName: String): Disposable {
        // extract builds the suffix from the single name pair, and it is appended straight after
        // the constant.
        path = ListURLs.CHECK_KOST_NAME + extract(mapOf("name" to kosName).toList())
        return execute(liveData)
    }

    fun getTagKos(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.CATEGORY_TAG + extract(mapOf("categorized" to "true").toList())
        return execute(liveData)
    }

    fun getDetailKos(liveData: MutableLiveData<ApiResponse>, roomId: String): Disposable {
        // The room id is appended as given, directly after OWNER_EDIT_KOST.
        path = ListURLs.OWNER_EDIT_KOST + roomId
        return execute(liveData)
    }
}
