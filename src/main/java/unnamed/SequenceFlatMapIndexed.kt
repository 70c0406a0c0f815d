/*
 * Lazy sequence that transforms each source element together with its zero-based position and
 * flattens the iterators built from the results, keeping source order.
 */
package unnamed

public class SequenceFlatMapIndexed<T, C, R>(
    public val source: Sequence<T>,
    public val transform: (Int, T) -> C,
    public val iteratorSelector: (C) -> Iterator<R>
) : Sequence<R> {
    override fun iterator(): Iterator<R> {
        return kotlin.sequences.iterator {
            var index = 0
            for (element in source) {
                // The post-increment gives the first element index 0. After Int.MAX_VALUE elements
                // the counter wraps to a negative number.
                val current = index++
                // The running index has wrapped past Int.MAX_VALUE.
                if (current < 0) {
                    throw ArithmeticException("Index overflow")
                }
                val result = transform(current, element)
                // All of a result's elements are yielded before the next source element is read.
                yieldAll(iteratorSelector(result))
            }
        }
    }
}
