/*
 * Reports a failed response to an EmojiCategoryHandler by calling its onResult with a null first
 * argument and failure.e.
 */
package unnamed

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.EmojiCategoryHandler

internal class EmojiCategoryFailureCallback(private val failure: Response.Failure) : Function1<EmojiCategoryHandler, Unit> {
    override fun invoke(handler: EmojiCategoryHandler) {
        handler.onResult(null, failure.e)
    }
}
