/*
 * Builds the related-ads request for one id and type on the RemoteDataSource instance, then starts
 * it with execute. That call returns the request's Disposable and posts the result into the given
 * LiveData.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class RelatedAdsDataSource : RemoteDataSource {

    companion object {
        /**
         * Placeholder text that getRelatedAds swaps for the numeric id inside DETAIL_RELATED_ADS.
         */
        const val KEY_RELATED_ID = "{id}"
        const val KEY_TYPE_RELATED = "type"
    }

    constructor(method: ApiMethod = ApiMethod.GET) : super(method)

    fun getRelatedAds(
        liveData: MutableLiveData<ApiResponse>,
        idRelated: Int,
        typeRelated: String
    ): Disposable {

        // For id 12 and type "kos", 12 fills the path and extract receives the single pair
        // ("type", "kos").
        setPath(
            "${ListURLs.DETAIL_RELATED_ADS.replace(KEY_RELATED_ID, idRelated.toString())}" +
                    extract(LinkedHashMap<String, String>().apply {
                        this[KEY_TYPE_RELATED] = typeRelated
                    }.toList())
        )

        return execute(liveData)
    }
}
