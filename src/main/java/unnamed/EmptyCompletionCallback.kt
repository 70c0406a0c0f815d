/*
 * Finishes a CompletionHandler by passing null to onResult. Nothing is stored per call, so the
 * single INSTANCE of arity one can be shared.
 */
package unnamed

import com.sendbird.android.handler.CompletionHandler
import kotlin.jvm.internal.Lambda

class EmptyCompletionCallback(arity: Int) : Lambda<Unit>(arity), Function1<CompletionHandler, Unit> {

    override fun invoke(handler: CompletionHandler) {
        handler.onResult(null)
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyCompletionCallback(1)
    }
}
