/*
 * Reports whether the captured list holds at least one element.
 */
package unnamed

internal class ListNotEmptyCheck(val list: List<*>) : () -> Boolean {
    override fun invoke(): Boolean = list.isNotEmpty()
}
