/*
 * Bridges an Rx-based load of recommended kos cities into a suspend call and returns the response
 * only when it is valid.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.network.responses.KosRecommendationCityResponse

internal class KosRecommendationCityFetcher {
    suspend fun fetch(): KosRecommendationCityResponse {
        val response: KosRecommendationCityResponse? = RxHelper.awaitRx(
            LoadKosRecommendationCitiesLambda(),
            KosRecommendationCityResultLambda(),
        )

        // A null response, a false status, or an empty or missing city list all throw, carrying
        // the meta message when there is one.
        if (response?.cities.isNullOrEmpty() || response == null || !response.isStatus) {
            throw Exception(response?.meta?.message)
        }
        return response
    }
}
