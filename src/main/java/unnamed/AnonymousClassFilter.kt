/*
 * Returns true for any class whose simple name is empty, as Java reports for anonymous classes,
 * and false otherwise.
 */
package unnamed

object AnonymousClassFilter : (Class<*>) -> Boolean {
    public override fun invoke(it: Class<*>): Boolean {
        val simpleNameLength: Int = it.getSimpleName().length
        var retval: Boolean = false
        if (simpleNameLength == 0) {
            retval = true
        }

        return retval
    }
}
