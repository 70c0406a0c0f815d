/*
 * Fetches pay-on-the-spot status, info and QR-code data for tenants and owners. Each method sets a
 * fixed path with an access query, switches the base to ListUrls.BASE_URL from the mamipay
 * interfaces, and then calls execute. Both setters must run before execute, so the request uses
 * that base and path.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class POTSDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getStatusTenant(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("payments/onthespot/status?access=sampleapp")
        setBasePath(ListUrls.BASE_URL)

        return execute(liveData)
    }

    fun onBoardingTenant(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("payments/onthespot/info?access=sampleapp")
        setBasePath(ListUrls.BASE_URL)

        return execute(liveData)
    }

    fun ownerQRCode(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("payments/onthespot/owner/qr-code?access=sampleapp")
        setBasePath(ListUrls.BASE_URL)

        return execute(liveData)
    }

    fun onBoardingOwner(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("payments/onthespot/owner/info?access=sampleapp")
        setBasePath(ListUrls.BASE_URL)

        return execute(liveData)
    }
}
