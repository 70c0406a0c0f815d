/*
 * Returns the stored list of unwrapped types, the same instance on every call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

class UnwrappedTypesProvider(
    private val list: List<UnwrappedType>
) : Function0<List<UnwrappedType>> {
    override fun invoke(): List<UnwrappedType> {
        return list
    }
}
