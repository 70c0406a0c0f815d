/*
 * Loads help data from the MAMIPAY_DOMAIN subdomain with GET by default: the call sets the request
 * path, then executes it into the caller's LiveData.
 */
package com.weldelin.dabang.feature.mamihelp

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class HelpDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method,
    SubDomainServer.MAMIPAY_DOMAIN
) {
    fun getMamiHelp(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The path must be set before execute runs; the caller holds the returned Disposable.
        path = "owner/help"
        return execute(liveData)
    }
}
