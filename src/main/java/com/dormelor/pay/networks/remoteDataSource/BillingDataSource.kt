/*
 * Requests billing details, transfer-proof status and the bank city and bank name lists from the
 * pay domain, each by setting path and calling execute with the caller's LiveData.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class BillingDataSource(method: ApiMethod = ApiMethod.GET) :

    RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    companion object {
        /**
         * Placeholder in the transfer-proof status template that downloadStatus swaps for the
         * invoice id.
         */
        const val ARG_LINK = "{link}"
    }

    fun detailBilling(
        invoiceId: Int,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        // The invoice id goes straight into the path, so 42 gives owner/billing/detail/42.
        this.path = "owner/billing/detail/$invoiceId"
        return execute(liveData)
    }

    fun downloadStatus(invoiceId: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // replace swaps every "{link}" for the id, so invoiceId "A12" gives
        // invoice/transfer-proof/A12/status.
        this.path = "invoice/transfer-proof/{link}/status".replace(ARG_LINK, invoiceId)
        return execute(liveData)
    }

    fun getBankCities(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "city/list"
        return execute(liveData)
    }

    fun getBankNames(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "bank/list"
        return execute(liveData)
    }

    fun status(invoiceId: Int?, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "owner/billing/status/$invoiceId"
        return execute(liveData)
    }
}
