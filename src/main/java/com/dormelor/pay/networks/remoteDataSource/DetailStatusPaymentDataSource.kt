/*
 * Builds requests for one payment schedule and its invoice: reading its detail, bulk-creating
 * additional cost fields, editing the base amount, marking a manual payment and sending a
 * reminder. Each method writes the path, and params where it sends a body, onto the instance
 * through the inherited setters. It then calls execute with the caller's LiveData and returns the
 * Disposable so the caller can cancel. The HTTP method comes from the constructor, GET by default,
 * and no method here changes it.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.NetworkApi
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

open class DetailStatusPaymentDataSource : NetworkApi {

    constructor() : this(ApiMethod.GET)

    constructor(method: ApiMethod) : super(method, SubDomainServer.MAMIPAY_DOMAIN)

    fun detailStatusPayment(paymentId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("payment-schedules/detail/$paymentId")

        return this.execute(liveData)
    }

    fun editAdditionalCost(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("additional-cost-field/invoice/bulk-create")
        this.setParams(postParams)

        return this.execute(liveData)
    }

    fun editBaseKostPrice(invoiceId: Int, postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("invoice/edit/amount/$invoiceId")
        this.setParams(postParams)

        return this.execute(liveData)
    }

    fun setManualPayment(invoiceId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("set-manual-payment/$invoiceId")

        return this.execute(liveData)
    }

    fun sendReminderUser(paymentId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath("payment-reminder/$paymentId")

        return this.execute(liveData)
    }
}
