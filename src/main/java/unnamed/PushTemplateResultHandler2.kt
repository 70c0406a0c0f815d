/*
 * Takes a push template result that is either a string or a SendbirdException, and passes the
 * handler, along with a PushTemplateResultHandler built from that result, to runOnThreadOption.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.PushTemplateHandler
import com.sendbird.android.internal.utils.runOnThreadOption

internal class PushTemplateResultHandler2(
    private val handler: PushTemplateHandler
) : (Either<String, SendbirdException>) -> Unit {
    override fun invoke(result: Either<String, SendbirdException>) {
        runOnThreadOption(handler, PushTemplateResultHandler(result))
    }
}
