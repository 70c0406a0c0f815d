/*
 * Resumes a Completable with a fallback source chosen from its first error. The object itself
 * holds the current upstream Disposable, so dispose() reaches whichever source is active. After
 * the first error it subscribes itself to the mapped source, and onSubscribe then swaps in that
 * source's Disposable with replace. Completion from either source goes straight downstream.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletableErrorResumeNext extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final CompletableObserver downstream;

    public final Function errorMapper;
    /**
     * Set on the first error so that the mapper runs only once; errors from the fallback source go
     * straight downstream.
     */
    public boolean resumed;

    @Override // io.reactivex.CompletableObserver
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    public CompletableErrorResumeNext(CompletableObserver actual, Function errorMapper) {
        this.downstream = actual;
        this.errorMapper = errorMapper;
    }

    @Override // io.reactivex.CompletableObserver
    public void onError(Throwable e) {
        if (!this.resumed) {
            this.resumed = true;
            CompletableSource cs;
            try {
                cs = (CompletableSource) ObjectHelper.requireNonNull(this.errorMapper.apply(e), "The errorMapper returned a null CompletableSource");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A mapper that throws or returns null ends the stream with both the original
                // error and the mapping error.
                this.downstream.onError(new CompositeException(e, ex));
                return;
            }
            cs.subscribe(this);
            return;
        }
        this.downstream.onError(e);
    }

    @Override // io.reactivex.CompletableObserver
    public void onComplete() {
        this.downstream.onComplete();
    }
}
