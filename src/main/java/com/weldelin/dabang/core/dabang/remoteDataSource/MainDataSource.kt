/*
 * Each call sets the inherited path (and, for logout, a JSON body), then passes the caller's
 * LiveData to execute and returns the RxJava Disposable. Requests default to GET.
 */
package com.weldelin.dabang.core.dabang.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.google.gson.Gson
import io.reactivex.disposables.Disposable

class MainDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadCheckVersion(liveData: MutableLiveData<ApiResponse>, version: String): Disposable {
        // The version-check query comes from two pairs, the app version code and the API version
        // constant, which extract turns into a suffix for CHECK_VERSION.
        path = ListURLs.CHECK_VERSION + extract(
            mapOf(
                "app_version_code" to version,
                "v" to ListURLs.VERSION_API
            ).toList()
        )
        return execute(liveData)
    }

    fun loadLogout(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.LOGOUT_URL
        // The logout body is the Gson serialisation of an EmptyEntity.
        params = Gson().toJson(EmptyEntity())

        return execute(liveData)
    }

    fun loadUserProfile(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.USER_PROFILE
        return execute(liveData)
    }
}
