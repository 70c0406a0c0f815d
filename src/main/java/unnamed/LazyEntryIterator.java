/*
 * Iterates a SmallSortedMap with one index over entryList and, once past its end, an iterator over
 * overflowEntries created only on first need. index starts at -1 and is raised before each read,
 * and remove() compares it with entryList's size to pick which store to remove from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Walks the array entries of the map first, then its overflow entries.
public final class LazyEntryIterator implements Iterator {
   /**
    * Set by next() and cleared by remove(), so each returned entry can be removed at most once.
    */
   public boolean canRemove;
   public Iterator overflowIterator;
   public final SmallSortedMap owner;
   public int index;

   public Map.Entry<Comparable<Object>, Object> next() {
      this.canRemove = true;
      this.index = this.index + 1;
      return this.index < this.owner.entryList.size() ? (Map.Entry)this.owner.entryList.get(this.index) : (Map.Entry)this.getOverflowIterator().next();
   }

   public boolean hasNext() {
      return this.index + 1 < this.owner.entryList.size() || !this.owner.overflowEntries.isEmpty() && this.getOverflowIterator().hasNext();
   }

   public void remove() {
      if (!this.canRemove) {
         throw new IllegalStateException("remove() was called before next()");
      } else {
         this.canRemove = false;
         this.owner.checkMutable();
         if (this.index < this.owner.entryList.size()) {
            SmallSortedMap map = this.owner;
            int removed = this.index;
            // Stepping back makes the next next() read the same slot again, e.g. removing at 1
            // sets index to 0 and next() reads slot 1.
            this.index = removed - 1;
            map.removeArrayEntryAt(removed);
         } else {
            this.getOverflowIterator().remove();
         }

      }
   }

   public final Iterator getOverflowIterator() {
      if (this.overflowIterator == null) {
         this.overflowIterator = this.owner.overflowEntries.entrySet().iterator();
      }

      return this.overflowIterator;
   }

   public LazyEntryIterator(SmallSortedMap owner) {
      super();
      this.owner = owner;
      this.index = -1;
   }
}
