/*
 * Callable that, on each call, builds a ConnectableObservable replaying the source, keeping at
 * most bufferSize items and dropping items older than time in unit, as measured on the given
 * scheduler.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.observables.ConnectableObservable;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public final class ReplayCallable<T> implements Callable<ConnectableObservable<T>> {

    public final Observable<T> source;

    public final int bufferSize;

    public final long time;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public ReplayCallable(Observable<T> source,
                   int bufferSize,
                   long time,
                   TimeUnit unit,
                   Scheduler scheduler) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.time = time;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public ConnectableObservable<T> call() {
        // Nothing subscribes to the source until connect() is called on the result, and each call
        // returns a separate replay with its own buffer.
        return source.replay(bufferSize, time, unit, scheduler);
    }
}
