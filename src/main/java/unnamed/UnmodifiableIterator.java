/*
 * Read-only iterator base: next delegates to nextElement, and remove always throws.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzhy;

public abstract class UnmodifiableIterator implements zzhy {
    @Override
    public Object next() {
        // Subclasses must be GeneratedIterator instances, or this cast throws ClassCastException.
        return ((GeneratedIterator) this).nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
