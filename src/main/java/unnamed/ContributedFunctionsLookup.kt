/*
 * Maps a member scope to the simple functions it contributes under one name fixed at construction.
 * It passes NoLookupLocation.FROM_BUILTINS as the lookup location, and one instance can be applied
 * to any number of scopes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

class ContributedFunctionsLookup(private val functionName: Name) : (MemberScope) -> Collection<SimpleFunctionDescriptor> {
    override fun invoke(scope: MemberScope): Collection<SimpleFunctionDescriptor> {
        return scope.getContributedFunctions(functionName, NoLookupLocation.FROM_BUILTINS)
    }
}
