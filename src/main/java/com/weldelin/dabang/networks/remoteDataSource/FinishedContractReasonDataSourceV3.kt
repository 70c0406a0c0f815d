/*
 * Builds two requests on the v3 data source: a bank-list fetch and a bank-deposit submission. Each
 * sets the path, plus a JSON body for the deposit, before execute. No base path is set here, and
 * both use the ApiMethod chosen at construction, GET by default.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.entities.PostBankDepositEntity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class FinishedContractReasonDataSourceV3(method: ApiMethod = ApiMethod.GET) : com.weldelin.dabang.lib.core.network.v3.RemoteDataSource(method) {

    fun getBankListDeposit(liveData: MutableLiveData<ApiResponse>): Disposable{
        setPath(ListURLs.GET_BANK_LIST_DEPOSIT)
        return execute(liveData)
    }

    fun postBankDeposit(liveData: MutableLiveData<ApiResponse>, entity: PostBankDepositEntity): Disposable{
        setParams(GSONManager.toJson(entity))
        setPath(ListURLs.POST_BANK_DEPOSIT)
        return execute(liveData)
    }
}
