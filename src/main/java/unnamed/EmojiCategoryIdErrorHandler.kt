/*
 * Callback that rejects an emoji category id. It builds an invalid-arguments error naming the id,
 * logs its message as a warning, then reports it to the handler with a null result.
 */
package unnamed

import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.handler.EmojiCategoryHandler
import com.sendbird.android.internal.log.Logger
import kotlin.jvm.internal.Lambda

class EmojiCategoryIdErrorHandler(@JvmField val emojiCategoryId: Long) : Lambda<Unit>(1), Function1<EmojiCategoryHandler, Unit> {

   override fun invoke(handler: EmojiCategoryHandler) {
      val error = SendbirdInvalidArgumentsException("emojiCategoryId[$emojiCategoryId] is not a valid value.")
      Logger.w(error.message)
      handler.onResult(null, error)
   }
}
