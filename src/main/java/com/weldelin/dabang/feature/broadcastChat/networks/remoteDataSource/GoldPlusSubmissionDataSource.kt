/*
 * Builds three GoldPlus requests on RemoteDataSource. Each method sets a path on this instance,
 * with its query pairs passed through extract and appended, then calls execute with the caller's
 * LiveData and returns its Disposable. The status and packages calls both send v=2. The invoice
 * call sends the access pair and targets a different base URL.
 */
package com.weldelin.dabang.feature.broadcastChat.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class GoldPlusSubmissionDataSource: RemoteDataSource {

    constructor(method: ApiMethod = ApiMethod.GET): super(method)

    companion object {
        const val PARAM_DORMELOR = "dormelor"
        const val QUERY_ACCESS = "access"
    }

    fun getGoldPlusMembershipStatus(liveData: MutableLiveData<ApiResponse>): Disposable {
        val params: MutableList<Pair<String, String>> = ArrayList()
        params.add(Pair("v", "2"))
        setPath("me/goldplus-submission/status${extract(params)}")
        return execute(liveData)
    }

    fun getGoldPlusPackages(liveData: MutableLiveData<ApiResponse>): Disposable {
        val params: MutableList<Pair<String, String>> = ArrayList()
        params.add(Pair("v", "2"))
        setPath("goldplus/packages${extract(params)}")
        return execute(liveData)
    }

    fun getGPInvoiceDetail(id: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        val hashMap = HashMap<String, String>()
        hashMap[QUERY_ACCESS] = PARAM_DORMELOR
        setPath("invoice/show/$id${extract(hashMap.toList())}")
        // This runs after setPath but before execute, so the invoice request goes to
        // ListUrls.BASE_URL. The id is put into the path exactly as given.
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }
}
