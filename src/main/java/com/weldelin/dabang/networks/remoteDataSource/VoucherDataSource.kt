/*
 * Queries vouchers: a count, a paged and filtered list, and a single detail. Each method builds
 * path, with the list query appended from pairs made by getGroupingLimitOffsetQuery, and then
 * calls execute.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class VoucherDataSource(method: ApiMethod = ApiMethod.GET):
        RemoteDataSource(method) {

    fun loadCountVoucher(liveData: MutableLiveData<ApiResponse>) : Disposable{
        path = ListURLs.COUNTER_VOUCHER
        return execute(liveData)
    }

    fun loadFilterVoucher(offset: Int, type: String, liveData: MutableLiveData<ApiResponse>) : Disposable {
        // Turns an item offset into a 1-based page of LIMIT items using integer division: offset 0
        // gives page 1, offset 9 gives page 2, and offset 17 still gives page 2.
        val page= offset/ LIMIT + 1
        // This local params only feeds the query string; no request body is set.
        val params = getGroupingLimitOffsetQuery(page, type)
        path = ListURLs.FILTER_VOUCHER.plus(extract(params))
        return execute(liveData)
    }

    fun loadDetailVoucer(id: Int,liveData: MutableLiveData<ApiResponse>) : Disposable {
        path = ListURLs.DETAIL_VOUCHER.plus("/").plus(id)
        return execute(liveData)
    }

    /**
     * The pairs come out in the order limit, page, type, e.g. limit=9, page=2, type as passed.
     */
    fun getGroupingLimitOffsetQuery(page: Int, type :String) : List<Pair<String,String>>{
        val groupedParams = arrayListOf<Pair<String,String>>()
        groupedParams.add(Pair("limit", LIMIT.toString()))
        groupedParams.add(Pair("page", page.toString()))
        groupedParams.add(Pair("type", type.toString()))
        return groupedParams
    }

   companion object{
       /**
        * Page size, sent as limit and used to convert offsets into pages.
        */
       const val LIMIT = 9
   }

}
