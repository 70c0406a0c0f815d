/*
 * Builds a map from name to type alias descriptor over the owner's type aliases, computed fresh on
 * each invoke.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

class TypeAliasesByName(private val owner: DeclarationContainer) : () -> Map<Name, TypeAliasDescriptor> {

    override fun invoke(): Map<Name, TypeAliasDescriptor> {
        // associateBy keeps the last descriptor when two aliases share a name.
        return owner.allTypeAliases.associateBy { it.name }
    }
}
