/*
 * Passes on only the items whose key, computed by the key selector, has not been seen before,
 * using the supplied collection as the record of seen keys. In normal mode onNext filters and
 * emits each item. In fused mode the downstream pulls items through poll, which skips items until
 * one has a new key. The collection is cleared on completion, on error and on queue clear.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.annotations.Nullable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.Collection;

public final class DistinctObserver<T, K> extends BasicFuseableObserver<T, T> {
    public final Function<? super T, K> keySelector;
    public final Collection<? super K> collection;

    public DistinctObserver(Observer<? super T> observer, Function<? super T, K> function, Collection<? super K> collection) {
        super(observer);
        this.keySelector = function;
        this.collection = collection;
    }

    @Override // io.reactivex.internal.observers.BasicFuseableObserver, io.reactivex.internal.fuseable.SimpleQueue
    public void clear() {
        this.collection.clear();
        super.clear();
    }

    @Override // io.reactivex.internal.observers.BasicFuseableObserver, io.reactivex.Observer
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.collection.clear();
        this.downstream.onComplete();
    }

    @Override // io.reactivex.internal.observers.BasicFuseableObserver, io.reactivex.Observer
    public void onError(Throwable error) {
        if (this.done) {
            RxJavaPlugins.onError(error);
            return;
        }
        this.done = true;
        this.collection.clear();
        this.downstream.onError(error);
    }

    @Override // io.reactivex.Observer
    public void onNext(T t) {
        if (this.done) {
            return;
        }
        // In fused mode the items stay in the upstream queue, so only a null signal is sent here
        // and the filtering happens in poll.
        if (this.sourceMode != 0) {
            this.downstream.onNext(null);
            return;
        }
        boolean added;
        try {
            K apply = this.keySelector.apply(t);
            ObjectHelper.requireNonNull(apply, "The keySelector returned a null key");
            // Duplicates are decided by the collection's add. With a set, keys 1, 2, 1 let only
            // the first two items through, while a collection whose add always returns true lets
            // every item through.
            added = this.collection.add(apply);
        } catch (Throwable error) {
            // A selector exception, or a null key rejected by requireNonNull, ends the stream
            // through fail, which disposes upstream and signals the error.
            fail(error);
            return;
        }
        if (added) {
            this.downstream.onNext(t);
        }
    }

    @Override // io.reactivex.internal.fuseable.SimpleQueue
    @Nullable
    public T poll() throws Exception {
        T t;
        K apply;
        do {
            t = this.qd.poll();
            if (t != null) {
                apply = this.keySelector.apply(t);
                ObjectHelper.requireNonNull(apply, "The keySelector returned a null key");
            } else {
                return t;
            }
        } while (!this.collection.add(apply));
        return t;
    }

    @Override // io.reactivex.internal.observers.BasicFuseableObserver, io.reactivex.internal.fuseable.QueueFuseable
    public int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }
}
