/*
 * Loads the user profile, the my-kos contract booking, contract status and invoice filters, and
 * posts the invoice-schedule year filter. Most methods set a path, plus params when posting, and
 * call execute into the caller's LiveData. getUserProfile instead calls executeResult with
 * UserProfileResponse and returns a Result. The path must be set before either execute call.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.feature.myKos.networks.ApiPath
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class UserProfileDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    fun loadUserProfile(liveData: MutableLiveData<ApiResponse>) : Disposable {
        setPath(ListURLs.USER_PROFILE)
        return execute(liveData)
    }

    /**
     * Blocking form of loadUserProfile for coroutine callers on the IO dispatcher.
     */
    fun getUserProfile(): Result<UserProfileResponse> {
        setPath(ListURLs.USER_PROFILE)
        return executeResult(UserProfileResponse::class.java)
    }

    fun loadContractBooking(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ApiPath.URL_MY_KOS)
        return execute(liveData)
    }

    fun getContractStatus(liveData: MutableLiveData<ApiResponse>, contractId: String): Disposable {
        // This template uses the hyphenated {contract-id} token, which differs from
        // ARG_CONTRACT_ID's {contractId} used for the invoice URL.
        setPath(ApiPath.GET_CONTRACT_STATUS.replace("{contract-id}", contractId))
        return execute(liveData)
    }

    fun loadFilterComingSoon(liveData: MutableLiveData<ApiResponse>, contractId: String, isNearest: String): Disposable {
        var url: String = ListURLs.GET_FILTER_INVOICE.replace(ARG_CONTRACT_ID, contractId)
        // The query pairs follow the map's insertion order: nearest first, then access.
        url += extract(mapOf(ARG_IS_NEAREST to isNearest, "access" to "dormelor").toList())
        setPath(url)
        return execute(liveData)
    }

    fun loadFilterPaid(liveData: MutableLiveData<ApiResponse>, contractId: String): Disposable {
        var url: String = ListURLs.GET_FILTER_INVOICE.replace(ARG_CONTRACT_ID, contractId)
        // Uses the same invoice URL as loadFilterComingSoon, but without the nearest pair.
        url += extract(mapOf("access" to "dormelor").toList())
        setPath(url)
        return execute(liveData)
    }

    /**
     * Posts the year filter (FilterScheduleModel params) for the contract's invoice schedule.
     */
    fun filterInvoiceSchedule(params: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.BOOKING_SCHEDULE)
        // params goes through unchanged, so the caller must serialize it to JSON beforehand.
        setParams(params)
        return execute(liveData)
    }

    companion object {
        /**
         * ARG_CONTRACT_ID is a path token replaced in the template, while ARG_IS_NEAREST is a
         * query key and never a token.
         */
        const val ARG_CONTRACT_ID = "{contractId}"
        const val ARG_IS_NEAREST = "nearest"
    }
}
