/*
 * A callback that ignores its result, whether it holds a string map or an exception; the companion
 * keeps one shared instance.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException

internal class NoOpEitherCallback:
    (Either<Map<String, String>, SendbirdException>) -> Unit {
    override fun invoke(it: Either<Map<String, String>, SendbirdException>) {
    }

    companion object {
        val noOpInstance = NoOpEitherCallback()
    }
}
