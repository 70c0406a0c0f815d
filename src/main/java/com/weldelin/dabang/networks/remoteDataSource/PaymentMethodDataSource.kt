/*
 * Wraps the payment endpoints: listing bank accounts, getting and finishing Midtrans snap payments
 * for packages and for Gold Plus, and requesting a premium package. Each method first stores a
 * path on the inherited RemoteDataSource. The post methods also store a JSON body built by
 * GSONManager. Each then calls execute with the given LiveData and returns its Disposable. The
 * setters must run before execute, or the request will not carry the path and body.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.entities.MidtransSnapFinishEntity
import com.weldelin.dabang.entities.OwnerRequestEntity
import com.weldelin.dabang.entities.PackageSnaptokenEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

/**
 * The API method is fixed at construction and passed to RemoteDataSource. It defaults to GET when
 * no argument is given, including from Java through the generated overloads.
 */
class PaymentMethodDataSource @JvmOverloads constructor(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun getListBank(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.BANK_ACCOUNTS)
        return execute(liveData)
    }

    fun postMidtransGoldPlusFinish(liveData: MutableLiveData<ApiResponse>, midtransSnapFinishEntity: MidtransSnapFinishEntity): Disposable {
        setPath(ListURLs.POST_MIDTRANS_GOLD_PLUS_FINISH)
        setParams(GSONManager.toJson(midtransSnapFinishEntity))
        return execute(liveData)
    }

    fun postMidtransGoldPlusToken(liveData: MutableLiveData<ApiResponse>, invoiceNumber: String): Disposable {
        setPath(ListURLs.POST_MIDTRANS_GOLD_PLUS_TOKEN)
        // Only the invoice number is set, by name, on the token entity. Its other fields keep
        // their defaults.
        setParams(GSONManager.toJson(PackageSnaptokenEntity(invoiceNumber = invoiceNumber)))
        return execute(liveData)
    }

    fun postMidtransSnapFinish(liveData: MutableLiveData<ApiResponse>, midtransSnapFinishEntity: MidtransSnapFinishEntity): Disposable {
        setPath(ListURLs.SEND_MIDTRANS_SNAPFINISH)
        setParams(GSONManager.toJson(midtransSnapFinishEntity))
        return execute(liveData)
    }

    fun postMidtransSnapToken(liveData: MutableLiveData<ApiResponse>, packageId: String, requestType: String? = null): Disposable {
        setPath(ListURLs.SEND_MIDTRANS_SNAPTOKEN)
        setParams(GSONManager.toJson(PackageSnaptokenEntity(packageId, requestType = requestType)))
        return execute(liveData)
    }

    fun postRequestPackage(liveData: MutableLiveData<ApiResponse>, packageRequest: OwnerRequestEntity): Disposable {
        setPath(ListURLs.REQUEST_PREMIUM_PACKAGE)
        setParams(GSONManager.toJson(packageRequest))
        return execute(liveData)
    }
}
