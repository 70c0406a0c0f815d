/*
 * Orders items by ascending sortKey. For example, keys 3 and 5 give −2, so the item with key 3
 * sorts first.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator<SortableItem> {
    @Override // java.util.Comparator
    public int compare(SortableItem sortableItem, SortableItem sortableItem2) {
        return sortableItem.sortKey - sortableItem2.sortKey;
    }
}
