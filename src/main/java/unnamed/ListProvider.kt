/*
 * Returns the same list it was given on every call, without copying it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class ListProvider(private val items: List<UnwrappedType>) : () -> List<UnwrappedType> {
    override fun invoke(): List<UnwrappedType> {
        return items
    }
}
