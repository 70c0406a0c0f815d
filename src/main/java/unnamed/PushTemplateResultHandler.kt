/*
 * Passes an Either's left string and right SendbirdException to a push template callback.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTemplateHandler

class PushTemplateResultHandler(val either: Either<*, *>): Function1<PushTemplateHandler, Unit> {
    /**
     * Both casts are to nullable types, so a side that is null reaches the handler as null.
     */
    override fun invoke(it: PushTemplateHandler) =
        it.onResult(
            either.left as String?,
            (either.right as SendbirdException?)
        )
}
