/*
 * Builds voucher API paths on a RemoteDataSource that defaults to GET on the DORMELOR_DOMAIN
 * server, and delivers each result into the caller's LiveData. Every load method first sets the
 * path and then calls execute, so the path has to be in place before execute runs. The returned
 * Disposable lets the caller cancel the request.
 */
package com.weldelin.dabang.feature.myVoucher.networks.datasource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class VoucherDataSource(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN,
) : RemoteDataSource(method, server) {

    companion object {
        const val LIMIT = 9
    }

    fun getGroupingLimitOffsetQuery(page: Int, type: String, productType: String?): List<Pair<String, String>> {
        return ArrayList<Pair<String, String>>().apply {
            add(Pair("limit", "$LIMIT"))
            add(Pair("page", page.toString()))
            add(Pair("type", type.toString()))
            // Null, empty or whitespace-only product types are left out of the query entirely.
            if (!productType.isNullOrBlank()) {
                add(Pair("product_type", productType.toString()))
            }
        }
    }

    fun loadCountVoucher(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath(ListURLs.COUNTER_VOUCHER)
        return execute(liveData)
    }

    fun loadDetailVoucher(id: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.setPath(ListURLs.VOUCHER + "/$id")
        return execute(liveData)
    }

    fun loadFilterVoucher(offset: Int, type: String, productType: String? = null, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Converts an item offset into a 1-based page number: offset 0 gives page 1, and offsets 9
        // and 10 both give page 2.
        val query = getGroupingLimitOffsetQuery(offset / LIMIT + 1, type, productType)
        this.setPath(ListURLs.FILTER_VOUCHER + extract(query))
        return execute(liveData)
    }
}
