/*
 * Awaits the user profile load through RxHelper inside a coroutine and passes the result to
 * onProfileLoaded; the callback is skipped when the awaited value is null.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.network.responses.UserProfileResponse
import kotlinx.coroutines.CoroutineScope

class RxAwaitProfileLambda(
    val onProfileLoaded: suspend (UserProfileResponse) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RxHelper.awaitRx(
            UserProfileLoadSuspend(),
            UserProfileParseCoroutine(2)
        )?.let { onProfileLoaded(it) }
    }

}
