/*
 * Issues the older-style ads requests for balance history, onboarding, premium profile and budget
 * allocation through the inherited RemoteDataSource. Each method first sets the path, and params
 * where needed, on the inherited request state, then calls execute, which posts the result into
 * the given LiveData and returns a Disposable for cancelling. The HTTP method is fixed when the
 * instance is built and defaults to GET, so it is chosen at construction rather than per call.
 */
package com.weldelin.dabang.feature.mamiads.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.mamiads.entities.BudgetAllocationEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class MamiAdsDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object

    /**
     * status and page come from nullable Ints through toString, so a null is sent as the text null
     * rather than being left out.
     */
    fun getBalanceHistory(liveData: MutableLiveData<ApiResponse>, page: Int? = 0, status: Int? = 0): Disposable {
        val listParam = mutableListOf<Pair<String, String>>().apply {
            add(Pair("status", status.toString()))
            add(Pair("page", page.toString()))
        }
        // The query pairs go to extract in the order they were added, status then page, and the
        // result is appended directly to the base path.
        setPath(ListURLs.GET_SALDO_HISTORY + extract(listParam))
        return execute(liveData)
    }

    fun getOnBoardingMamiAds(liveData: MutableLiveData<ApiResponse>): Disposable {
        // The version marker is part of the fixed path string rather than an added parameter.
        setPath("premium/onboarding/ads?v=2")
        return execute(liveData)
    }

    fun getPremiumProfile(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_PREMIUM_PROFILE)
        return execute(liveData)
    }

    fun postBudgetAllocation(liveData: MutableLiveData<ApiResponse>, roomId: Long?, entity: BudgetAllocationEntity?): Disposable {
        // The room id goes straight into the {room_id} slot, so a null id becomes the text null
        // inside the path.
        setPath(ListURLs.POST_PREMIUM_ALLOCATION_ROOM.replace("{room_id}", roomId.toString()))
        // The entity is serialised to JSON and set as the request params before execute.
        setParams(GSONManager.toJson(entity))
        return execute(liveData)
    }
}
