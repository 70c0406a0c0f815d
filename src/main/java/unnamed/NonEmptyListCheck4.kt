/*
 * Reports, only when called, whether the captured list has at least one element.
 */
package unnamed

class NonEmptyListCheck4(private val list: List<*>) : () -> Boolean {
    override fun invoke(): Boolean {
        return list.isNotEmpty()
    }
}
