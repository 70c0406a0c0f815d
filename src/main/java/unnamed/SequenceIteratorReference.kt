/*
 * Returns a sequence's iterator as a function value; a once-only sequence throws on a second call.
 */
package unnamed

import kotlin.sequences.Sequence

object SequenceIteratorReference: (Sequence<Any>) -> Iterator<Any> {
    override fun invoke(sequence: Sequence<Any>): Iterator<Any> {
        return sequence.iterator()
    }
}
