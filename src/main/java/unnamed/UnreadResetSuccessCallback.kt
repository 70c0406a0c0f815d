/*
 * Calls the given Sendbird CompletionHandler with a null exception, which Sendbird treats as
 * success; one shared instance is exposed.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

class UnreadResetSuccessCallback(instance1: Int) : Lambda<Unit>(instance1),
    Function1<CompletionHandler, Unit>
{
    override fun invoke(it: CompletionHandler) {
       it.onResult(null)
    }

    companion object {
        @JvmField
        val instance = UnreadResetSuccessCallback(1)
    }
}
