/*
 * Hands the given CompletionHandler a new SendbirdException with a fixed message and code,
 * synchronously on the calling thread; no cached data is touched.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

/** Informa o erro de clearCachedData() chamado depois da inicialização. */
object ClearCacheErrorCallback : (CompletionHandler) -> Unit {
    override fun invoke(handler: CompletionHandler) {
        handler.onResult(
            SendbirdException(
                "clearCachedData() should be called before initializing the SDK.",
                800700,
            ),
        )
    }
}
