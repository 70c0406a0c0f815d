/*
 * Suspends until the Rx request for promoted kos cities completes, then returns the response only
 * if it has cities and a status of true.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.network.responses.PromotedKosCityResponse

class PromotedCitiesFetcher {
    @Suppress("TooGenericExceptionCaught", "SwallowedException", "ThrowsCount")
    suspend operator fun invoke(): PromotedKosCityResponse? {
        val result = RxHelper.awaitRx(
            PromotedCitiesCall(2, null),
            PromotedCitiesErrorConsumer(2, null)
        ) as PromotedKosCityResponse?

        if (result?.cities.isNullOrEmpty() || result?.isStatus != true) {
            // Reached for a null result, a null or empty city list, or a status that is false or
            // null; the message is null when meta is missing.
            throw Exception(result?.meta?.message)
        } else {
            return result
        }
    }
}
