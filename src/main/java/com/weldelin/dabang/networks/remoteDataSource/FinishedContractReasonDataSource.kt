/*
 * Builds requests for finished-contract reasons against the base URL. One request fills the
 * account into a URL template, and the other sends a FinishedContractEntity as JSON. Both add the
 * same extracted access query, then set the path and base path on the inherited data source, plus
 * the body for the post. They do this before execute, which returns the Disposable for the call.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.entities.FinishedContractEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class FinishedContractReasonDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method){

    companion object{
        @VisibleForTesting
        val ARG_KEY_ACCESS = "access"

        @VisibleForTesting
        val ARG_VALUE_DORMELOR = "dormelor"

        @VisibleForTesting
        val ARG_VALUE_ACCOUNT = "{account}"
    }

    /**
     * The account text replaces every "{account}" in the template as given; for example, account
     * "77" turns "{account}" into "77". The access query is then appended.
     */
    fun getFinishedContractReason(liveData: MutableLiveData<ApiResponse>, account: String): Disposable{
        val queryParams = extract(mapOf(Pair(ARG_KEY_ACCESS, ARG_VALUE_DORMELOR)).toList())
        var path = ListURLs.GET_REASON_FINISHED_CONTRACT.replace(ARG_VALUE_ACCOUNT, account)
        path += queryParams
        setPath(path)
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    /**
     * The HTTP verb is not chosen here; the request uses the ApiMethod passed to the constructor,
     * GET unless the caller gave another.
     */
    fun postFinishedContractReason(liveData: MutableLiveData<ApiResponse>, entity: FinishedContractEntity): Disposable{
        val queryParams = extract(mapOf(Pair(ARG_KEY_ACCESS, ARG_VALUE_DORMELOR)).toList())
        var path = ListURLs.POST_REASON_FINISHED_CONTRACT
        path +=queryParams
        setPath(path)
        setBasePath(ListUrls.BASE_URL)
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }

}
