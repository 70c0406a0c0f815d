/*
 * Turns an upstream error into one final value. Items pass straight through, and on error the
 * value computed from the Throwable goes to SinglePostCompleteSubscriber's complete(), which
 * delivers it and then completes.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;

import org.reactivestreams.Subscriber;

public final class OnErrorReturnSubscriber<T> extends SinglePostCompleteSubscriber<T, T> {
    public final Function valueSupplier;

    public OnErrorReturnSubscriber(Subscriber<? super T> actual, Function valueSupplier) {
        super(actual);
        this.valueSupplier = valueSupplier;
    }

    @Override // org.reactivestreams.Subscriber
    public void onNext(T t) {
        // produced counts the delivered items so that complete() can account for them against the
        // downstream's requests.
        this.produced++;
        this.downstream.onNext(t);
    }

    @Override // org.reactivestreams.Subscriber
    public void onError(Throwable t) {
        T v;
        try {
            v = (T) ObjectHelper.requireNonNull(this.valueSupplier.apply(t), "The valueSupplier returned a null value");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A supplier that throws or returns null fails the stream with both the original error
            // and the supplier error.
            this.downstream.onError(new CompositeException(t, e));
            return;
        }
        complete(v);
    }

    @Override // org.reactivestreams.Subscriber
    public void onComplete() {
        this.downstream.onComplete();
    }
}
