/*
 * Suspends until the home kos list for an area loads and parses, returning the response when its
 * status flag is true and throwing otherwise.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.models.home.ListKostAreaModel
import com.weldelin.dabang.network.responses.HomeKosResponse

suspend fun fetchHomeKos(
    areaId: String,
    areaModel: ListKostAreaModel,
): HomeKosResponse {
    val observable = SanjuniperoListLoader(areaId, areaModel)
    val parser = HomeKosResponseParser2()

    val response = RxHelper.awaitRx(observable, parser)

    if (response?.isStatus == true) return response

    // A null response also reaches this throw, with a null message.
    throw Exception(response?.meta?.message)
}
