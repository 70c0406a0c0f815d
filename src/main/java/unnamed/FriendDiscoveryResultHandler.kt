/*
 * Receives a friend-discovery result that holds either a Boolean or a Sendbird exception. It wraps
 * the result in a result callback and passes it with the handler to runOnThreadOption for
 * delivery.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.GetAllowFriendDiscoveryHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class FriendDiscoveryResultHandler(private val handler: GetAllowFriendDiscoveryHandler) :
    (Either<Boolean, SendbirdException>) -> Unit {

    override fun invoke(result: Either<Boolean, SendbirdException>) =
        runOnThreadOption(handler, AllowFriendDiscoveryResultCallback(result))
}
