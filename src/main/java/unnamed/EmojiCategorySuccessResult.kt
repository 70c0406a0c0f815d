/*
 * Passes a successful response to an EmojiCategoryHandler: the value is cast to a Gson JsonObject
 * and becomes an EmojiCategory, and the error argument is null.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.handler.EmojiCategoryHandler
import com.sendbird.android.message.EmojiCategory

class EmojiCategorySuccessResult(private val success: Response.Success<*>) : Function1<EmojiCategoryHandler, Unit> {
  override fun invoke(it: EmojiCategoryHandler): Unit =
      it.onResult(EmojiCategory(success.`value` as JsonObject), null)
}
