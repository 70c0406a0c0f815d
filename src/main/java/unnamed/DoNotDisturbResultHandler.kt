/*
 * Routes a do-not-disturb result to an optional handler: a Left result and a Right
 * SendbirdException each go through runOnThreadOption in their own wrapper.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.result.DoNotDisturbResult
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.DoNotDisturbHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class DoNotDisturbResultHandler(private val handler: DoNotDisturbHandler?) : (Either<DoNotDisturbResult, SendbirdException>) -> Unit {
    override fun invoke(it: Either<DoNotDisturbResult, SendbirdException>) {
        // The when covers both Either cases, and the nullable handler is passed on as it is, even
        // when null.
        when(it) {
            is Either.Left -> runOnThreadOption(handler, DoNotDisturbResultNotifier(it))
            is Either.Right -> runOnThreadOption(handler, DoNotDisturbResultCallback(it))
        }
    }
}
