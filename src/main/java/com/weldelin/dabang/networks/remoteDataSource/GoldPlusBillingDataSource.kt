/*
 * Builds GoldPlus billing requests against the base URL: order and invoice details by id, order
 * creation from a PropertyContractOrderEntity sent as JSON, a billing summary and a pending-bill
 * check. The detail requests build the access query as a map, convert it with toPairList and pass
 * it to extract; the others write the same query inline. Every method sets the path and base path,
 * plus a body for order creation, before execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.entities.PropertyContractOrderEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import io.reactivex.disposables.Disposable

class GoldPlusBillingDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
        const val LIMIT = 10
        const val QUERY_ACCESS = "access"
        const val PARAM_DORMELOR = "dormelor"

        /**
         * Copies each map entry into a Pair in the map's iteration order, so query parameter order
         * follows HashMap ordering. An empty map gives an empty list.
         */
        fun HashMap<*, *>.toPairList(): ArrayList<Pair<*, *>> {
            val pairList: ArrayList<Pair<*, *>> = arrayListOf()
            for ((k, v) in this) {
                pairList.add(Pair(k, v))
            }
            return pairList
        }
    }

    /**
     * This loads one GoldPlus order by id with access=dormelor. For an example id, the path is
     * property/contract/order/ followed by the id and then the extracted query.
     */
    fun getGPOrderDetail(id: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        val queryParams: HashMap<String, String?> = hashMapOf()
        queryParams[QUERY_ACCESS] = PARAM_DORMELOR

        val path = "property/contract/order/$id"
        // The pair list is cast to List<Pair<String, String>> to match extract's parameter; the
        // only value put in the map here is non-null.
        setPath("$path${extract(queryParams.toPairList() as List<Pair<String, String>>)}")
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    /**
     * Uses the same query as the order detail; id "42" gives "invoice/show/42" followed by the
     * extracted query.
     */
    fun getGPInvoiceDetail(id: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        val queryParams: HashMap<String, String?> = hashMapOf()
        queryParams[QUERY_ACCESS] = PARAM_DORMELOR

        val path = "invoice/show/$id"
        setPath("$path${extract(queryParams.toPairList() as List<Pair<String, String>>)}")
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    fun createPropertyContractOrder(
        request: PropertyContractOrderEntity?,
        liveData: MutableLiveData<ApiResponse>
    ): Disposable {
        setPath("property/contract/order?access=dormelor")
        setBasePath(ListUrls.BASE_URL)
        setParams(GSONManager.toJson(request))
        return execute(liveData)
    }

    fun getBillingSummary(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("owner/goldplus/billing/summary?access=dormelor")
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    fun getAnyUnpaidReminder(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("owner/goldplus/billing/show/pending?access=dormelor")
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }
}
