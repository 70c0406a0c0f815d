/*
 * Sends owner booking requests that all go to the server from getDabangServer, replacing the base
 * set through the constructor's sub-domain before each call.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import com.dormelor.pay.models.EmptyModel
import io.reactivex.disposables.Disposable

class OwnerBookingDataSource : RemoteDataSource {

    constructor() : this(ApiMethod.GET)

    constructor(method: ApiMethod) : super(method, SubDomainServer.MAMIPAY_DOMAIN)

    fun getKostManagementInfo(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The base path is reset on every call because the constructor configures MAMIPAY_DOMAIN
        // instead.
        this.setBasePath(this.getDabangServer())
        this.setPath(ListURLs.OWNER_KOST_MANAGEMENT_INFO)

        return this.execute(liveData)
    }

    fun setAlreadyReadTncBooking(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setBasePath(this.getDabangServer())
        this.setPath(ListURLs.OWNER_ALREADY_READ_TNC_BOOKING)
        // The two write calls carry params serialized from EmptyModel rather than caller data; the
        // HTTP method still comes from the constructor, which is GET unless another method is
        // passed.
        this.setParams(EmptyModel().toPostParams())

        return this.execute(liveData)
    }

    fun submitDummyMamipay(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setBasePath(this.getDabangServer())
        this.setPath(ListURLs.OWNER_DUMMY_MAMIPAY_PROFILE)
        this.setParams(EmptyModel().toPostParams())

        return this.execute(liveData)
    }
}
