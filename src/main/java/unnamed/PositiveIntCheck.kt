/*
 * Suspending predicate that is true only for values above zero, so zero and negatives fail.
 */
package unnamed

internal suspend fun positiveIntCheck(it: Int) = it > 0
