/*
 * Serves the point and reward screens: total points, paged point history for owners and tenants,
 * terms, guidelines, scheme, rewards, redemption and its history, tenant expiring points and
 * tenant onboarding. Each loader fills path from a ListURLs constant or a literal path, often with
 * a query built by a grouping helper and passed through extract, then calls execute and returns
 * its Disposable. The helpers only build ordered name-value pairs, and three of them share
 * PARAM_LIMIT_VALUE as the page size.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class MamipoinDataSource (method: ApiMethod = ApiMethod.GET): RemoteDataSource(method) {

    companion object {
        /**
         * Page size sent as text by the three paged helpers; changing it alters every paged list
         * here.
         */
        const val PARAM_LIMIT_VALUE = "9"
    }

    fun loadMyTotalPoint(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.MY_TOTAL_POINT
        return execute(liveData)
    }

    fun loadMyPointHistory(liveData: MutableLiveData<ApiResponse>, page: Int): Disposable {
        // Sends page and limit only, e.g. page 2 gives the pairs page 2 and limit 9.
        val queryParams = getGroupingLimitOffsetQuery(page)
        path = ListURLs.MY_POINT_HISTORY + extract(queryParams)
        return execute(liveData)
    }

    fun loadMamipointTnc(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = ListURLs.MAMIPOINT_TNC
        return execute(liveData)
    }

    fun loadMamipointGuidelines(targetFilter: String, liveData: MutableLiveData<ApiResponse>): Disposable{
        val queryParams = getGroupingLGuidelines(targetFilter)
        path = ListURLs.MAMIPOINT_GUIDELINE + extract(queryParams)
        return execute(liveData)
    }

    fun loadMamipointScheme(liveData: MutableLiveData<ApiResponse>): Disposable{
        path = ListURLs.MAMIPOINT_SCHEME
        return execute(liveData)
    }

    fun loadMamipointAvailableReward(liveData: MutableLiveData<ApiResponse>): Disposable{
        path = ListURLs.MAMIPOINT_AVAILABLE_REWARD
        return execute(liveData)
    }

    fun loadDetailReward(liveData: MutableLiveData<ApiResponse>, idReward: Long) : Disposable {
        // This replace ignores case, so {ID} or {Id} in the template is matched too; idReward 7
        // turns {id} into 7.
        path = ListURLs.MAMIPOINT_DETAIL_REWARD.replace("{id}", idReward.toString(), true)
        return execute(liveData)
    }

    fun postRedeemReward(liveData: MutableLiveData<ApiResponse>, idReward: Long, postParams: String) : Disposable {
        path = ListURLs.MAMIPOINT_REDEEM_REWARD.replace("{id}", idReward.toString(), true)
        // postParams goes in unchanged, so the caller passes an already serialized body; this is
        // the only assignment of params in this class.
        params = postParams
        return execute(liveData)
    }

    fun loadMamipointRedeemDetail(liveData: MutableLiveData<ApiResponse>, id: Long) : Disposable {
        path = ListURLs.MAMIPOINT_REDEEM_DETAIL.replace("{id}", id.toString(), true)
        return execute(liveData)
    }

    fun loadMamipointRedeemHistory(liveData: MutableLiveData<ApiResponse>, targetFilter: String, page: Int) : Disposable {
        val queryParams = getGroupingLimitOffsetQueryReward(page, targetFilter)
        path = ListURLs.MAMIPOINT_REDEEM_HISTORY + extract(queryParams)
        return execute(liveData)
    }

    fun getGroupingLimitOffsetQueryReward(page: Int, targetFilter: String): List<Pair<String, String>> {
        return listOf(
            "page" to page.toString(),
            "limit" to PARAM_LIMIT_VALUE,
            "target" to targetFilter
        )
    }

    fun getGroupingLGuidelines(targetFilter: String): List<Pair<String, String>> {
        return listOf(
            "target" to targetFilter
        )
    }

    /**
     * Same paging as the plain query but filtered by type, whereas the reward helper sends its
     * filter as target.
     */
    fun getGroupingLimitOffsetQueryHistoryPointTenant(page: Int, targetFilter: String): List<Pair<String, String>> {
        return listOf(
            "page" to page.toString(),
            "limit" to PARAM_LIMIT_VALUE,
            "type" to targetFilter
        )
    }

    fun getGroupingLimitOffsetQuery(page: Int): List<Pair<String, String>> {
        return listOf(
            "page" to page.toString(),
            "limit" to PARAM_LIMIT_VALUE
        )
    }

    fun getTenantExpiryPoint(liveData: MutableLiveData<ApiResponse>) : Disposable {
        path = ListURLs.MAMIPOINT_EXPIRY_POINT_TENANT
        return execute(liveData)
    }

    fun getTenantPointHistory(liveData: MutableLiveData<ApiResponse>, page: Int, typeFilter: String) : Disposable {
        val queryParams = getGroupingLimitOffsetQueryHistoryPointTenant(page, typeFilter)
        // Shares MY_POINT_HISTORY with loadMyPointHistory; the added type pair is what separates
        // the tenant request.
        path = ListURLs.MY_POINT_HISTORY + extract(queryParams)
        return execute(liveData)
    }

    fun getOnBoardingDbetTenant(liveData: MutableLiveData<ApiResponse>) : Disposable {
        // basePath is set only here, and nothing in this class sets it back, so the instance is
        // left with the getDabangServer value for any later call.
        basePath = getDabangServer()
        path = "user/contract-submission/onboarding"
        return execute(liveData)
    }
}
