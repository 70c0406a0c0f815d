/*
 * Sends unique-code and phone-number calls to the MAMIPAY_DOMAIN server. Each method first points
 * the inherited basePath at getBaseUrlMamipay, then sets path and calls execute with the caller's
 * LiveData. Both code methods build the identical contract/{contractId}/generate-code path, so
 * they issue the same request. The phone change call fills params from ChangePhoneModel before the
 * path is set. The HTTP method is fixed per instance, GET by default.
 */
package com.weldelin.dabang.feature.managecontract.networks

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.managecontract.models.ChangePhoneModel
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class OwnerSendUniqueCodeDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    fun sendUniqueCode(contractId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        basePath = getBaseUrlMamipay()
        path = "contract/{contractId}/generate-code".replace("{contractId}", contractId)
        return execute(liveData)
    }

    fun generateUniqueCode(contractId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        basePath = getBaseUrlMamipay()
        path = "contract/{contractId}/generate-code".replace("{contractId}", contractId)
        return execute(liveData)
    }

    fun changePhoneUniqueCode(
        phone: String,
        tenantId: String,
        liveData: MutableLiveData<ApiResponse>,
    ): Disposable {
        params = ChangePhoneModel(phone).toPostParam()
        basePath = getBaseUrlMamipay()
        path = "tenant/{tenantId}/phone-number".replace("{tenantId}", tenantId)
        return execute(liveData)
    }
}
