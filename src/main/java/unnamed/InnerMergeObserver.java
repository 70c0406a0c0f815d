/*
 * Watches one side of a two-sided merge, tagged as left or right with an index, and tells the
 * parent when that side emits or ends. The first item or a completion closes it through
 * innerClose, and an error goes to innerCloseError. It also acts as the Disposable for its own
 * upstream subscription.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerMergeObserver<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {
    public final AtomicInteger parent;
    public final boolean isLeft;
    public final int index;

    public InnerMergeObserver(MergeParent mergeParent, boolean isLeft, int index) {
        this.parent = (AtomicInteger) mergeParent;
        this.isLeft = isLeft;
        this.index = index;
    }

    @Override // io.reactivex.disposables.Disposable
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.reactivex.disposables.Disposable
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        ((MergeParent) this.parent).innerClose(this.isLeft, this);
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable throwable) {
        ((MergeParent) this.parent).innerCloseError(throwable);
    }

    @Override // io.reactivex.Observer
    public void onNext(T t) {
        // Only the call that actually performs the dispose reports the close. A burst of items
        // therefore reports it once, and later items find the observer already disposed.
        if (DisposableHelper.dispose(this)) {
            ((MergeParent) this.parent).innerClose(this.isLeft, this);
        }
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
