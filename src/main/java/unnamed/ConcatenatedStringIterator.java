/*
 * Walks two iterators in turn and wraps each element in a zzat. Elements from the first are read
 * as Integers and turned into decimal text, those from the second as Strings; the second is read
 * only after the first is exhausted.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatenatedStringIterator implements Iterator {
   public final Iterator first;
   public final Iterator second;

   public ConcatenatedStringIterator(Iterator first, Iterator second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean hasNext() {
      boolean hasNext;
      if (!this.first.hasNext() && !this.second.hasNext()) {
         hasNext = false;
      } else {
         hasNext = true;
      }

      return hasNext;
   }

   @Override
   public final Object next() {
      Object element;
      if (this.first.hasNext()) {
         element = this.first.next();
         // A non-Integer element throws ClassCastException here; an Integer 42 becomes the text
         // "42".
         element = new zzat(((Integer)element).toString());
      } else {
         if (!this.second.hasNext()) {
            // Reached only when both iterators are exhausted, as the Iterator contract requires.
            throw new NoSuchElementException();
         }

         element = new zzat((String)this.second.next());
      }

      return element;
   }
}
