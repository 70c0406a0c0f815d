/*
 * Issues the check-in reminder call through the v3 RemoteDataSource, which defaults to GET on
 * DORMELOR_DOMAIN, and passes the v3 ApiResponse LiveData to execute. The contractId is appended
 * after a slash, so 7 gives owner/booking/check-in/reminder/7.
 */
package com.weldelin.dabang.feature.managecontract.networks

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import io.reactivex.disposables.Disposable

class OwnerContractDataSourceV3(
        method: ApiMethod = ApiMethod.GET,
        server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : com.weldelin.dabang.lib.core.network.v3.RemoteDataSource(method, server) {

    fun sendCheckInReminderToTenant(
        contractId: String,
        liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        path = "owner/booking/check-in/reminder" + "/$contractId"
        return execute(liveData)
    }

}
