/*
 * Hands each Either result, wrapped in a PushSoundResultCallback, to runOnThreadOption along with
 * the PushSoundHandler stored at construction.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushSoundHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class AuthResultDispatcher(
    private val handler: PushSoundHandler
) : Function1<Either<String, SendbirdException>, Unit> {
    override fun invoke(p1: Either<String, SendbirdException>) {
        // Only the result changes from call to call; the handler stays fixed.
        runOnThreadOption(handler, PushSoundResultCallback(p1))
    }
}
