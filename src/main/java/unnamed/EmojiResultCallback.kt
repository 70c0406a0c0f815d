/*
 * Hands a successful response to an EmojiHandler as an Emoji built from its value, with a null
 * error. The value is cast to JsonObject, so any other type throws.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.EmojiHandler
import com.sendbird.android.message.Emoji

class EmojiResultCallback(private val result: Response.Success<*>) : (EmojiHandler) -> Unit {
  override fun invoke(emojiHandler: EmojiHandler): Unit = emojiHandler.onResult(Emoji(result.value as JsonObject), null)
}
