/*
 * Notifies a completion handler by calling its result callback with a null argument. One shared
 * instance is kept.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

class CompletionHandlerNullResult(arity: Int) : Lambda<Unit>(arity), (CompletionHandler) -> Unit {
    override operator fun invoke(p1: CompletionHandler) {
        p1.onResult(null)
    }

    companion object {
        val instance = CompletionHandlerNullResult(1)
    }
}
