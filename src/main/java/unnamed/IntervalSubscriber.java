/*
 * Emits 0, 1, 2 and so on to a subscriber, one value per run() call, within the requested amount.
 * The AtomicLong value is the outstanding request count: request() adds to it and each emission
 * subtracts one. The Disposable passed to setResource is stored, and cancel() or a backpressure
 * failure disposes it, after which run() does nothing.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class IntervalSubscriber extends AtomicLong implements Subscription, Runnable {
    /**
     * The next value to emit; it is also the value reported in the overflow error.
     */
    public long count;
    public final Subscriber downstream;
    public final AtomicReference<Disposable> resource = new AtomicReference<>();

    public IntervalSubscriber(Subscriber<? super Long> s) {
        this.downstream = s;
    }

    @Override // org.reactivestreams.Subscription
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(this, n);
        }
    }

    @Override // org.reactivestreams.Subscription
    public void cancel() {
        DisposableHelper.dispose(this.resource);
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.resource.get() != DisposableHelper.DISPOSED) {
            if (get() != 0) {
                Subscriber subscriber = this.downstream;
                long j = this.count;
                this.count = 1 + j;
                subscriber.onNext(Long.valueOf(j));
                BackpressureHelper.produced(this, 1L);
                return;
            }
            // With no outstanding request the run fails instead. For example, after request(2) and
            // three runs, the third run reports value 2 and disposes the resource.
            this.downstream.onError(new MissingBackpressureException(CommonUtils.appendLongAndString(new StringBuilder("Can't deliver value "), this.count, " due to lack of requests")));
            DisposableHelper.dispose(this.resource);
        }
    }

    public void setResource(Disposable r) {
        DisposableHelper.setOnce(this.resource, r);
    }
}
