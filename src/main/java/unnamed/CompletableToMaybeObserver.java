/*
 * Runs a Completable first and then switches to a Maybe source, delivering that Maybe's outcome to
 * the same downstream MaybeObserver. The inherited AtomicReference holds the current upstream
 * Disposable, and this object is what downstream sees as its Disposable.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableToMaybeObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

    public final MaybeObserver<?> observer;

    public final MaybeSource<?> source;

    public CompletableToMaybeObserver(MaybeObserver<?> observer, MaybeSource<?> source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onComplete() {
        // Only after the Completable finishes is the Maybe subscribed; the new observer receives
        // this holder and the downstream.
        MaybeObserver<?> downstream = this.observer;
        MaybeResumeObserver observer = new MaybeResumeObserver(this, downstream);
        this.source.subscribe(observer);
    }

    @Override
    public void onError(Throwable throwable) {
        // A Completable failure goes straight downstream, and the Maybe source is never
        // subscribed.
        MaybeObserver<?> downstream = this.observer;
        downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable, so downstream gets onSubscribe at most once
        // from here.
        if (DisposableHelper.setOnce(this, disposable)) {
            MaybeObserver<?> downstream = this.observer;
            downstream.onSubscribe(this);
        }
    }
}
