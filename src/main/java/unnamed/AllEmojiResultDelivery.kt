/*
 * Delivers a successful response to an AllEmojiHandler by casting its value to JsonObject,
 * wrapping it in an EmojiContainer and passing a null error.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.AllEmojiHandler
import com.sendbird.android.message.EmojiContainer

class AllEmojiResultDelivery(private val success: Response.Success<*>) : (AllEmojiHandler) -> Unit {
    override fun invoke(handler: AllEmojiHandler) {
        handler.onResult(EmojiContainer(success.value as JsonObject),null)
    }
}
