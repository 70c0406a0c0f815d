/*
 * Adapts a callback-style request to an RxJava Completable: the request function starts the
 * request with the emitter's onComplete as its callback.
 */
package unnamed

import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.CancellableRequest
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class CompletableRequestSubscriber2(private val request: Request, private val requestFunction: (Request, () -> Unit) -> CancellableRequest) :
    CompletableOnSubscribe {
    override fun subscribe(e: CompletableEmitter) {
        val cancellable = requestFunction.invoke(request, e::onComplete)
        // The emitter calls this wrapper once the subscription is disposed or terminates.
        e.setCancellable(CancellableDisposable(cancellable))
    }
}
