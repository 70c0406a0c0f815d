/*
 * Holds a friend-discovery result and hands its left Boolean and right exception, which may be
 * null, to the onComplete method of whichever handler it is invoked with.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GetAllowFriendDiscoveryHandler

class AllowFriendDiscoveryResultCallback(private val either: Either<Boolean, SendbirdException?>) : (GetAllowFriendDiscoveryHandler) -> Unit {
    override fun invoke(it: GetAllowFriendDiscoveryHandler) {
        it.onComplete(either.left, either.right)
    }
}
