/*
 * Adapts a CompletableEmitter into a Throwable callback that forwards each error to the emitter's
 * onError.
 */
package unnamed

import io.reactivex.CompletableEmitter

class CompletableErrorReference(
    private val receiver: CompletableEmitter,
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.onError(p1)
    }
}
