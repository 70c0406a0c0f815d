/*
 * Wraps the GoldPlus endpoints: packages, the owner's kos list, submission posting, paged kos
 * listings with their filters, the active contract and membership status. Each method writes path
 * onto the instance and calls execute. The HTTP method comes only from the constructor (default
 * GET), so the caller picks it per instance.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.entities.GoldPlusSubmissionsEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager.Companion.toJson
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class GoldPlusSubmissionDataSource(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object

    fun getGoldPlusPackages(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "goldplus/packages"
        return execute(liveData)
    }

    fun getKosList(liveData: MutableLiveData<ApiResponse>): Disposable {
        // Asks for up to 1000 kos in one request, with exclude_unverified_flag set to true.
        path =  ListURLs.OWNER_DATA_KOST + extract(listOf(
            "limit" to "1000",
            "exclude_unverified_flag" to "true"
        ))
        return execute(liveData)
    }

    fun postGoldPlusSubmissions(liveData: MutableLiveData<ApiResponse>, goldPlusSubmissions: GoldPlusSubmissionsEntity): Disposable {
        path = "goldplus/submissions"
        // Only this method assigns params, and nothing in this class clears it, so the instance
        // keeps holding this JSON afterwards.
        params = toJson(goldPlusSubmissions)
        return execute(liveData)
    }

    fun getKosGoldPlusFilters(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "room/goldplus/list-kost/filters"
        return execute(liveData)
    }

    fun getKosGoldPlus(liveData: MutableLiveData<ApiResponse>, status: Int, offset: Int): Disposable {
        // Page size is fixed at nine; offset is sent as given, e.g. status 1 and offset 9 give the
        // pairs limit 9, status 1, offset 9.
        path = "room/goldplus/list-kost" + extract(listOf(
            "limit" to "9",
            "status" to status.toString(),
            "offset" to offset.toString()
        ))
        return execute(liveData)
    }

    fun getGoldPlusActiveContract(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "me/goldplus/active-contract"
        return execute(liveData)
    }

    fun getGoldPlusMembershipStatus(liveData: MutableLiveData<ApiResponse>): Disposable {
        path = "me/goldplus-submission/status"
        return execute(liveData)
    }
}
