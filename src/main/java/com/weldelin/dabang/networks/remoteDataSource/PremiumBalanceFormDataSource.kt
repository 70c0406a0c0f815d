/*
 * Loads the owner's premium balance list from one endpoint, either plain or with a gp_code value.
 * Both calls pass their pairs to the inherited extract and add the result to the path before
 * execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class PremiumBalanceFormDataSource @JvmOverloads constructor(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {
    companion object

    fun getBalanceList(liveData: MutableLiveData<ApiResponse>): Disposable {
        val params = mapOf(
            "v" to "2"
        )

        setPath(ListURLs.OWNER_LOAD_SALDO_PREMIUM + extract(params.toList()))
        return execute(liveData)
    }

    /**
     * A null gpCode becomes the text "null" through toString and is still sent under gp_code.
     */
    fun getBalanceListByGp(liveData: MutableLiveData<ApiResponse>, gpCode: String?): Disposable {
        val params = mapOf(
            "v" to "2",
            "gp_code" to gpCode.toString()
        )

        setPath(ListURLs.OWNER_LOAD_SALDO_PREMIUM + extract(params.toList()))
        return execute(liveData)
    }
}
