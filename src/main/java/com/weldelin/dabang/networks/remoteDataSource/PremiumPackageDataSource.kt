/*
 * Reads premium and ads data for an owner: statistics, the package list, the FAQ, bundled packages
 * and a property summary. It can also post a request to start a trial. Every method builds its
 * path, filling placeholders and adding pairs through the inherited extract. It sets a body where
 * needed, then calls execute and returns its Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.entities.EmptyEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs

import io.reactivex.disposables.Disposable

class PremiumPackageDataSource @JvmOverloads constructor(method: ApiMethod = ApiMethod.GET) : RemoteDataSource(method) {

    companion object {
        /**
         * Version value sent with the summary request under ARG_VERSION_NAME.
         */
        const val KEY_VERSION = "3"
    }

    fun getAdsStatistic(liveData: MutableLiveData<ApiResponse>, range: String?, type: String?, propertyId: Long? = null): Disposable {
        var endpoint = ListURLs.GET_ADS_STATISTIC
        // Only a positive id adds a segment. A propertyId of 42 gives the endpoint plus "/42",
        // while null, 0 or a negative id leaves the base endpoint.
        propertyId?.takeIf { it > 0L }?.also { endpoint += "/$it" }

        // A null range or type is sent as an empty string, so the pair stays in the list.
        setPath(
                endpoint + extract(mapOf(
                        "range" to (range ?: String()),
                        "type" to (type ?: String())
                ).toList())
        )
        return execute(liveData)
    }

    /**
     * Premium packages offered to the owner.
     */
    fun getListPremiumPackage(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath("owner/premium/package")
        return execute(liveData)
    }

    fun getFAQ(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.GET_FAQ_PREMIUM)
        return execute(liveData)
    }

    fun getGoldplusPackageBundling(liveData: MutableLiveData<ApiResponse>): Disposable {
        val params = mapOf(
                "v" to "2",
                "for" to "mamiads-bundling"
        )
        setPath("goldplus/packages${extract(params.toList())}")

        return execute(liveData)
    }

    fun getKostAdsStatistic(liveData: MutableLiveData<ApiResponse>, propertyId: Long, range: String, type: String): Disposable {
        // The placeholder is replaced ignoring case, so a propertyId of 7 fills "{room_id}" or
        // "{ROOM_ID}" with "7".
        setPath(ListURLs.GET_KOST_ADS_STATISTIC.replace("{room_id}", propertyId.toString(), true) + extract(mapOf("range" to range, "type" to type).toList()))
        return execute(liveData)
    }

    fun getPropertyAdsStatisticSummary(liveData: MutableLiveData<ApiResponse>, range: String, propertyId: Long? = null): Disposable {
        // With propertyId 9 the placeholder becomes "9". Otherwise "{room_id}/" is cut together
        // with its slash, so no empty path segment is left.
        val endpoint = ListURLs.GET_KOST_ADS_STATISTIC_SUMMARY

        // Without a valid property id the room segment is dropped from the path
        setPath(
                (propertyId
                        ?.takeIf { it > 0L }
                        ?.let { endpoint.replace("{room_id}", "$it", true) }
                        ?: endpoint.replace("{room_id}/", "", true))
                + extract(mapOf(
                        "range" to range,
                        ARG_VERSION_NAME to KEY_VERSION
                ).toList())
        )
        return execute(liveData)
    }

    fun postTrialPackage(liveData: MutableLiveData<ApiResponse>): Disposable {
        setPath(ListURLs.OWNER_SEND_TRIAL)
        // An empty entity is serialized, so the post still carries a JSON body.
        setParams(GSONManager.toJson(EmptyEntity()))
        return execute(liveData)
    }
}
