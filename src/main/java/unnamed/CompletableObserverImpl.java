/*
 * Inner observer of a completable stage: it reports its events back to a
 * CompletableOuterSubscriber, which owns the upstream subscription, the downstream, the once flag
 * and the drain loop.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableObserverImpl extends AtomicReference<Disposable> implements CompletableObserver {

    public final CompletableOuterSubscriber parent;

    public CompletableObserverImpl(CompletableOuterSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the disposable in this reference; if this was already disposed, the new one is
        // disposed at once.
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onError(Throwable e) {
        // Only the first error across the parent wins the once flag, cancels upstream and reaches
        // downstream; later ones go to the global RxJava error handler.
        if (parent.once.compareAndSet(false, true)) {
            parent.upstream.cancel();
            parent.downstream.onError(e);
            return;
        }
        RxJavaPlugins.onError(e);
    }

    @Override
    public void onComplete() {
        // Clearing active before drain lets the drain loop start the next inner source.
        parent.active = false;
        parent.drain();
    }
}
