/*
 * Runs a suspending predicate on the receiver and returns its negation.
 */
package unnamed

public suspend inline fun <R> R.invokeInvert(block: suspend R.() -> Boolean): Boolean {
    return !block()
}
