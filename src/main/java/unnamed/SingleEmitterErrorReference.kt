/*
 * Passes any throwable it receives to the wrapped single emitter as an error.
 */
package unnamed

import io.reactivex.SingleEmitter

internal class SingleEmitterErrorReference(private val emitter: SingleEmitter<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        emitter.onError(p1)
    }
}
