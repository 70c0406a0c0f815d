/*
 * Suspending fetch of the mamipoint balance that awaits an Rx request, saves the point to the
 * session, and returns the response only when it reports success with a point; otherwise it posts
 * the server message to the view model and returns null.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.MainViewModel
import kotlinx.coroutines.CoroutineScope

class MamipointFetchLambda(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> GetMamipointResponse? {

    override suspend fun invoke(scope: CoroutineScope): GetMamipointResponse? {
        val ownerResponse = RxHelper.awaitRx(
            MamipointRxRequestLambda(2, null),
            MamipointRxResultLambda(2, null),
        )

        val response = ownerResponse as GetMamipointResponse?
        if (response != null) {
            // Saved before the status check, so even a rejected response overwrites the stored
            // point.
            DormeLorSession.setValueMamipointTenant(response.point.or0())
            val mamipointInfo = response
            if (mamipointInfo.isStatus && mamipointInfo.point != null) {
                return mamipointInfo
            }

            viewModel.message.postValue(response.meta?.message)
        }

        return null
    }
}
