/*
 * Looks up the functions that can serve as an accessor for a name, answering with the wrapped
 * descriptor alone when its name matches and otherwise searching the member scope.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

class AccessorMethodsLookup(val descriptor: SimpleFunctionDescriptor, val scope: LazyJavaClassMemberScope) : (Name) -> Collection<SimpleFunctionDescriptor> {
    override fun invoke(accessorName: Name): Collection<SimpleFunctionDescriptor> {
        if (this.descriptor.getName() == accessorName) {
            return listOf(this.descriptor)
        }
        // Matches declared in the class itself come first in the list, followed by those found in
        // supertypes.
        return this.scope.searchMethodsByNameWithoutBuiltinMagic(accessorName) + this.scope.searchMethodsInSupertypesWithoutBuiltinMagic(accessorName)
    }
}
