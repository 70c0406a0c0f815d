/*
 * Completes a push request handler with false and a null second argument. The class holds no
 * state, so the shared INSTANCE can serve every call.
 */
package unnamed

import com.sendbird.android.handler.PushRequestCompleteHandler

class PushRequestCompleteLambda : (PushRequestCompleteHandler) -> Unit {
    override fun invoke(handler: PushRequestCompleteHandler) {
        handler.onComplete(false, null)
    }

    companion object {
        @JvmField
        val INSTANCE = PushRequestCompleteLambda()
    }
}
