/*
 * A single shared, stateless function that completes any PushRequestCompleteHandler by calling
 * onComplete with false and no exception; INSTANCE is the copy to use.
 */
package unnamed

import com.sendbird.android.handler.PushRequestCompleteHandler
import kotlin.jvm.internal.Lambda

class PushRequestCompleteInvoker(arity: Int) : Lambda<Unit>(arity), Function1<PushRequestCompleteHandler, Unit> {

    override fun invoke(pushRequestCompleteHandler: PushRequestCompleteHandler) {
        pushRequestCompleteHandler.onComplete(false, null)
    }

    companion object {
        @JvmField
        val INSTANCE = PushRequestCompleteInvoker(1)
    }
}
