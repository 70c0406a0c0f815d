/*
 * Forwards a received item to the wrapped emitter as the Single's success value.
 */
package unnamed

import io.reactivex.SingleEmitter

class SingleSuccessForwarder(private val emitter: SingleEmitter<Any>) : (Any) -> Unit {
    override fun invoke(item: Any) {
        emitter.onSuccess(item)
    }
}
