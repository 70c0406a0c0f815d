/*
 * Builds GoldPlus survey and statistic requests. Each method sets a path, and for the submission a
 * body, before execute. Only the unsubscribe request also sets the base URL.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class GPSurveyDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
        @VisibleForTesting
        const val PARAM_KEY = "{key}"
    }

    fun loadGetDataGPSurvey(key: String, liveData: MutableLiveData<ApiResponse>): Disposable{
        // The replacement ignores case, so "{key}" or "{KEY}" both take the key; key "abc" gives
        // "user/polling/detail/abc".
        setPath("user/polling/detail/{key}".replace(PARAM_KEY, key, true))
        return execute(liveData)
    }

    fun loadGetDataGPStatictic(liveData: MutableLiveData<ApiResponse>): Disposable{
        setPath("goldplus/unsubscribe/statistic")
        return execute(liveData)
    }

    fun postDataGPSurvey(key: String, postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable{
        setPath("user/polling/submit/{key}".replace(PARAM_KEY, key, true))
        // postParams is sent as given, with no serialization here, using the constructor's
        // ApiMethod.
        setParams(postParams)
        return execute(liveData)
    }

    fun loadUnsubscribeGP(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The access query is written into the path inline rather than built through extract.
        setPath("owner/goldplus/widget/unsubscribe?access=dormelor")
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }
}
