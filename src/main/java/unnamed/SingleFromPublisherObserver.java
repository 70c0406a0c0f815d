/*
 * Subscribes to a Flowable with unbounded demand, counts its items and reports the count to a
 * SingleObserver on completion, or passes the error on.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

public final class SingleFromPublisherObserver implements FlowableSubscriber<Object>, Disposable {
    public final SingleObserver downstream;

    public Subscription upstream;

    public long count;

    public SingleFromPublisherObserver(SingleObserver actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // validate rejects a second subscription, cancelling it and reporting the error to the
        // RxJava plugin handler.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            // Full demand is requested after downstream.onSubscribe so that downstream can dispose
            // before items flow.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        count++;
    }

    @Override
    public void onError(Throwable t) {
        upstream = SubscriptionHelper.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        upstream = SubscriptionHelper.CANCELLED;
        // The long count is boxed; an empty source yields 0.
        downstream.onSuccess(count);
    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = SubscriptionHelper.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        // True after dispose or after either terminal event, because all of them store CANCELLED.
        return upstream == SubscriptionHelper.CANCELLED;
    }
}
