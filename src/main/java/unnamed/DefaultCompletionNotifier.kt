/*
 * Completes a CompletionHandler by calling onResult with null. It keeps no state, so the shared
 * INSTANCE built with arity one can be reused.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

class DefaultCompletionNotifier(arity: Int) : Lambda<Unit>(arity), Function1<CompletionHandler, Unit> {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultCompletionNotifier(1)
    }
}
