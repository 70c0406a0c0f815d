/*
 * Lists the short names of the top-level classes in a deserialized package fragment, recomputing
 * them on each call.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragmentImpl

class DeserializedClassNamesProvider2(
    private val impl: DeserializedPackageFragmentImpl
) : () -> Collection<Name> {
    /**
     * Drops nested class ids and any id in ClassDeserializer.BLACK_LIST, then keeps only each
     * remaining id's short class name.
     */
    override fun invoke(): Collection<Name> = impl.classDataFinder.allClassIds
        .filter { !it.isNestedClass && it !in ClassDeserializer.BLACK_LIST }
        .map { it.shortClassName }
}
