/*
 * Keeps the upstream source an Observable operator reads from, fixed at construction and exposed
 * through source(), which subclasses cannot override.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;

public abstract class AbstractSourceObservable extends Observable implements HasUpstreamObservableSource {

    protected final ObservableSource<Object> source;

    public AbstractSourceObservable(ObservableSource<Object> source) {
        this.source = source;
    }

    @Override
    public final ObservableSource<Object> source() {
        return source;
    }
}
