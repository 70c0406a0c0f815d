/*
 * Singleton supplier that returns an empty, read-only name collection on every call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name

object EmptyNameCollectionSupplier : Function0<Collection<Name>> {

    override fun invoke(): Collection<Name> = emptyList()
}
