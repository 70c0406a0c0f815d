/*
 * Singleton comparator that orders objects by the first argument's own compareTo.
 */
package unnamed;

import java.util.Comparator;

public enum NaturalOrderComparator implements Comparator<Object> {
    INSTANCE;

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object o1, Object o2) {
        // A first argument that is not Comparable throws ClassCastException.
        return ((Comparable<Object>) o1).compareTo(o2);
    }
}
