/*
 * Observes one inner Completable of a concat and reports back to the shared parent, which holds
 * the active flag, error collector, upstream, queue and downstream. Completion clears active and
 * drains the parent. An error either ends the whole chain at once or, in other modes, is stored
 * while draining continues. The observer itself is the reference that holds its inner
 * subscription.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatCompletableObserver extends AtomicReference<Disposable> implements CompletableObserver {
    public final ConcatCompletableParent parent;

    public ConcatCompletableObserver(ConcatCompletableParent completableConcatSubscriber) {
        this.parent = completableConcatSubscriber;
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        ConcatCompletableParent parent = this.parent;
        parent.active = false;
        parent.drain();
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(Throwable error) {
        ConcatCompletableParent parent = this.parent;
        if (parent.errors.addThrowable(error)) {
            // In immediate mode the first error stops the whole chain
            if (parent.errorMode == ErrorMode.IMMEDIATE) {
                parent.disposed = true;
                parent.upstream.dispose();
                Throwable terminated = parent.errors.terminate();
                if (terminated != ExceptionHelper.TERMINATED) {
                    parent.downstream.onError(terminated);
                }
                // Raising the parent's counter from 0 claims the drain side, so the queue is
                // cleared only when no drain loop already owns it.
                if (parent.getAndIncrement() == 0) {
                    parent.queue.clear();
                }
                return;
            }
            parent.active = false;
            parent.drain();
            return;
        }
        // addThrowable fails once the error collector has been terminated. Such late errors go to
        // the global RxJava error handler instead of downstream.
        RxJavaPlugins.onError(error);
    }

    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }
}
