/*
 * Watches a second stream for a parent subscriber. The first item or completion sets the parent's
 * done flag, and an error cancels the parent's main upstream and reports through the parent's
 * downstream.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.HalfSerializer;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public final class InnerSubscriber extends AtomicReference<Subscription> implements FlowableSubscriber<Object> {
    public final ParentSubscriber parent;

    public InnerSubscriber(ParentSubscriber parentSubscriber) {
        this.parent = parentSubscriber;
    }

    @Override
    public void onComplete() {
        this.parent.done = true;
    }

    @Override
    public void onError(Throwable th) {
        ParentSubscriber parentSubscriber = this.parent;
        SubscriptionHelper.cancel(parentSubscriber.upstream);
        // The parent serves as HalfSerializer's work counter, and its errors field holds the
        // error, so this error does not race with the parent's own signals.
        HalfSerializer.onError(parentSubscriber.downstream, th, parentSubscriber, parentSubscriber.errors);
    }

    @Override
    public void onNext(Object t) {
        // One item is enough, so the subscription held in this AtomicReference is cancelled to
        // stop more items.
        this.parent.done = true;
        ((Subscription) get()).cancel();
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // Stores the subscription only if none is set yet, then requests Long.MAX_VALUE, which is
        // unbounded.
        SubscriptionHelper.setOnce(this, subscription, Long.MAX_VALUE);
    }
}
