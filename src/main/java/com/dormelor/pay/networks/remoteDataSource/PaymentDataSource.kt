/*
 * Reads a room's monthly payment schedules, either as a sorted, paged list or as a total, by
 * building the path from the arguments and calling execute.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class PaymentDataSource : RemoteDataSource {

    constructor() : this(ApiMethod.GET)

    constructor(method: ApiMethod) : super(method, SubDomainServer.MAMIPAY_DOMAIN)

    fun getPaymentListAtMonth(offset: Int, roomId: Int, year: Int, month: Int, sortBy: String, orderBy: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Segments are joined in the order roomId, year, month, sortBy, orderBy, then the paging
        // query. For example, roomId 7 and month 3 give payment-schedules/7/<year>/3/ followed by
        // sortBy and orderBy, with no zero padding.
        this.setPath("payment-schedules/" + roomId + "/" + year + "/" + month + "/" + sortBy + "/" + orderBy + extract(this.getLimitOffsetQuery(offset.toString())))

        return this.execute(liveData)
    }

    fun getPaymentTotalAtMonth(roomId: Int, year: Int, month: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("payment-schedules/amount-report/" + roomId + "/" + year + "/" + month)

        return this.execute(liveData)
    }

}
