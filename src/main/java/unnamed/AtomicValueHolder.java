/*
 * Pairs an AtomicReference, which starts out null, with a separate value fixed at construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicValueHolder extends AtomicReference {
    public final Object value;

    public AtomicValueHolder(Object obj) {
        this.value = obj;
    }
}
