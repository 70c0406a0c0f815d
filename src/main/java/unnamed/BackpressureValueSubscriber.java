/*
 * Samples a main Publisher by keeping only its latest value in this object's own AtomicReference
 * slot, while a second Publisher is subscribed through an InnerSourceSubscriber whose subscription
 * is tracked in otherRef. The main source is requested without limit. Downstream requests only add
 * to the requested counter, which emitLatest spends one value at a time. Subclasses decide through
 * drainOnComplete and onSecondarySignal what completion and second-source signals do. A terminal
 * event on one side cancels the other side.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.subscribers.SerializedSubscriber;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class BackpressureValueSubscriber extends AtomicReference implements FlowableSubscriber, Subscription {
    public final SerializedSubscriber downstream;
    public final AtomicReference otherRef = new AtomicReference();
    public final Publisher otherSource;
    public final AtomicLong requested = new AtomicLong();
    public Subscription upstream;

    public abstract void drainOnComplete();

    public abstract void onSecondarySignal();

    public BackpressureValueSubscriber(SerializedSubscriber serializedSubscriber, Publisher publisher) {
        this.downstream = serializedSubscriber;
        this.otherSource = publisher;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            // Downstream may cancel inside its onSubscribe; SubscriptionHelper.cancel then leaves
            // a cancelled marker in otherRef, so this null check skips subscribing to the second
            // source and requesting from the first.
            if (this.otherRef.get() == null) {
                InnerSourceSubscriber innerSourceSubscriber = new InnerSourceSubscriber(this);
                this.otherSource.subscribe(innerSourceSubscriber);
                subscription.request(Long.MAX_VALUE);
            }
        }
    }

    @Override
    public void request(long j) {
        // Requests are only recorded and never forwarded, because the main source already runs
        // unbounded; BackpressureHelper.add caps the running total at Long.MAX_VALUE.
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this.requested, j);
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this.otherRef);
        this.upstream.cancel();
    }

    public void error(Throwable th) {
        this.upstream.cancel();
        this.downstream.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        // Overwrites any value not yet emitted, so only the most recent one is kept.
        lazySet(obj);
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.cancel(this.otherRef);
        drainOnComplete();
    }

    @Override
    public void onError(Throwable th) {
        SubscriptionHelper.cancel(this.otherRef);
        this.downstream.onError(th);
    }

    public void complete() {
        this.upstream.cancel();
        drainOnComplete();
    }

    public final void emitLatest() {
        // getAndSet(null) hands each stored value out at most once; with no request outstanding,
        // the stream fails with MissingBackpressureException rather than holding the value.
        Object andSet = getAndSet(null);
        if (andSet != null) {
            AtomicLong atomicLong = this.requested;
            Subscriber downstream = this.downstream;
            if (atomicLong.get() != 0) {
                downstream.onNext(andSet);
                BackpressureHelper.produced(atomicLong, 1);
                return;
            }
            cancel();
            downstream.onError(new MissingBackpressureException("Couldn't emit value due to lack of requests!"));
        }
    }
}
