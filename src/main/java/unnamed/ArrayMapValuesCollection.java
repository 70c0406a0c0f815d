/*
 * Exposes an ArrayMap's values as a live Collection view. Reads, removals and clear act directly
 * on the backing map, so a change made through either one shows in the other. Adding throws
 * because a value alone has no key. Membership uses the map's value-index search, and iteration is
 * handed to ArrayMapValueIterator over the same map.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayMapValuesCollection implements Collection<Object> {
    public final ArrayMap map;

    public ArrayMapValuesCollection(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NonNull Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // A negative index from the map means no entry holds an equal value.
        return this.map.__restricted$indexOfValue(obj) >= 0;
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        for (Object next : collection) {
            // Returns false at the first element not found. An empty argument returns true.
            if (!contains(next)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    @NonNull
    public Iterator<Object> iterator() {
        return new ArrayMapValueIterator(this.map);
    }

    @Override
    public boolean remove(Object obj) {
        // Removes one matching entry together with its key, even when several keys hold equal
        // values.
        int index = this.map.__restricted$indexOfValue(obj);
        if (index < 0) {
            return false;
        }
        this.map.removeAt(index);
        return true;
    }

    // Removing shifts later entries down, so the index and size step back together.
    @Override
    public boolean removeAll(@NonNull Collection<?> collection) {
        int size = this.map.size();
        int i = 0;
        boolean z = false;
        while (i < size) {
            if (collection.contains(this.map.valueAt(i))) {
                this.map.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> collection) {
        int size = this.map.size();
        int i = 0;
        boolean z = false;
        while (i < size) {
            // This mirrors removeAll with the test inverted. For values [a,b,c] retaining {b}, the
            // loop first removes a and steps back to index 0 with size 2. It keeps b, then removes
            // c, leaving [b] and returning true.
            if (!collection.contains(this.map.valueAt(i))) {
                this.map.removeAt(i);
                i--;
                size--;
                z = true;
            }
            i++;
        }
        return z;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    @NonNull
    public Object[] toArray() {
        // Values come out in the map's index order, the same order valueAt uses.
        int size = this.map.size();
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = this.map.valueAt(i);
        }
        return objArr;
    }

    @Override
    @NonNull
    public <T> T[] toArray(@NonNull T[] tArr) {
        int size = size();
        // A too-small array is replaced by a new one of the same component type and exactly size
        // elements.
        if (tArr.length < size) {
            tArr = (T[]) Array.newInstance(tArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            tArr[i] = (T) this.map.valueAt(i);
        }
        // A larger array gets null just after the last value, as the Collection contract asks, so
        // callers can find the end.
        if (tArr.length > size) {
            tArr[size] = null;
        }
        return tArr;
    }
}
