package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.sequences.Sequence

/**
 * Callable reference to Sequence.iterator with arity 1, taking the sequence as its argument.
 */
object SequenceIteratorReference: FunctionReferenceImpl(
    1,
    Sequence::class.java,
    "iterator",
    "iterator()Ljava/util/Iterator;",
    0
), (Sequence<Any>) -> Iterator<Any> {
    override fun invoke(sequence: Sequence<Any>): Iterator<Any> {
        return sequence.iterator()
    }
}
