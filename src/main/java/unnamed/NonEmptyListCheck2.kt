/*
 * Reports on each call whether the captured list holds any elements.
 */
package unnamed

class NonEmptyListCheck2(private val list: List<*>) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return list.isNotEmpty()
    }
}
