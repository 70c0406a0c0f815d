package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

/**
 * Hands the invite result to the Kotlin callback; a null error means the invite went through.
 */
class InviteResultHandler(
    private val kind: Int,
    private val result: (SendbirdException?) -> Unit
) : CompletionHandler {
    override fun onResult(e: SendbirdException?) {
        result(e)
    }
}
