/*
 * Returns true when the captured list has at least one element.
 */
package unnamed

internal class NonEmptyListCheck(
    private val list: List<*>
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (!list.isEmpty()) {
            return true
        }
        return false
    }
}
