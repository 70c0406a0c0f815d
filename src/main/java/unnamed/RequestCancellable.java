/*
 * Adapts a cancellable network request to RxJava's Cancellable, so calling cancel() here cancels
 * the request.
 */
package unnamed;

import com.github.kittinunf.fuel.core.requests.CancellableRequest;

import io.reactivex.functions.Cancellable;

public final class RequestCancellable implements Cancellable {

    public final CancellableRequest request;

    public RequestCancellable(CancellableRequest request) {
        this.request = request;
    }

    @Override
    public final void cancel() {
        this.request.cancel();
    }
}
