/*
 * RxJava observer that delivers the element at a zero-based index of the upstream sequence to a
 * MaybeObserver as success and then disposes upstream. If the source completes first, downstream
 * gets onComplete with no value. Errors pass on unless a result was already delivered, in which
 * case they go to RxJavaPlugins.onError. The done flag lets downstream see at most one terminal
 * signal.
 */
package unnamed;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ElementAtObserver<T> implements Observer<T>, Disposable {

    public final MaybeObserver<? super T> downstream;
    public final long targetIndex;

    public Disposable upstream;
    public long count;
    public boolean done;

    public ElementAtObserver(MaybeObserver<? super T> actual, long index) {
        this.downstream = actual;
        this.targetIndex = index;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        long c = count;
        // Example: with targetIndex 2, the items seen at counts 0 and 1 are skipped, and the third
        // item is emitted.
        if (c == targetIndex) {
            done = true;
            upstream.dispose();
            downstream.onSuccess(t);
            return;
        }
        count = c + 1;
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
