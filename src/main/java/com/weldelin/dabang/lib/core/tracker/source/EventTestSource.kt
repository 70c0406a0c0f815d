/*
 * Sends an A/B test splitter request by splitting the configured A/B test URL into an https base
 * and a path with its query, setting keys and a JSON body on the inherited request fields, and
 * then calling the inherited execute with the caller's LiveData. Every field is assigned before
 * execute is called.
 */
package com.weldelin.dabang.lib.core.tracker.source

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.responses.AnalyticApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.tracker.RemoteDataSource
import com.weldelin.dabang.lib.core.tracker.extensions.getABTestUrl
import com.weldelin.dabang.lib.core.tracker.model.SplitterApiModel

import io.reactivex.disposables.Disposable

class EventTestSource(method: ApiMethod = ApiMethod.GET) :
    RemoteDataSource(method = method) {

    override var isNeedReturnResponse: Boolean = true

    fun sendAbTestSplitterApi(
        bodyRequest: SplitterApiModel,
        liveData: MutableLiveData<AnalyticApiResponse>
    ): Disposable {
        val uri = Uri.parse(getABTestUrl())
        basePath = "https://${uri.host}"
        // Only the host is kept for basePath, so any scheme or port in the configured URL is
        // replaced by plain https. The query is rejoined to the path so it stays on the request.
        path = "${uri.path}?${uri.query}"
        apiKey = "YOUR_AB_TEST_API_KEY"
        authorizationKey = "YOUR_AB_TEST_AUTHORIZATION_KEY"
        params = GSONManager.toJson(bodyRequest)

        return super.execute(liveData)
    }
}
