/*
 * Wraps a member-scope lookup as a function: invoking it with a name delegates to the scope's
 * searchMethodsInSupertypesWithoutBuiltinMagic and returns that collection of function
 * descriptors.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

internal class SearchMethodsInSupertypesReference(private val receiver: LazyJavaClassMemberScope) : (Name) -> Collection<SimpleFunctionDescriptor> {
    override fun invoke(name: Name): Collection<SimpleFunctionDescriptor> =
            receiver.searchMethodsInSupertypesWithoutBuiltinMagic(name)
}
