/*
 * A suspending predicate that accepts every input, null included.
 */
package unnamed

public val returnTrue: suspend (Any?) -> Boolean = { true }
