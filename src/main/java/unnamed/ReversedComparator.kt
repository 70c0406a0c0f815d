package unnamed

import java.util.Comparator

/**
 * Compares with the wrapped comparator's arguments swapped, and reversing it again returns the
 * wrapped comparator itself.
 */
class ReversedComparator(val comparator: Comparator<Any?>) : Comparator<Any?> {
  override fun reversed(): Comparator<Any?> = comparator

  override fun compare(a: Any?, b: Any?): Int = comparator.compare(b, a)
}
