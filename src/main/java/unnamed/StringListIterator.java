/*
 * A read-only ListIterator over the list inside a zznp, starting at a chosen index. Moving through
 * the list is delegated to that list's own iterator, and each element is cast to String. add, set
 * and remove throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznp;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public final ListIterator iterator;

    public StringListIterator(zznp source, int i) {
        // The start index follows ListIterator rules, from 0 up to the list size inclusive.
        // Anything else makes the list throw IndexOutOfBoundsException.
        this.iterator = source.a.listIterator(i);
    }

    @Override
    public final void add(Object obj) {
        // The cast runs before the throw, so a non-String argument throws ClassCastException
        // instead.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final Object next() {
        // Each element is checked by the cast, so a non-String element throws ClassCastException
        // here.
        return (String) this.iterator.next();
    }

    @Override
    public final int nextIndex() {
        return this.iterator.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return this.iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
