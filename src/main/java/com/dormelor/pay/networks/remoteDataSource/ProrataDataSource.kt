/*
 * Posts prorata calculations and owner booking acceptances. The default constructor uses POST,
 * unlike the other sources in this package.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.ProrataModel
import io.reactivex.disposables.Disposable

class ProrataDataSource : RemoteDataSource {

    constructor() : this(ApiMethod.POST)

    constructor(method: ApiMethod) : super(method, SubDomainServer.MAMIPAY_DOMAIN)

    fun postCalculateProrata(prorataModel: ProrataModel, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath(ListUrls.POST_CALCULATE_PRORATA)
        // The model is serialized with GSONManager into the JSON string that the params setter
        // takes.
        this.setParams(GSONManager.toJson(prorataModel))

        return this.execute(liveData)
    }

    fun saveOwnerBookingAccept(bookingUserId: Int, postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Only this call points the base path at getBaseUrlMamipay; postCalculateProrata keeps
        // whatever base the instance already holds.
        this.setBasePath(this.getBaseUrlMamipay())
        this.setPath("owner/booking/accept/" + bookingUserId)
        this.setParams(postParams)

        return this.execute(liveData)
    }

}
