/*
 * Per-subscriber subscription for a FlowableCache: it counts downstream demand in an atomic
 * counter, passes itself to the parent's e when demand grows, and on cancel marks itself cancelled
 * and removes itself from the parent's subscriber array without locks.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableCache;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class FlowableCacheSubscriber extends AtomicInteger implements Subscription {

    public final Subscriber<Object> downstream;
    public final FlowableCache parent;
    public FlowableCacheNode node;
    public int index;

    public long replayIndex;

    /**
     * Outstanding demand; Long.MIN_VALUE marks this subscription as cancelled.
     */
    public final AtomicLong requested;

    public FlowableCacheSubscriber(Subscriber<Object> downstream, FlowableCache parent) {
        this.downstream = downstream;
        this.parent = parent;
        this.node = parent.f;
        this.requested = new AtomicLong();
    }

    @Override
    public void request(long n) {
        // Non-positive amounts are rejected by validate and reported to the RxJava plugin handler.
        if (SubscriptionHelper.validate(n)) {
            // addCancel caps the sum at Long.MAX_VALUE and leaves the counter alone once it holds
            // Long.MIN_VALUE.
            BackpressureHelper.addCancel(requested, n);
            parent.e(this);
        }
    }

    @Override
    public void cancel() {
        // getAndSet makes cancel idempotent: only the first call goes on to the removal.
        if (requested.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            // Remove this subscription from the parent's subscriber array.
            AtomicReference subscribers = parent.d;
            while (true) {
                FlowableCacheSubscriber[] current = (FlowableCacheSubscriber[]) subscribers.get();
                int length = current.length;
                // An empty array or a missing entry means the removal has already happened, so
                // there is nothing to do.
                if (length == 0) {
                    return;
                }
                int position = -1;
                for (int i = 0; i < length; i++) {
                    if (current[i] == this) {
                        position = i;
                        break;
                    }
                }
                if (position < 0) {
                    return;
                }
                FlowableCacheSubscriber[] updated;
                // The last subscriber is replaced by the parent's shared array k rather than by a
                // new array.
                if (length == 1) {
                    updated = FlowableCache.k;
                } else {
                    updated = new FlowableCacheSubscriber[length - 1];
                    // Copy-on-write removal, for example length 3 and position 1: element 0 is
                    // copied, then element 2 moves to index 1, giving length 2.
                    System.arraycopy(current, 0, updated, 0, position);
                    System.arraycopy(current, position + 1, updated, position, length - position - 1);
                }
                do {
                    if (subscribers.compareAndSet(current, updated)) {
                        return;
                    }
                } while (subscribers.get() == current);
            }
        }
    }
}
