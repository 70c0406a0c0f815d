/*
 * Wraps a name supplier and returns its names as a set, dropping duplicates.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

internal class NameSetSupplier(
    private val supplier: Function0<Iterable<Name>>
) : Function0<Set<Name>> {
    override fun invoke(): Set<Name> {
        return supplier().toSet()
    }
}
