/*
 * Adapts a Maybe source to an Observer. Success emits the one value and completes, plain
 * completion ends with no value, and errors pass straight through, all through
 * DeferredScalarDisposable's complete and error methods.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class DeferredMaybeObserver<T> extends DeferredScalarDisposable<T> implements MaybeObserver<T> {
    public Disposable upstream;

    public DeferredMaybeObserver(Observer<? super T> observer) {
        super(observer);
    }

    @Override
    public void dispose() {
        super.dispose();
        // Disposal cancels both the downstream handle and the upstream Maybe subscription.
        this.upstream.dispose();
    }

    @Override
    public void onComplete() {
        complete();
    }

    @Override
    public void onError(Throwable th) {
        error(th);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription by disposing the new one, so upstream is assigned
        // at most once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T t) {
        complete(t);
    }
}
