/*
 * Observer that times one item of a debounce: it holds a single upstream value with its sequence
 * index. When its inner source emits or completes, it forwards that value downstream only if the
 * parent's index still equals its own, so a newer item silences older pending ones.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DebounceInnerObserver extends DisposableObserver<Object> {
    public final long index;
    public boolean done;
    public final DebounceParentObserver parent;
    public final AtomicBoolean emitted = new AtomicBoolean();
    public final Object value;

    public DebounceInnerObserver(DebounceParentObserver parent, long index, Object value) {
        this.parent = parent;
        this.index = index;
        this.value = value;
    }

    public final void emitValue() {
        // The atomic flag lets only the first of onNext or onComplete emit, even if both arrive.
        if (this.emitted.compareAndSet(false, true)) {
            DebounceParentObserver parent = this.parent;
            long index = this.index;
            Object value = this.value;
            if (index == parent.index) {
                parent.downstream.onNext(value);
            }
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            emitValue();
        }
    }

    @Override
    public void onError(Throwable error) {
        // An error after termination goes to the global RxJava error handler instead of the
        // parent.
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.parent.onError(error);
    }

    @Override
    public void onNext(Object obj) {
        if (!this.done) {
            this.done = true;
            dispose();
            emitValue();
        }
    }
}
