/*
 * Returns the iterator of whatever sequence it is given.
 */
package unnamed

object SequenceIteratorFunction : (Sequence<*>) -> Iterator<*> {
    override operator fun invoke(sequence: Sequence<*>): Iterator<*> {
        return sequence.iterator()
    }
}
