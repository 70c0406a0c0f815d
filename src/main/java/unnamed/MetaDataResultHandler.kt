/*
 * Routes a Sendbird metadata result to the optional handler. A Left carrying the metadata map goes
 * through MetaDataSuccessDispatcher, and a Right carrying the exception goes through
 * MetaDataErrorDispatcher; both are passed to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MetaDataHandler
import com.sendbird.android.internal.utils.runOnThreadOption

class MetaDataResultHandler(val handler: MetaDataHandler?) :
    (Either<Map<String, String>, SendbirdException>) -> Unit {
    override fun invoke(result: Either<Map<String, String>, SendbirdException>) {
        if (result is Either.Left<*>) {
            runOnThreadOption(handler, MetaDataSuccessDispatcher(result))
        } else if (result is Either.Right) {
            runOnThreadOption(handler, MetaDataErrorDispatcher(result))
        }
    }
}
