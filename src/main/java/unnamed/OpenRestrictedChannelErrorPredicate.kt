package unnamed

import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import kotlin.coroutines.Continuation

/**
 * Parse step of OpenRestrictedChannelAction (RxHelper.awaitRxV3); its one caller passes type 2,
 * the open-restricted-channel response, read by ParseOpenRestrictedChannelLambda. The continuation
 * argument is unused.
 */
class OpenRestrictedChannelErrorPredicate(
    private val type: Int,
    completion: Continuation<*>?
) : suspend (ApiResponse) -> Any? {

    override suspend fun invoke(response: ApiResponse): Any? {
        return ParseOpenRestrictedChannelLambda()(response)
    }
}
