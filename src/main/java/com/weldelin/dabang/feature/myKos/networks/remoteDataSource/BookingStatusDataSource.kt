/*
 * Sends requests to the dormelor subdomain for stories, rules, home shortcuts, invoice filters,
 * tenant termination and a payment schedule detail. Each method sets the inherited path with
 * setPath and then calls execute, which posts the reply into the caller's MutableLiveData and
 * returns a Disposable for cancelling. Since the path is set on the instance just before each
 * execute, that order has to hold in every method. Only loadDetailScheduleInvoice also sets a base
 * path.
 */
package com.weldelin.dabang.feature.myKos.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.feature.myKos.networks.ApiPath
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class BookingStatusDataSource(
    method: ApiMethod = ApiMethod.GET,
    server: SubDomainServer = SubDomainServer.DORMELOR_DOMAIN
) : RemoteDataSource(method, server) {

    fun getKosStories(liveData: MutableLiveData<ApiResponse>, songId: Long): Disposable {
        // The song id is appended as a path segment, e.g. 7 gives stories/7.
        setPath(ApiPath.URL_KOS_STORIES + "/$songId")
        return execute(liveData)
    }

    fun getKosRules(liveData: MutableLiveData<ApiResponse>, songId: Long): Disposable {
        // Fills the {song_id} placeholder, e.g. 7 gives stories/7/rules.
        setPath(ApiPath.URL_KOS_RULES.replace("{song_id}", "$songId"))
        return execute(liveData)
    }

    fun getHomeBookingShortCut(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ApiPath.HOME_BOOKING_SHORTCUT)
        return execute(liveData)
    }

    fun getHomeContractShortCut(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ApiPath.HOME_CONTRACT_STATS_SHORTCUT)
        return execute(liveData)
    }
    fun loadFilterComingSoon(liveData: MutableLiveData<ApiResponse>,
                             contractId: String,
                             isNearest: Boolean
    ): Disposable {
        // {contractId} in the invoice filter template is replaced by the contract id exactly as
        // the caller passes it.
        var url: String = ListURLs.GET_FILTER_INVOICE.replace(ARG_CONTRACT_ID, contractId)
        // Query is built from the pair list, so with isNearest=true it adds nearest=true and
        // access=dormelor to the path.
        url += extract(mapOf(ARG_IS_NEAREST to isNearest.toString(), "access" to "dormelor").toList())
        setPath(url)
        return execute(liveData)
    }

    fun loadFilterPaid(liveData: MutableLiveData<ApiResponse>,
                       contractId: String
    ): Disposable {
        var url: String = ListURLs.GET_FILTER_INVOICE.replace(ARG_CONTRACT_ID, contractId)
        // Same template as loadFilterComingSoon but without the nearest flag, so only the access
        // pair goes through extract.
        url += extract(mapOf("access" to "dormelor").toList())
        setPath(url)
        return execute(liveData)
    }

    fun tenantTerminateRent(liveData: MutableLiveData<ApiResponse>,
                            contractId: Long
    ): Disposable {
        // Contract id becomes a path segment and the access query is added by hand, e.g.
        // contract/tenant-terminate/42?access=dormelor.
        setPath(ApiPath.TENANT_TERMINATE_RENT + "/$contractId" + "?access=dormelor")
        return execute(liveData)
    }

    fun loadDetailScheduleInvoice(invoiceId: Int, liveData: MutableLiveData<ApiResponse>): Disposable {
        var url: String = "payment-schedule/detail/$invoiceId"
        url += extract(mapOf("access" to "dormelor").toList())

        setPath(url)
        // The base path is switched to ListUrls.BASE_URL from the mamipay interfaces package,
        // unlike every other request in this class.
        setBasePath(ListUrls.BASE_URL)
        return execute(liveData)
    }

    companion object {
        /**
         * Placeholder text that is searched for in the ListURLs.GET_FILTER_INVOICE template.
         */
        const val ARG_CONTRACT_ID = "{contractId}"
        const val ARG_IS_NEAREST = "nearest"
    }
}
