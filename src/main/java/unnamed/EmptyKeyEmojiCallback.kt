/*
 * Shared callback that rejects an empty key: it logs a warning and gives the emoji handler a null
 * result with a SendbirdInvalidArgumentsException.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.EmojiHandler
import com.sendbird.android.internal.log.Logger

class EmptyKeyEmojiCallback : (EmojiHandler) -> Unit {

    companion object {
        /**
         * Holds no state, so one instance is reused.
         */
        val instance = EmptyKeyEmojiCallback()
    }

    override fun invoke(emojiHandler: EmojiHandler) {
        val exception = SendbirdInvalidArgumentsException("key is empty.")
        Logger.w(exception.message)
        emojiHandler.onResult(null, exception)
    }
}
