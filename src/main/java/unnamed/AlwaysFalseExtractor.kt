/*
 * Holds a shared predicate that returns false for any argument.
 */
package unnamed

object AlwaysFalseExtractor {
    val alwaysFalse: (Any) -> Boolean = { false }
}
