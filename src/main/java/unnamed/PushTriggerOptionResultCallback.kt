/*
 * Passes a push trigger option result to a handler. The left string is turned into a
 * PushTriggerOption through from, and the right side passes on the exception, which may be null.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTriggerOptionHandler

class PushTriggerOptionResultCallback2(
    private val either: Either<String, SendbirdException?>
) : (PushTriggerOptionHandler) -> Unit {
    override fun invoke(it: PushTriggerOptionHandler) {
        it.onResult(
            SendbirdChat.PushTriggerOption.from(either.left),
            either.right
        )
    }
}
