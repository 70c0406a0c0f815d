/*
 * Callable that, on each call, turns the source into a new ConnectableFlowable via replay(), which
 * buffers every item for later subscribers once connected.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;

import java.util.concurrent.Callable;

public final class ReplayCallable2 implements Callable {
    public final Flowable source;

    public ReplayCallable2(Flowable source) {
        this.source = source;
    }

    @Override
    public ConnectableFlowable<Object> call() {
        return this.source.replay();
    }
}
