/*
 * A predicate that accepts every value, null included, through one shared instance.
 */
package unnamed

class AlwaysTrueFilter : (Any?) -> Boolean {

    companion object {
        val ALWAYS_TRUE = AlwaysTrueFilter()
    }


    override fun invoke(value: Any?): Boolean {
        return true
    }
}
