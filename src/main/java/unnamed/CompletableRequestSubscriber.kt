/*
 * Turns a callback-style Fuel request into an RxJava Completable. On each subscription the request
 * function starts the request with the emitter's completion and error callbacks, and the returned
 * handle is tied to disposal.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.CancellableRequest

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class CompletableRequestSubscriber(
    val request: Request,
    val requestFunction: (Request, () -> Unit, (Throwable) -> Unit) -> CancellableRequest
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val cancellableRequest = requestFunction.invoke(
            request,
            emitter::onComplete,
            emitter::onError
        )

        // RxJava calls this Cancellable when the subscriber disposes, which hands the request
        // handle to RequestCancellable.
        emitter.setCancellable(RequestCancellable(cancellableRequest))
    }
}
