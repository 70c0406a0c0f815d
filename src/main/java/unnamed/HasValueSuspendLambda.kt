/*
 * A suspending predicate that returns true exactly when its argument is not null.
 */
package unnamed

val hasValue: suspend (Any?) -> Boolean = { valueResult ->
    valueResult != null
}
