/*
 * Gathers GoldPlus submission, membership and kos-listing calls on the older RemoteDataSource
 * base, which takes query params as lists of string pairs rather than the map used by the v3
 * source. Each method sets a path and appends extract of its params where it has any. It sets a
 * JSON body only for submissions, then ends with execute on the caller's LiveData and returns the
 * Disposable so the caller can dispose it.
 */
package com.weldelin.dabang.feature.goldplus.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.goldplus.models.GoldPlusSubmissionsEntity
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class GoldPlusSubmissionDataSource (
        method: ApiMethod = ApiMethod.GET
) : RemoteDataSource(method) {

    fun getGPDetailBenefits(liveData: MutableLiveData<ApiResponse>) : Disposable{
        val param = arrayListOf<Pair<String,String>>("v" to "2")
        setPath("goldplus/onboarding/submissions/benefits" + extract(param))
        return execute(liveData)
    }

    fun getGoldPlusActiveContract(liveData: MutableLiveData<ApiResponse>) : Disposable{
        setPath("me/goldplus/active-contract")
        return execute(liveData)
    }

    fun getGoldPlusMembershipStatus(liveData: MutableLiveData<ApiResponse>) : Disposable{
        val param = arrayListOf<Pair<String,String>>("v" to "2")
        setPath("me/goldplus-submission/status" + extract(param))
        return execute(liveData)
    }

    fun getGoldPlusPackages(liveData: MutableLiveData<ApiResponse>) : Disposable{
        val param = arrayListOf<Pair<String,String>>("v" to "3")
        setPath("goldplus/packages" + extract(param))
        return execute(liveData)
    }

    /**
     * The page size is fixed at 9 and both integers are stringified, so status 2 with offset 18
     * gives the pairs limit=9, status=2 and offset=18 for extract.
     */
    fun getKosGoldPlus(liveData: MutableLiveData<ApiResponse>, status: Int, offset: Int) : Disposable{
        val params = arrayListOf<Pair<String, String>>(
                "limit" to "9",
                "status" to status.toString(),
                "offset" to offset.toString()
        )
        setPath("room/goldplus/list-kost" + extract(params))
        return execute(liveData)
    }

    fun getKosGoldPlusFilters(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("room/goldplus/list-kost/filters")
        return execute(liveData)
    }

    fun getKosList(liveData: MutableLiveData<ApiResponse>): Disposable {
        // This asks for up to 1000 entries with exclude_unverified_flag set, appended to the
        // shared owner kos path from ListURLs.
        val params = arrayListOf<Pair<String, String>>(
                "limit" to "1000",
                "exclude_unverified_flag" to "true"
        )
        setPath(ListURLs.OWNER_DATA_KOST + extract(params))
        return execute(liveData)
    }

    fun postGoldPlusSubmissions(liveData: MutableLiveData<ApiResponse>, goldPlusSubmissions: GoldPlusSubmissionsEntity?): Disposable {
        val param = arrayListOf<Pair<String,String>>("v" to "2")
        setPath("goldplus/submissions" + extract(param))
        // The nullable entity is serialized with GSONManager and set as the body before execute.
        setParams(GSONManager.toJson(goldPlusSubmissions))
        return execute(liveData)
    }

    companion object
}
