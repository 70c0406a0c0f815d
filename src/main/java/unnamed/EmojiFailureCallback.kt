/*
 * Reports a failed response to an emoji handler as a null result together with the failure's
 * exception.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.AllEmojiHandler

class EmojiFailureCallback(private val failure: Response.Failure) : (AllEmojiHandler) -> Unit {
    override fun invoke(handler: AllEmojiHandler) {
        handler.onResult(null, failure.e)
    }
}
