/*
 * Passes items from a shared connection to one downstream subscriber and reports back to the
 * FlowableRefCount parent when it ends. The inherited AtomicBoolean is a once-only flag, so
 * whichever of onError, onComplete and cancel flips it first does the bookkeeping with the parent.
 * On cancel it lowers the connection's subscriber count under the parent's lock. When none are
 * left, it either calls the parent's f at once or schedules the connection on a timer.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class RefCountSubscriber extends AtomicBoolean implements FlowableSubscriber, Subscription {

    public final Subscriber downstream;
    public final FlowableRefCount parent;
    public final ConnectionState connection;

    public Subscription upstream;

    public RefCountSubscriber(Subscriber actual, FlowableRefCount parent,
            ConnectionState connection) {
        this.downstream = actual;
        this.parent = parent;
        this.connection = connection;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (compareAndSet(false, true)) {
            parent.e(connection);
            downstream.onError(t);
        } else {
            // An error after termination can't go downstream a second time, so it goes to the
            // global RxJava error handler.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (compareAndSet(false, true)) {
            parent.e(connection);
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        upstream.cancel();
        if (compareAndSet(false, true)) {
            FlowableRefCount parent = this.parent;
            ConnectionState connection = this.connection;
            SequentialDisposable timer;
            synchronized (parent) {
                ConnectionState current = parent.g;
                // The count is left alone when the parent's g no longer refers to this connection.
                if (current == null || current != connection) {
                    return;
                }
                // Only the last subscriber of a connected source schedules the disconnect.
                if ((connection.subscriberCount -= 1L) != 0L || !connection.connected) {
                    return;
                }
                if (parent.d == 0L) {
                    parent.f(connection);
                    return;
                }
                // The timer is attached to the connection while the lock is held; the scheduled
                // task is placed into it after the lock is released.
                timer = connection.timer = new SequentialDisposable();
            }
            timer.replace(parent.f.scheduleDirect(connection, parent.d, parent.e));
        }
    }
}
