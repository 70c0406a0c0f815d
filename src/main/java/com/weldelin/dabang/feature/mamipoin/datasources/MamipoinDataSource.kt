/*
 * Builds and runs point-program requests. Listing methods turn paging and filter values into
 * ordered key/value pairs, pass them through the inherited extract and append the result to a
 * ListURLs path. Detail methods instead put a numeric id in place of an {id} placeholder. Each
 * request method sets the path on this instance and then calls execute, which delivers into the
 * given LiveData and returns a Disposable.
 */
package com.weldelin.dabang.feature.mamipoin.datasources

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class MamipoinDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {
    companion object {
        const val PARAM_LIMIT = "limit"
        const val PARAM_PAGE = "page"
        const val PARAM_TYPE = "type"
        const val PARAM_TARGET = "target"
        /**
         * Page size is fixed at nine items and kept as a string because every query value here is
         * a string.
         */
        const val PARAM_LIMIT_VALUE = "9"
        /**
         * Placeholder in the detail and redeem paths; it is replaced with ignoreCase set to true,
         * so a template written with {ID} is matched too.
         */
        const val PARAM_ID = "{id}"
    }

    fun getGroupingLGuidelines(targetFilter: String): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        params.add(Pair(PARAM_TARGET, targetFilter))
        return params
    }

    /**
     * Uses the same keys as the reward query except that the filter goes under type, not target;
     * for example, page 2 and filter "x" give the pairs page=2, limit=9, type=x in that order.
     */
    fun getGroupingLimitOffsetQueryHistoryPointTenant(page: Int, targetFilter: String): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        params.add(Pair(PARAM_PAGE, page.toString()))
        params.add(Pair(PARAM_LIMIT, PARAM_LIMIT_VALUE))
        params.add(Pair(PARAM_TYPE, targetFilter))
        return params
    }

    fun getGroupingLimitOffsetQuery(page: Int): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        params.add(Pair(PARAM_PAGE, page.toString()))
        params.add(Pair(PARAM_LIMIT, PARAM_LIMIT_VALUE))
        return params
    }

    fun getGroupingLimitOffsetQueryReward(page: Int, targetFilter: String): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        params.add(Pair(PARAM_PAGE, page.toString()))
        params.add(Pair(PARAM_LIMIT, PARAM_LIMIT_VALUE))
        params.add(Pair(PARAM_TARGET, targetFilter))
        return params
    }

    fun getTenantExpiryPoint(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.MAMIPOINT_EXPIRY_POINT_TENANT)
        return execute(liveData)
    }

    /**
     * Shares MY_POINT_HISTORY with loadMyPointHistory, and only the added type pair differs;
     * whatever extract returns is appended to the path with no separator added here.
     */
    fun getTenantPointHistory(liveData: MutableLiveData<ApiResponse>, page: Int, typeFilter: String): Disposable {
        val params = getGroupingLimitOffsetQueryHistoryPointTenant(page, typeFilter)
        val extractGroupParams = extract(params)
        setPath(ListURLs.MY_POINT_HISTORY + extractGroupParams)
        return execute(liveData)
    }

    fun loadDetailReward(liveData: MutableLiveData<ApiResponse>, idReward: Long): Disposable {
        // For an idReward of 42, every {id} in the template becomes 42.
        setPath(ListURLs.MAMIPOINT_DETAIL_REWARD.replace(PARAM_ID, idReward.toString(), true))
        return execute(liveData)
    }

    fun loadMamipointAvailableReward(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.MAMIPOINT_AVAILABLE_REWARD)
        return execute(liveData)
    }

    fun loadMamipointGuidelines(targetFilter: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        val params = getGroupingLGuidelines(targetFilter)
        val extractGroupParams = extract(params)
        setPath(ListURLs.MAMIPOINT_GUIDELINE + extractGroupParams)
        return execute(liveData)
    }

    fun loadMamipointRedeemDetail(liveData: MutableLiveData<ApiResponse>, id: Long): Disposable {
        setPath(ListURLs.MAMIPOINT_REDEEM_DETAIL.replace(PARAM_ID, id.toString(), true))
        return execute(liveData)
    }

    /**
     * The argument order is filter then page, the reverse of the helper it calls.
     */
    fun loadMamipointRedeemHistory(liveData: MutableLiveData<ApiResponse>, targetFilter: String, page: Int): Disposable {
        val params = getGroupingLimitOffsetQueryReward(page, targetFilter)
        val extractGroupParams = extract(params)
        setPath(ListURLs.MAMIPOINT_REDEEM_HISTORY + extractGroupParams)
        return execute(liveData)
    }

    fun loadMamipointScheme(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.MAMIPOINT_SCHEME)
        return execute(liveData)
    }

    fun loadMamipointTnc(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.MAMIPOINT_TNC)
        return execute(liveData)
    }

    fun loadMyPointHistory(liveData: MutableLiveData<ApiResponse>, page: Int): Disposable {
        val params = getGroupingLimitOffsetQuery(page)
        val extractGroupParams = extract(params)
        setPath(ListURLs.MY_POINT_HISTORY + extractGroupParams)
        return execute(liveData)
    }

    fun loadMyTotalPoint(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.MY_TOTAL_POINT)
        return execute(liveData)
    }

    /**
     * postParams is handed to setParams as one string before execute; the request method is the
     * one given to the constructor, which defaults to GET and is not changed here.
     */
    fun postRedeemReward(liveData: MutableLiveData<ApiResponse>, idReward: Long, postParams: String): Disposable {
        setPath(ListURLs.MAMIPOINT_REDEEM_REWARD.replace(PARAM_ID, idReward.toString(), true))
        setParams(postParams)
        return execute(liveData)
    }

}
