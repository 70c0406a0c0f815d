/*
 * A suspending predicate that accepts every Throwable, returning true whatever its type.
 */
package unnamed

object AlwaysTrueErrorPredicate : suspend (Throwable) -> Boolean {
    override suspend fun invoke(e: Throwable): Boolean {
        return true
    }
}
