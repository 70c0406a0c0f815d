/*
 * Returns the first element equal to target by ==, otherwise null.
 */
package unnamed

class ContainsValueMatcher(val target: Any?) : (Iterable<Any?>) -> Any? {
    override fun invoke(iterable: Iterable<Any?>) =
        iterable.firstOrNull { it == target }
}
