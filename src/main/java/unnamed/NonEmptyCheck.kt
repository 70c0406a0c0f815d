/*
 * Reports true only for a non-null collection with at least one element.
 */
package unnamed

class NonEmptyCheck(val collection: java.util.Collection<*>?) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return collection != null && !collection.isEmpty()
    }
}
