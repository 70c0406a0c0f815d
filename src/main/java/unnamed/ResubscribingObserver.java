/*
 * Relays values from source to downstream. On error it passes the throwable to subject instead of
 * downstream, marks itself unsubscribed, and lets drain() subscribe to source again. The instance
 * itself is the counter HalfSerializer uses to keep onNext and onComplete serialized, while wip
 * separately guards drain().
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.subjects.Subject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ResubscribingObserver extends AtomicInteger implements Observer, Disposable {

    public ResubscribingObserver(Observer downstream, Subject subject, ObservableSource source) {
        this.downstream = downstream;
        this.subject = subject;
        this.source = source;
        wip = new AtomicInteger();
        errors = new AtomicThrowable();
        otherObserver = new OtherObserver(this);
        upstream = new AtomicReference();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(otherObserver);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) upstream.get());
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(otherObserver);
        HalfSerializer.onComplete(downstream, this, errors);
    }

    @Override
    public final void onError(Throwable throwable) {
        // Replacing with null keeps isDisposed() false, so drain() can resubscribe. After
        // dispose(), upstream holds the disposed marker and replace leaves it in place, so drain()
        // stops instead.
        DisposableHelper.replace(upstream, null);
        subscribed = false;
        subject.onNext(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        HalfSerializer.onNext(downstream, obj, this, errors);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // If dispose() has already run, the new disposable is disposed at once instead of being
        // stored.
        DisposableHelper.replace(upstream, disposable);
    }

    public final void drain() {
        // Only the first caller runs the loop. A call that arrives meanwhile raises wip and forces
        // one more pass, so a resubscribe request made during a pass is not lost.
        if (wip.getAndIncrement() != 0) {
            return;
        }
        for (; ; ) {
            if (isDisposed()) {
                return;
            }
            if (!subscribed) {
                subscribed = true;
                source.subscribe(this);
            }
            if (wip.decrementAndGet() == 0) {
                break;
            }
        }
    }

    public final Observer downstream;
    public final AtomicThrowable errors;
    public final AtomicReference upstream;
    public final OtherObserver otherObserver;
    public final ObservableSource source;
    public final Subject subject;
    public volatile boolean subscribed;
    public final AtomicInteger wip;
}
