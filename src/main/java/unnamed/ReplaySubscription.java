/*
 * Per-subscriber handle on a replay source. Its own AtomicLong value tracks outstanding demand,
 * with Long.MIN_VALUE marking cancellation, while requested keeps a separate running total.
 * request() records demand in both, has the parent ReplayBuffer recompute its upstream requests,
 * and then replays buffered items. dispose() unregisters this handle from the parent.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class ReplaySubscription<T> extends AtomicLong implements Subscription, Disposable {
    public final Subscriber downstream;
    public Serializable index;
    public boolean emitting;
    public boolean missed;
    public final AtomicLong requested;
    public final ReplayBuffer parent;

    public ReplaySubscription(ReplayBuffer parent, Subscriber actual) {
        this.parent = parent;
        this.downstream = actual;
        this.requested = new AtomicLong();
    }

    @Override // org.reactivestreams.Subscription
    public void request(long n) {
        // addCancel returns Long.MIN_VALUE once the subscription is cancelled, so a late request
        // does nothing.
        if (SubscriptionHelper.validate(n) && BackpressureHelper.addCancel(this, n) != Long.MIN_VALUE) {
            BackpressureHelper.add(this.requested, n);
            this.parent.manageRequests();
            this.parent.buffer.replay(this);
        }
    }

    @Override // org.reactivestreams.Subscription
    public void cancel() {
        dispose();
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        // getAndSet makes this block run only once, even if cancel and dispose race or are called
        // again.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.parent.remove(this);
            this.parent.manageRequests();
            this.index = null;
        }
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return get() == Long.MIN_VALUE;
    }

    public long produced(long n) {
        // producedCancel leaves a cancelled value at Long.MIN_VALUE instead of subtracting from
        // it.
        return BackpressureHelper.producedCancel(this, n);
    }
}
