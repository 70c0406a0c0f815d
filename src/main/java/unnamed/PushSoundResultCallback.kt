/*
 * Passes both sides of the captured Either to the handler's onResult: the left String value first,
 * the right SendbirdException second.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushSoundHandler

internal class PushSoundResultCallback(private val either: Either<String, SendbirdException>) : Function1<PushSoundHandler, Unit> {
    override fun invoke(handler: PushSoundHandler) {
        handler.onResult(either.left, either.right)
    }
}
