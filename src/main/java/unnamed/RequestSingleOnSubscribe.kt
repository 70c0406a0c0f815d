/*
 * Adapts a callback-based Fuel request to an RxJava Single. On subscribe, the invoker starts the
 * request with a callback that emits success. The returned CancellableRequest, wrapped in
 * RequestDisposable, becomes the emitter's cancellable. This class never emits errors.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RequestSingleOnSubscribe<T : Any>(
    private val request: Request,
    private val invoker: (Request, (T) -> Unit) -> CancellableRequest,
) : SingleOnSubscribe<T> {
    override fun subscribe(emitter: SingleEmitter<T>) {
        val emitLambda = { fn: T -> emitter.onSuccess(fn) }
        val invoke = invoker(request, emitLambda)
        emitter.setCancellable(RequestDisposable(invoke))
    }

}
