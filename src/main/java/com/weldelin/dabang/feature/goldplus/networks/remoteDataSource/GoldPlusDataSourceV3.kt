/*
 * Builds GoldPlus requests on the v3 RemoteDataSource base. Each method sets a path, appends the
 * result of extract on its params where it has any, and sets a JSON body only when subscribing. It
 * then calls execute with the caller's LiveData and returns the Disposable, so execute always
 * comes after the path and body are set.
 */
package com.weldelin.dabang.feature.goldplus.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.goldplus.networks.entities.GoldPlusSubscribeEntity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.network.v3.RemoteDataSource
import io.reactivex.disposables.Disposable

class GoldPlusDataSourceV3(
        method: ApiMethod = ApiMethod.GET
) : RemoteDataSource(method) {

    fun getGoldPlusPackages(liveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath("owner/goldplus/package" + extract(mapOf("v" to 2)))
        return execute(liveData)
    }

    fun getGoldPlusPeriod(liveData: MutableLiveData<ApiResponse>, gpPackage: String?) : Disposable {
        val params = mapOf(
                ARG_WEEKLY to true,
                "v" to 3
        )
        // The literal placeholder equals ARG_GP_PACKAGE and is replaced by gpPackage, with a null
        // package becoming an empty segment: "basic" yields owner/goldplus/package/basic and null
        // yields owner/goldplus/package/, and extract(params) is appended after either one.
        setPath("owner/goldplus/package/{gp_package}".replace(ARG_GP_PACKAGE, gpPackage.orEmpty()) + extract(params))
        return execute(liveData)
    }

    fun postGoldPlusSubscribe(liveData: MutableLiveData<ApiResponse>, entity: GoldPlusSubscribeEntity) : Disposable {
        setPath("owner/goldplus/subscribe")
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

    companion object {

        @VisibleForTesting
        const val ARG_GP_PACKAGE = "{gp_package}"

        @VisibleForTesting
        const val ARG_WEEKLY = "weekly"
    }

}
