/*
 * Reports whether the held collection currently has any elements, checked again on every call.
 */
package unnamed

internal class NonEmptyCollectionCheck(
    private val items: Collection<*>
): () -> Boolean {
    override fun invoke(): Boolean {
        return items.isNotEmpty()
    }
}
